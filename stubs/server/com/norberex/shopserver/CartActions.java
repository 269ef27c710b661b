// Stand-in for the Norberex shop server (the shop's own back end, not available here): the member's bag.
package com.norberex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class CartActions {
    private CartActions() {
    }

    /** The bag's line of this product, or null. */
    static JsonObject line(List<JsonObject> cart, String goodsId, String productId) {
        for (JsonObject line : cart) {
            if (line.get("goods_id").getAsString().equals(goodsId) && line.get("product_id").getAsString().equals(productId)) {
                return line;
            }
        }
        return null;
    }

    /** A bag line as the app reads it (CartACartGoodsBean). */
    static Map<String, Object> goods(ShopServer server, JsonObject line) {
        String goodsId = line.get("goods_id").getAsString();
        JsonObject goods = GoodsActions.goods(server, goodsId);
        JsonObject product = GoodsActions.product(server, goodsId, line.get("product_id").getAsString());
        int num = line.get("num").getAsInt();
        List<String> specs = new ArrayList<>();
        for (Map.Entry<String, JsonElement> spec : product.getAsJsonObject("specDesc").getAsJsonObject("spec_value").entrySet()) {
            specs.add(spec.getValue().getAsString());
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("product_id", line.get("product_id").getAsString());
        bean.put("goods_id", goodsId);
        bean.put("obj_ident", "goods_" + goodsId + "_" + line.get("product_id").getAsString());
        bean.put("name", goods.get("name").getAsString());
        bean.put("default_image", goods.get("image_url").getAsString());
        bean.put("buy_price", GoodsActions.money(GoodsActions.price(product)));
        bean.put("subtotal", GoodsActions.money(GoodsActions.price(product) * num));
        bean.put("buy_store", num);
        bean.put("number", num);
        bean.put("handinch", line.get("handinch").getAsString());
        bean.put("handarr", product.get("handarr").getAsString());
        bean.put("status", line.get("selected").getAsString());
        bean.put("spec_info", specs.isEmpty() ? null : specs);
        return bean;
    }

    /** Sum of the selected lines' prices. */
    static double subtotal(ShopServer server, List<JsonObject> lines) {
        double subtotal = 0;
        for (JsonObject line : lines) {
            if ("true".equals(line.get("selected").getAsString())) {
                subtotal += GoodsActions.price(GoodsActions.product(server, line.get("goods_id").getAsString(),
                        line.get("product_id").getAsString())) * line.get("num").getAsInt();
            }
        }
        return subtotal;
    }

    /** The gift of the first goods in the lines that has one (name, min_buy_price, thumbnail), or null. */
    static Map<String, String> gift(ShopServer server, List<JsonObject> lines) {
        for (JsonObject line : lines) {
            JsonElement gift = GoodsActions.details(server, line.get("goods_id").getAsString()).get("gift");
            if (gift != null && gift.isJsonObject()) {
                Map<String, String> bean = new LinkedHashMap<>();
                bean.put("name", gift.getAsJsonObject().get("aliasName").getAsString());
                bean.put("min_buy_price", gift.getAsJsonObject().get("minBuyPrice").getAsString());
                bean.put("thumbnail", gift.getAsJsonObject().get("thumbnail").getAsString());
                return bean;
            }
        }
        return null;
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.memberAction("Cart", (request, member) -> {
            TreeSet<Integer> handinchs = new TreeSet<>();
            for (Map.Entry<String, JsonElement> details : server.data.getAsJsonObject("goodsDetails").entrySet()) {
                JsonElement sizes = details.getValue().getAsJsonObject().get("handinchs");
                for (JsonElement size : sizes.isJsonArray() ? sizes.getAsJsonArray() : new JsonArray()) {
                    handinchs.add(size.getAsInt());
                }
            }
            Map<String, Object> cart = new LinkedHashMap<>();
            synchronized (store) {
                List<JsonObject> lines = store.cart(member.get("member_id").getAsString());
                List<Map<String, Object>> goods = new ArrayList<>();
                for (JsonObject line : lines) {
                    goods.add(goods(server, line));
                }
                cart.put("goods", goods);
                cart.put("subtotal_price", GoodsActions.money(subtotal(server, lines)));
                cart.put("gift", gift(server, lines));
                cart.put("is_empty", lines.isEmpty());
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("aCart", cart);
            reply.put("handinchs", handinchs);
            return ShopServer.ok(reply);
        });
        // the same product a second time is added only when the member confirms it (rebuy=1)
        server.memberAction("AddToCart", (request, member) -> {
            if (GoodsActions.product(server, request.get("goods_id"), request.get("product_id")) == null) {
                return ShopServer.fail("商品不存在");
            }
            int num = GoodsActions.number(request.get("num"), 0);
            if (num < 1) {
                return ShopServer.fail("购买数量错误");
            }
            synchronized (store) {
                List<JsonObject> cart = store.cart(member.get("member_id").getAsString());
                JsonObject line = line(cart, request.get("goods_id"), request.get("product_id"));
                if (line != null && !"1".equals(request.get("rebuy"))) {
                    Map<String, Object> reply = ShopServer.fail("购物车已有本规格饰品");
                    reply.put("MessageCode", "rebuy");
                    return reply;
                }
                if (line == null) {
                    line = new JsonObject();
                    line.addProperty("goods_id", request.get("goods_id"));
                    line.addProperty("product_id", request.get("product_id"));
                    line.addProperty("num", 0);
                    line.addProperty("handinch", request.get("handinch"));
                    line.addProperty("selected", "true");
                    cart.add(line);
                }
                line.addProperty("num", line.get("num").getAsInt() + num);
            }
            return ShopServer.ok(null, "加入购物车成功");
        });
        // ident: goods_product (a line's selection) or goods_product_num (its hand size); or all lines' selection
        server.memberAction("updateCart", (request, member) -> {
            synchronized (store) {
                List<JsonObject> cart = store.cart(member.get("member_id").getAsString());
                if (!request.get("modify_status_all").isEmpty()) {
                    for (JsonObject line : cart) {
                        line.addProperty("selected", String.valueOf(Boolean.parseBoolean(request.get("modify_status_all"))));
                    }
                    return ShopServer.ok("");
                }
                String[] ident = request.get("ident").split("_");
                JsonObject line = ident.length < 2 ? null : line(cart, ident[0], ident[1]);
                if (line == null) {
                    return ShopServer.fail("购物车中没有该商品");
                }
                if (!request.get("modify_status").isEmpty()) {
                    line.addProperty("selected", String.valueOf(Boolean.parseBoolean(request.get("modify_status"))));
                }
                if (!request.get("handinch").isEmpty()) {
                    line.addProperty("handinch", request.get("handinch"));
                }
            }
            return ShopServer.ok("");
        });
        // idents joined with ':'
        server.memberAction("removeCart", (request, member) -> {
            synchronized (store) {
                List<JsonObject> cart = store.cart(member.get("member_id").getAsString());
                for (String ident : request.get("ident").split(":")) {
                    String[] parts = ident.split("_");
                    JsonObject line = parts.length < 2 ? null : line(cart, parts[0], parts[1]);
                    if (line == null) {
                        return ShopServer.fail("购物车中没有该商品");
                    }
                    cart.remove(line);
                }
            }
            return ShopServer.ok("");
        });
        // the catalogue's goods, best rated first
        server.action("GetRecommendProducts", request -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement entry : server.data.getAsJsonArray("goods")) {
                goods.add(entry.getAsJsonObject());
            }
            goods.sort((a, b) -> GoodsActions.comments(server, b.get("goods_id").getAsString(), false).size()
                    - GoodsActions.comments(server, a.get("goods_id").getAsString(), false).size());
            Map<String, Map<String, Object>> recommended = new LinkedHashMap<>();
            for (JsonObject entry : goods.subList(0, Math.min(6, goods.size()))) {
                String goodsId = entry.get("goods_id").getAsString();
                Map<String, Object> bean = new LinkedHashMap<>();
                bean.put("goodsId", goodsId);
                bean.put("goodsName", entry.get("name").getAsString());
                bean.put("goodsPicM", entry.get("image_url").getAsString());
                bean.put("goodsMarketPrice", entry.get("mktprice").getAsString());
                bean.put("goodsSalePrice", entry.get("price").getAsString());
                bean.put("goodsComments", String.valueOf(GoodsActions.comments(server, goodsId, false).size()));
                bean.put("goodsBuyCount", String.valueOf(GoodsActions.sold(store, goodsId)));
                recommended.put(goodsId, bean);
            }
            return ShopServer.ok(recommended);
        });
        server.memberAction("GetCartTotal", (request, member) -> {
            int total = 0;
            for (JsonObject line : store.cart(member.get("member_id").getAsString())) {
                total += line.get("num").getAsInt();
            }
            return ShopServer.ok(Collections.singletonMap("cartNum", total));
        });
    }
}
