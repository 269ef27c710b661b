// Stand-in for the Norberex shop server (the shop's own back end, not available here): the member's bag.
package com.norberex.shopserver;

import com.google.gson.JsonObject;

import java.util.Collections;

final class CartActions {
    private CartActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.action("GetCartTotal", request -> {
            JsonObject member = store.member(request);
            if (member == null) {
                return ShopServer.fail("请先登录");
            }
            int total = 0;
            for (JsonObject line : store.cart(member.get("member_id").getAsString())) {
                total += line.get("num").getAsInt();
            }
            return ShopServer.ok(Collections.singletonMap("cartNum", total));
        });
    }
}
