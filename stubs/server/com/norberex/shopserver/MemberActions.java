// Stand-in for the Norberex shop server (the shop's own back end, not available here): members, log-in and log-out.
package com.norberex.shopserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class MemberActions {
    private MemberActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.action("Login", request -> {
            JsonObject member = store.memberBy("login_name", request.get("login_name"));
            if (member == null || !member.get("password").getAsString().equals(request.get("password"))) {
                return ShopServer.fail("账号或密码错误");
            }
            return ShopServer.ok(loginData(store, member), "登录成功");
        });
        server.action("MemberLogout", request -> {
            if (store.member(request) == null) {
                return ShopServer.fail("请先登录");
            }
            store.closeSession(request.get("member_ident"));
            return ShopServer.ok(null, "退出成功");
        });
    }

    /** What a successful log-in answers: the member and its new session. */
    static Map<String, Object> loginData(Store store, JsonObject member) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member_id", member.get("member_id").getAsString());
        data.put("member_ident", store.openSession(member));
        data.put("login_name", member.get("login_name").getAsString());
        data.put("add_time", member.get("add_time").getAsString());
        data.put("nickname", member.get("nickname").getAsString());
        data.put("musteditnickname", member.get("nickname").getAsString().isEmpty() ? "1" : "0");
        return data;
    }
}
