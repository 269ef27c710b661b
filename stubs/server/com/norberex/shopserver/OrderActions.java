// Stand-in for the Norberex shop server (the shop's own back end, not available here): checkout, coupons at
// checkout, orders made from the bag and the payment documents handed to the payment apps.
package com.norberex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderActions {
    private OrderActions() {
    }

    static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject payment(ShopServer server, String appId) {
        return ShopServer.find(server.data.getAsJsonArray("payments"), "app_id", appId);
    }

    /** The member's unused coupon with the code, or null. */
    static JsonObject coupon(Store store, String memberId, String memcCode) {
        JsonObject coupon = store.coupon(memberId, "memc_code", memcCode);
        return coupon != null && "0".equals(coupon.get("used").getAsString()) ? coupon : null;
    }

    /** The bag lines as an order keeps them: each line's goods as the bag shows them, with its quantity. */
    static JsonArray bought(ShopServer server, List<JsonObject> lines) {
        JsonArray bought = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject goods = ShopServer.GSON.toJsonTree(CartActions.goods(server, line)).getAsJsonObject();
            goods.addProperty("num", line.get("num").getAsInt());
            bought.add(goods);
        }
        return bought;
    }

    /** The checkout of the member's selected bag lines: lines, amounts, the chosen coupon and its discount. */
    static final class Settlement {
        final List<JsonObject> lines = new ArrayList<>();
        double subtotal;
        double discount;
        JsonObject coupon;
        String md5;
    }

    static Settlement settle(ShopServer server, String memberId) {
        Store store = server.store;
        Settlement settlement = new Settlement();
        StringBuilder state = new StringBuilder();
        for (JsonObject line : store.cart(memberId)) {
            if ("true".equals(line.get("selected").getAsString())) {
                settlement.lines.add(line);
                state.append(line).append(';');
            }
        }
        settlement.subtotal = CartActions.subtotal(server, settlement.lines);
        settlement.coupon = coupon(store, memberId, store.chosenCoupons.getOrDefault(memberId, ""));
        if (settlement.coupon != null) {
            JsonObject rule = server.data.getAsJsonObject("coupons").getAsJsonObject(settlement.coupon.get("cpns_id").getAsString());
            if (settlement.subtotal >= rule.get("min_amount").getAsDouble()) {
                settlement.discount = rule.get("discount").getAsDouble();
                state.append(settlement.coupon.get("memc_code").getAsString());
            } else {
                settlement.coupon = null;
            }
        }
        settlement.md5 = ShopServer.md5(state.toString());
        return settlement;
    }

    static Map<String, Object> checkout(ShopServer server, String memberId, Settlement settlement) {
        List<Map<String, Object>> goods = new ArrayList<>();
        int quantity = 0;
        for (JsonObject line : settlement.lines) {
            goods.add(CartActions.goods(server, line));
            quantity += line.get("num").getAsInt();
        }
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("goods", goods);
        cart.put("subtotal", GoodsActions.money(settlement.subtotal));
        cart.put("subtotal_price", GoodsActions.money(settlement.subtotal));
        cart.put("items_quantity", quantity);
        cart.put("items_count", goods.size());
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("cost_item", GoodsActions.money(settlement.subtotal));
        detail.put("cost_freight", "0.00");
        detail.put("pmt_order", GoodsActions.money(settlement.discount));
        detail.put("pmt_amount", GoodsActions.money(settlement.discount));
        detail.put("total_amount", GoodsActions.money(settlement.subtotal - settlement.discount));
        detail.put("final_amount", GoodsActions.money(settlement.subtotal - settlement.discount));
        detail.put("currency", "CNY");
        List<Map<String, Object>> coupons = new ArrayList<>();
        for (JsonObject coupon : server.store.coupons(memberId)) {
            JsonObject rule = server.data.getAsJsonObject("coupons").getAsJsonObject(coupon.get("cpns_id").getAsString());
            if ("0".equals(coupon.get("used").getAsString())) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("cpns_id", coupon.get("cpns_id").getAsString());
                info.put("cpns_name", rule.get("cpns_name").getAsString());
                info.put("rule", Collections.singletonMap("rule_id", rule.get("rule_id").getAsString()));
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("memc_code", coupon.get("memc_code").getAsString());
                bean.put("cpns_id", coupon.get("cpns_id").getAsString());
                bean.put("member_id", memberId);
                bean.put("memc_gen_time", coupon.get("memc_gen_time").getAsString());
                bean.put("memc_status", settlement.subtotal >= rule.get("min_amount").getAsDouble() ? "可使用" : "不可使用");
                bean.put("coupons_info", info);
                coupons.add(bean);
            }
        }
        Map<String, String> gift = CartActions.gift(server, settlement.lines);
        JsonArray payments = server.data.getAsJsonArray("payments");
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("aCart", cart);
        reply.put("order_detail", detail);
        reply.put("def_arr_addr", AddressActions.defaultReceiver(server.store.receivers(memberId)));
        reply.put("default_payment", payments.get(0));
        reply.put("payments", payments);
        reply.put("gift", gift != null && settlement.subtotal >= Double.parseDouble(gift.get("min_buy_price"))
                ? Collections.singletonMap("name", gift.get("name")) : null);
        reply.put("promotion_default_order", Collections.singletonMap("discount_amount", "0.00"));
        reply.put("all_coupons", coupons);
        reply.put("coupon_useds", settlement.coupon == null ? new ArrayList<>() : Collections.singletonList(server.data
                .getAsJsonObject("coupons").getAsJsonObject(settlement.coupon.get("cpns_id").getAsString()).get("rule_id").getAsString()));
        reply.put("coupon_promotion_total", GoodsActions.money(settlement.discount));
        reply.put("md5_cart_info", settlement.md5);
        return reply;
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.memberAction("CheckOut", (request, member) -> {
            synchronized (store) {
                String memberId = member.get("member_id").getAsString();
                Settlement settlement = settle(server, memberId);
                return settlement.lines.isEmpty() ? ShopServer.fail("请选择要结算的商品") : ShopServer.ok(checkout(server, memberId, settlement));
            }
        });
        server.memberAction("AddCoupon", (request, member) -> {
            synchronized (store) {
                String memberId = member.get("member_id").getAsString();
                JsonObject coupon = coupon(store, memberId, request.get("coupon"));
                if (coupon == null) {
                    return ShopServer.fail("优惠券不存在");
                }
                JsonObject rule = server.data.getAsJsonObject("coupons").getAsJsonObject(coupon.get("cpns_id").getAsString());
                if (settle(server, memberId).subtotal < rule.get("min_amount").getAsDouble()) {
                    return ShopServer.fail("未满足优惠券的使用条件");
                }
                store.chosenCoupons.put(memberId, request.get("coupon"));
            }
            return ShopServer.ok(null, "使用成功");
        });
        // the order is made of the selected lines as the member last saw them at checkout, and leaves the bag
        server.memberAction("OrderCreate", (request, member) -> {
            synchronized (store) {
                String memberId = member.get("member_id").getAsString();
                Settlement settlement = settle(server, memberId);
                if (settlement.lines.isEmpty()) {
                    return ShopServer.fail("请选择要结算的商品");
                }
                if (!settlement.md5.equals(request.get("md5_cart_info"))) {
                    return ShopServer.fail("购物车已变化，请重新结算");
                }
                JsonObject receiver = ShopServer.find(store.receivers(memberId), "addr_id", request.get("addr_id"));
                if (receiver == null) {
                    return ShopServer.fail("请选择收货地址");
                }
                if (payment(server, request.get("pay_app_id")) == null) {
                    return ShopServer.fail("支付方式错误");
                }
                JsonObject order = new JsonObject();
                String now = String.valueOf(System.currentTimeMillis() / 1000);
                order.addProperty("order_id", now + store.newId());
                order.addProperty("member_id", memberId);
                order.add("lines", bought(server, settlement.lines));
                order.addProperty("cost_item", GoodsActions.money(settlement.subtotal));
                order.addProperty("pmt_order", GoodsActions.money(settlement.discount));
                order.addProperty("total_amount", GoodsActions.money(settlement.subtotal - settlement.discount));
                order.addProperty("payed", "0.00");
                order.addProperty("status", "0");
                order.addProperty("pay_app_id", request.get("pay_app_id"));
                for (String key : new String[]{"ship_name", "ship_area", "ship_addr", "ship_addr_area", "ship_mobile", "ship_zip", "beizhu", "minfo"}) {
                    order.addProperty(key, request.get(key));
                }
                order.addProperty("createtime", now);
                order.addProperty("last_modified", now);
                store.addOrder(order);
                store.cart(memberId).removeAll(settlement.lines);
                if (settlement.coupon != null) {
                    settlement.coupon.addProperty("used", "1");
                    store.chosenCoupons.remove(memberId);
                }
                Map<String, String> reply = new LinkedHashMap<>();
                reply.put("order_id", order.get("order_id").getAsString());
                reply.put("total_amount", order.get("total_amount").getAsString());
                return ShopServer.ok(reply, "下单成功");
            }
        });
        // what the payment app is handed for an unpaid order of the member; WeChat's request or Alipay's order string
        server.memberAction("PaycenterDopayment", (request, member) -> {
            JsonObject order = store.order(request.get("order_id"));
            if (order == null || !order.get("member_id").equals(member.get("member_id"))) {
                return ShopServer.fail("订单不存在");
            }
            if (!"0".equals(order.get("status").getAsString())) {
                return ShopServer.fail("订单不是待付款状态");
            }
            String appId = request.get("pay_app_id");
            if (payment(server, appId) == null) {
                return ShopServer.fail("支付方式错误");
            }
            if (appId.equals("appalipayhb") && !request.get("hb_fq_num").matches("3|6|12")) {
                return ShopServer.fail("花呗分期期数错误");
            }
            Map<String, String> documents = new LinkedHashMap<>();
            documents.put("ordersuccpayluckdraw", server.data.getAsJsonObject("asset").get("ordersuccpayluckdraw").getAsString());
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            if (appId.equals("appweixin")) {
                documents.put("appid", "YOUR_WX_APP_ID");
                documents.put("partnerid", "1900000109");
                documents.put("prepayid", "wx" + now + store.newId());
                documents.put("noncestr", ShopServer.md5(now + order.get("order_id").getAsString()).substring(0, 16));
                documents.put("timestamp", now);
                documents.put("package", "Sign=WXPay");
                documents.put("sign", ShopServer.md5(documents.toString()).toUpperCase());
            } else {
                String content = "{\"out_trade_no\":\"" + order.get("order_id").getAsString() + "\",\"total_amount\":\""
                        + order.get("total_amount").getAsString() + "\",\"subject\":\"Norberex " + order.get("order_id").getAsString() + "\""
                        + (appId.equals("appalipayhb") ? ",\"extend_params\":{\"hb_fq_num\":\"" + request.get("hb_fq_num") + "\"}" : "") + "}";
                String info = "app_id=2021000000000000&biz_content=" + urlEncode(content)
                        + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + now;
                documents.put("orderInfoEncoded", info);
                documents.put("sign", ShopServer.md5(info));
            }
            order.addProperty("pay_app_id", appId);
            return ShopServer.ok(documents);
        });
        // not in the envelope: the payment ways of the shop
        server.action("PaymentList", request -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (JsonElement entry : server.data.getAsJsonArray("payments")) {
                JsonObject payment = entry.getAsJsonObject();
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("pay_key", payment.get("app_class").getAsString());
                bean.put("pay_name", payment.get("app_display_name").getAsString());
                bean.put("pay_app_id", payment.get("app_id").getAsString());
                bean.put("cost_payment", payment.get("pay_fee").getAsString());
                list.add(bean);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("Result", "true");
            reply.put("MessageString", "成功");
            reply.put("MessageCode", "0");
            reply.put("Payment", list);
            return reply;
        });
    }
}
