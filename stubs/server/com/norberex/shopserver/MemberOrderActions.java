// Stand-in for the Norberex shop server (the shop's own back end, not available here): the member's orders (paged list,
// details with shipment tracking, cancel, rebuy, shipment reminder, delete) and the reviews written of them.
package com.norberex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class MemberOrderActions {
    static final int ORDERS_PER_PAGE = 10;
    /** the texts of the order states, by code */
    static final String[] STATES = {"待付款", "已取消", "缺货等待", "缺货等待(退款中)", "等待发货", "等待发货(退款中)",
            "已发货", "已发货(退款中)", "确认收货", "确认收货(退款中)", "待评价", "待评价(退款中)", "退款完成",
            "交易完成(未评价)", "交易完成(已评价)"};

    private MemberOrderActions() {
    }

    static String time(String unix) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(Long.parseLong(unix) * 1000));
    }

    /** The points the order's review gave the goods, or 0. */
    static int point(JsonObject order, String goodsId) {
        for (JsonElement rated : order.has("review") ? order.getAsJsonArray("review") : new JsonArray()) {
            if (rated.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                return rated.getAsJsonObject().get("point").getAsInt();
            }
        }
        return 0;
    }

    /** An order as the app reads it (OrderBean): its goods, amounts, consignee, payment, state and tracking. */
    static Map<String, Object> bean(ShopServer server, JsonObject order) {
        Map<String, Object> items = new LinkedHashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();
        int count = 0;
        for (JsonElement entry : order.getAsJsonArray("lines")) {
            JsonObject line = entry.getAsJsonObject();
            JsonObject spec = GoodsActions.product(server, line.get("goods_id").getAsString(), line.get("product_id").getAsString())
                    .getAsJsonObject("specDesc").getAsJsonObject("spec_value");
            List<String> specs = new ArrayList<>();
            spec.entrySet().forEach(value -> specs.add(value.getValue().getAsString()));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", line.get("name").getAsString());
            item.put("thumbnail_pic", line.get("default_image").getAsString());
            item.put("price", line.get("buy_price").getAsString());
            item.put("quantity", line.get("num").getAsString());
            item.put("handinch", line.get("handinch").getAsString());
            item.put("spec_desc", Collections.singletonMap("spec_value", spec));
            items.put(line.get("obj_ident").getAsString(), Collections.singletonMap("product", item));
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("goods_id", line.get("goods_id").getAsString());
            product.put("name", item.get("name"));
            product.put("image_url", item.get("thumbnail_pic"));
            product.put("price", item.get("price"));
            product.put("nums", item.get("quantity"));
            product.put("handinch", item.get("handinch"));
            product.put("spec_desc", Collections.singletonMap("spec_value", specs));
            product.put("point", point(order, line.get("goods_id").getAsString()));
            products.add(product);
            count += line.get("num").getAsInt();
        }
        int state = order.get("status").getAsInt();
        Map<String, Object> consignee = new LinkedHashMap<>();
        consignee.put("name", order.get("ship_name").getAsString());
        consignee.put("telephone", order.get("ship_mobile").getAsString());
        consignee.put("addr", order.get("ship_addr_area").getAsString() + order.get("ship_addr").getAsString());
        JsonObject payment = OrderActions.payment(server, order.get("pay_app_id").getAsString());
        Map<String, Object> payinfo = new LinkedHashMap<>();
        payinfo.put("pay_app_id", order.get("pay_app_id").getAsString());
        payinfo.put("cost_payment", payment.get("pay_fee").getAsString());
        payinfo.put("payname", payment.get("app_display_name").getAsString());
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("code", state);
        status.put("text", STATES[state]);
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : new String[]{"order_id", "member_id", "total_amount", "payed", "cost_item", "pmt_order"}) {
            bean.put(key, order.get(key).getAsString());
        }
        bean.put("cur_amount", bean.get("total_amount"));
        bean.put("itemnum", String.valueOf(count));
        bean.put("createtime", time(order.get("createtime").getAsString()));
        bean.put("create_time_stamp", order.get("createtime").getAsString());
        bean.put("is_shaidan", order.has("review") ? "1" : "0");
        bean.put("order_status", status);
        bean.put("consignee", consignee);
        bean.put("payinfo", payinfo);
        bean.put("goods_items", items);
        bean.put("products", products);
        if (order.has("logi_no")) {
            List<JsonObject> lines = new ArrayList<>();
            JsonElement tracked = server.data.getAsJsonObject("trackers").get(order.get("logi_no").getAsString());
            for (JsonElement line : tracked == null ? new JsonArray() : tracked.getAsJsonArray()) {
                JsonObject copy = line.getAsJsonObject().deepCopy();
                copy.addProperty("ftime", copy.get("time").getAsString());
                lines.add(copy);
            }
            lines.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            Map<String, Object> trackers = new LinkedHashMap<>();
            trackers.put("message", lines.isEmpty() ? "暂无物流信息" : "ok");
            trackers.put("data", lines);
            bean.put("logi_no", order.get("logi_no").getAsString());
            bean.put("trackers", trackers);
        }
        return bean;
    }

    /** The order of the data file: its lines as bought, priced from the catalogue and paid. */
    static JsonObject seeded(ShopServer server, JsonObject entry) {
        JsonObject order = entry.deepCopy();
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement line : order.getAsJsonArray("lines")) {
            line.getAsJsonObject().addProperty("selected", "true");
            lines.add(line.getAsJsonObject());
        }
        double total = CartActions.subtotal(server, lines);
        order.add("lines", OrderActions.bought(server, lines));
        for (String key : new String[]{"cost_item", "total_amount", "payed"}) {
            order.addProperty(key, GoodsActions.money(total));
        }
        order.addProperty("pmt_order", "0.00");
        order.addProperty("last_modified", entry.get("createtime").getAsString());
        return order;
    }

    static void register(ShopServer server) {
        Store store = server.store;
        for (JsonElement entry : server.data.getAsJsonArray("orders")) {
            store.addOrder(seeded(server, entry.getAsJsonObject()));
        }
        server.memberAction("MemberOrders", (request, member) -> {
            List<Map<String, Object>> shown = new ArrayList<>();
            int page = Math.max(1, GoodsActions.number(request.get("page"), 1));
            int total;
            synchronized (store) {
                List<JsonObject> orders = store.orders(member.get("member_id").getAsString());
                total = Math.max(1, GoodsActions.pages(orders.size(), ORDERS_PER_PAGE));
                for (JsonObject order : GoodsActions.page(orders, page, ORDERS_PER_PAGE)) {
                    shown.add(bean(server, order));
                }
            }
            JsonObject huabei = OrderActions.payment(server, "appalipayhb");
            Map<String, String> antcreditpay = new LinkedHashMap<>();
            antcreditpay.put("status", huabei == null ? "0" : "1");
            antcreditpay.put("free", huabei != null && "100".equals(huabei.getAsJsonObject("supportCurrency")
                    .get("hb_fq_seller_percent").getAsString()) ? "1" : "0");
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("data", shown);
            reply.put("pager", GoodsActions.pager(page, total));
            reply.put("antcreditpay", antcreditpay);
            return ShopServer.ok(reply);
        });
        // each of these answers for one of the member's orders: the call, the order states it takes, the refusal otherwise
        String[][] calls = {{"MemberOrderDetail", "\\d+", ""}, {"MemberOrderDoCancel", "0", "订单当前状态不能取消"},
                {"OrderReBuy", "\\d+", ""}, {"RemindingTheShipments", "2|4|6", "订单当前状态无需提醒发货"},
                {"OrderDelete", "[1-9]|1[0-4]", "请先取消订单"}, {"saveShaidan", "10|13", "订单当前状态不能评价"},
                {"ViewShaiDan", "14", "该订单还没有评价"}};
        for (String[] call : calls) {
            server.memberAction(call[0], (request, member) -> {
                synchronized (store) {
                    JsonObject order = store.order(request.get("order_id"));
                    if (order == null || !order.get("member_id").equals(member.get("member_id"))) {
                        return ShopServer.fail("订单不存在");
                    }
                    if (!order.get("status").getAsString().matches(call[1])) {
                        return ShopServer.fail(call[2]);
                    }
                    return answer(server, call[0], order, request);
                }
            });
        }
        server.path("/shaidan/(\\d+)/(\\d+)\\.png", request -> {
            List<byte[]> photos = store.reviewPhotos.getOrDefault(request.group(1), Collections.emptyList());
            int n = Integer.parseInt(request.group(2));
            return n < photos.size() ? new ShopServer.Raw(200, photos.get(n), "image/png") : new ShopServer.Raw(404, "not found");
        });
    }

    private static Object answer(ShopServer server, String call, JsonObject order, ShopServer.Request request) {
        Store store = server.store;
        String orderId = order.get("order_id").getAsString();
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        switch (call) {
            case "MemberOrderDetail":
                return ShopServer.ok(Collections.singletonMap("order", bean(server, order)));
            case "MemberOrderDoCancel":
                order.addProperty("status", "1");
                order.addProperty("last_modified", now);
                return ShopServer.ok(null, "订单已取消");
            case "OrderReBuy":
                List<JsonObject> cart = store.cart(order.get("member_id").getAsString());
                for (JsonElement entry : order.getAsJsonArray("lines")) {
                    JsonObject bought = entry.getAsJsonObject();
                    JsonObject line = CartActions.line(cart, bought.get("goods_id").getAsString(), bought.get("product_id").getAsString());
                    if (line == null) {
                        line = new JsonObject();
                        for (String key : new String[]{"goods_id", "product_id", "handinch"}) {
                            line.add(key, bought.get(key));
                        }
                        line.addProperty("num", 0);
                        cart.add(line);
                    }
                    line.addProperty("num", line.get("num").getAsInt() + bought.get("num").getAsInt());
                    line.addProperty("selected", "true");
                }
                return ShopServer.ok(null, "已加入购物车");
            case "RemindingTheShipments":
                order.addProperty("reminded", order.has("reminded") ? order.get("reminded").getAsInt() + 1 : 1);
                return ShopServer.ok(null, "已提醒商家发货");
            case "OrderDelete":
                store.removeOrder(orderId);
                return ShopServer.ok(null, "订单已删除");
            case "saveShaidan":
                JsonArray rated = JsonParser.parseString(request.get("Json")).getAsJsonArray();
                List<String> bought = new ArrayList<>();
                order.getAsJsonArray("lines").forEach(line -> bought.add(line.getAsJsonObject().get("goods_id").getAsString()));
                for (JsonElement entry : rated) {
                    JsonObject goods = entry.getAsJsonObject();
                    if (!bought.remove(goods.get("goods_id").getAsString())) {
                        return ShopServer.fail("商品不在该订单中");
                    }
                    if (!goods.has("comment") || goods.get("comment").getAsString().trim().isEmpty()) {
                        return ShopServer.fail("请输入评价内容");
                    }
                    if (goods.get("point").getAsInt() < 1 || goods.get("point").getAsInt() > 5) {
                        return ShopServer.fail("请为商品评分");
                    }
                }
                if (!bought.isEmpty()) {
                    return ShopServer.fail("请评价订单中的全部商品");
                }
                order.add("review", rated);
                order.addProperty("status", "14");
                order.addProperty("last_modified", now);
                store.reviewPhotos.put(orderId, new ArrayList<>(request.files));
                return ShopServer.ok(null, "评价成功");
            default:
                JsonArray review = order.getAsJsonArray("review");
                List<String> photos = new ArrayList<>();
                for (int n = 0; n < store.reviewPhotos.getOrDefault(orderId, Collections.emptyList()).size(); n++) {
                    photos.add("http://img.gemstore.example/shaidan/" + orderId + "/" + n + ".png");
                }
                List<Map<String, Object>> goods = new ArrayList<>();
                for (JsonElement entry : order.getAsJsonArray("lines")) {
                    JsonObject line = entry.getAsJsonObject();
                    Map<String, Object> shown = new LinkedHashMap<>();
                    shown.put("image", line.get("default_image").getAsString());
                    shown.put("name", line.get("name").getAsString());
                    shown.put("point", point(order, line.get("goods_id").getAsString()));
                    goods.add(shown);
                }
                Map<String, Object> reply = new LinkedHashMap<>();
                reply.put("photolist", photos);
                reply.put("goods", goods);
                reply.put("comment_data", Collections.singletonMap("comment", review.get(0).getAsJsonObject().get("comment").getAsString()));
                return ShopServer.ok(reply);
        }
    }
}
