// Stand-in for the Norberex shop server (the shop's own back end, not available here): what the app's start asks.
package com.norberex.shopserver;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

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

    /** The release's package: a small file naming the version (the shop's real package is not here). */
    static byte[] apk(JsonObject release) {
        return ("Norberex " + release.get("version_name").getAsString() + "\n" + release.get("update_log").getAsString())
                .getBytes(StandardCharsets.UTF_8);
    }

    static void register(ShopServer server) {
        server.action("GetAsset", request -> ShopServer.ok(server.data.get("asset")));
        server.action("ScanGift", request -> ShopServer.ok(server.data.get("scanGift")));
        // the WeChat account's code: its id's bits drawn as black and white squares
        server.path("/wechat/qrcode\\.png", request -> {
            byte[] id = server.data.getAsJsonObject("scanGift").get("wechat").getAsString().getBytes(StandardCharsets.UTF_8);
            BufferedImage code = new BufferedImage(21, 21, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 21 * 21; i++) {
                code.setRGB(i % 21, i / 21, (id[i / 8 % id.length] >> (i % 8) & 1) == 1 ? 0 : 0xFFFFFF);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(code, "png", png);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new ShopServer.Raw(200, png.toByteArray(), "image/png");
        });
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
                byte[] apk = apk(release);
                version.put("apk_size", String.format("%.1fKB", apk.length / 1024.0));
                version.put("apk_md5", ShopServer.md5(apk));
                version.put("is_force", release.get("is_force").getAsString());
            }
            return ShopServer.ok(version);
        });
        // the release's installation file
        server.path("/download/(.+)", request -> {
            JsonObject release = server.data.getAsJsonObject("release");
            return request.group(1).equals(release.get("apk_name").getAsString())
                    ? new ShopServer.Raw(200, apk(release), "application/vnd.android.package-archive")
                    : new ShopServer.Raw(404, "not found: " + request.path);
        });
        // the visitor id: a new one for each visit, and a member's copy bound to the one it names
        server.path("/act/act/visit\\.html", request -> ShopServer.ok(
                Collections.singletonMap("SESS_SE_VISIT_ID", server.store.newVisit())));
    }
}
