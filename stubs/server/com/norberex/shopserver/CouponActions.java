// Stand-in for the Norberex shop server (the shop's own back end, not available here): the member's coupons, binding
// a coupon code, the app's own coupons and their claims.
package com.norberex.shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CouponActions {
    private CouponActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // each coupon with its state: used up, past its validity, or usable
        server.memberAction("Coupon", (request, member) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            long now = System.currentTimeMillis() / 1000;
            synchronized (store) {
                for (JsonObject line : store.coupons(member.get("member_id").getAsString())) {
                    Map<String, Object> coupon = new LinkedHashMap<>();
                    coupon.put("memc_code", line.get("memc_code").getAsString());
                    coupon.put("cpns_id", line.get("cpns_id").getAsString());
                    coupon.put("member_id", member.get("member_id").getAsString());
                    coupon.put("memc_used_times", line.get("used").getAsString());
                    coupon.put("memc_gen_time", line.get("memc_gen_time").getAsString());
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("cpns_id", line.get("cpns_id").getAsString());
                    info.put("cpns_name", line.get("cpns_name").getAsString());
                    coupon.put("coupons_info", info);
                    Map<String, Object> time = new LinkedHashMap<>();
                    time.put("from_time", line.get("from_time").getAsString());
                    time.put("to_time", line.get("to_time").getAsString());
                    coupon.put("time", time);
                    coupon.put("memc_status", line.get("used").getAsString().equals("1") ? "本优惠券次数已用完"
                            : line.get("to_time").getAsLong() < now ? "本优惠券已过期" : "可使用");
                    list.add(coupon);
                }
            }
            return list.isEmpty() ? ShopServer.fail("您还没有优惠券") : ShopServer.ok(list);
        });
        // a code of the data's "couponCodes", bound once
        server.memberAction("BindCoupon", (request, member) -> {
            JsonObject code = ShopServer.find(server.data.getAsJsonArray("couponCodes"), "memc_code", request.get("coupon"));
            if (code == null) {
                return ShopServer.fail("优惠券号码不存在");
            }
            synchronized (store) {
                if (store.couponHolders("memc_code", request.get("coupon")) > 0) {
                    return ShopServer.fail("该优惠券已被绑定");
                }
                store.coupons(member.get("member_id").getAsString()).add(line(code, code.get("cpns_id").getAsString(), code.get("memc_code").getAsString()));
            }
            return ShopServer.ok(null, "绑定成功");
        });
        server.action("AppCoupon", request -> ShopServer.ok(appCoupons(server, null)));
        server.memberAction("AppCouponIsLogin", (request, member) -> ShopServer.ok(appCoupons(server, member.get("member_id").getAsString())));
        // one of each app coupon per member, while the coupon's total lasts
        server.memberAction("GetCoupon", (request, member) -> {
            String memberId = member.get("member_id").getAsString();
            String cpnsId = request.get("cpns_id");
            JsonObject coupon = server.data.getAsJsonObject("coupons").getAsJsonObject(cpnsId);
            if (coupon == null) {
                return ShopServer.fail("优惠券不存在");
            }
            synchronized (store) {
                if (store.coupon(memberId, "cpns_id", cpnsId) != null) {
                    return ShopServer.fail("您已领取过该优惠券");
                }
                if (coupon.has("cpns_total") && store.couponHolders("cpns_id", cpnsId) >= coupon.get("cpns_total").getAsInt()) {
                    return ShopServer.fail("优惠券已领完");
                }
                store.coupons(memberId).add(line(coupon, cpnsId, "A" + cpnsId + store.newId()));
                String name = member.get("nickname").getAsString().isEmpty() ? member.get("login_name").getAsString() : member.get("nickname").getAsString();
                JsonObject log = new JsonObject();
                log.addProperty("uname", name.charAt(0) + "**");
                log.addProperty("cpns_name", coupon.get("cpns_name").getAsString());
                store.memberLogs.add(0, log);
            }
            return ShopServer.ok(null, "领取成功");
        });
        server.action("GetMemberLogs", request -> {
            synchronized (store) {
                return ShopServer.ok(new ArrayList<>(store.memberLogs.subList(0, Math.min(20, store.memberLogs.size()))));
            }
        });
    }

    /** The app coupons, with how many were claimed and (for a member) whether the member has one. */
    private static List<Map<String, Object>> appCoupons(ShopServer server, String memberId) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (server.store) {
            for (JsonElement each : server.data.getAsJsonArray("appCoupons")) {
                String cpnsId = each.getAsString();
                JsonObject coupon = server.data.getAsJsonObject("coupons").getAsJsonObject(cpnsId);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cpns_id", cpnsId);
                item.put("cpns_name", coupon.get("cpns_name").getAsString());
                item.put("cpns_gen_quantity", String.valueOf(server.store.couponHolders("cpns_id", cpnsId)));
                item.put("cpns_total", coupon.get("cpns_total").getAsString());
                item.put("is_get", memberId != null && server.store.coupon(memberId, "cpns_id", cpnsId) != null ? 1 : 0);
                list.add(item);
            }
        }
        return list;
    }

    /** A member's new coupon line of a coupon (or code) of the data. */
    private static JsonObject line(JsonObject coupon, String cpnsId, String memcCode) {
        JsonObject line = new JsonObject();
        line.addProperty("memc_code", memcCode);
        line.addProperty("cpns_id", cpnsId);
        for (String field : new String[]{"cpns_name", "from_time", "to_time"}) {
            line.add(field, coupon.get(field));
        }
        line.addProperty("used", "0");
        line.addProperty("memc_gen_time", String.valueOf(System.currentTimeMillis() / 1000));
        return line;
    }
}
