// Stand-in for the Norberex shop server (the shop's own back end, not available here): what the app's start asks.
package com.norberex.shopserver;

import java.util.Collections;

final class StartActions {
    private StartActions() {
    }

    static void register(ShopServer server) {
        server.action("GetAsset", request -> ShopServer.ok(server.data.get("asset")));
        server.action("ScanGift", request -> ShopServer.ok(server.data.get("scanGift")));
        // the visitor id: a new one for each visit, and a member's copy bound to the one it names
        server.path("/act/act/visit\\.html", request -> ShopServer.ok(
                Collections.singletonMap("SESS_SE_VISIT_ID", server.store.newVisit())));
    }
}
