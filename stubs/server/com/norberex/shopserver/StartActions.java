// Stand-in for the Norberex shop server (the shop's own back end, not available here): what the app's start asks.
package com.norberex.shopserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class StartActions {
    private StartActions() {
    }

    /** Compares dotted version names part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.parseInt(i < x.length ? x[i] : "0") - Integer.parseInt(i < y.length ? y[i] : "0");
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    static void register(ShopServer server) {
        server.action("GetAsset", request -> ShopServer.ok(server.data.get("asset")));
        server.action("ScanGift", request -> ShopServer.ok(server.data.get("scanGift")));
        // a newer release than the asking app's version, or none
        server.action("updateAndroid", request -> {
            JsonObject release = server.data.getAsJsonObject("release");
            Map<String, Object> version = new LinkedHashMap<>();
            boolean newer = compare(release.get("version_name").getAsString(), request.get("appver")) > 0;
            version.put("is_update", newer ? "1" : "0");
            if (newer) {
                version.put("version_name", release.get("version_name").getAsString());
                version.put("update_log", release.get("update_log").getAsString());
                version.put("apk_url", server.url() + "/download/" + release.get("apk_name").getAsString());
                version.put("apk_size", release.get("apk_size").getAsString());
                version.put("apk_md5", release.get("apk_md5").getAsString());
                version.put("is_force", release.get("is_force").getAsString());
            }
            return ShopServer.ok(version);
        });
        // the visitor id: a new one for each visit, and a member's copy bound to the one it names
        server.path("/act/act/visit\\.html", request -> ShopServer.ok(
                Collections.singletonMap("SESS_SE_VISIT_ID", server.store.newVisit())));
    }
}
