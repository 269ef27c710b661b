// Stand-in for the Norberex shop server (the shop's own back end, not available here): the goods page, its reviews,
// the buyers' ticker, favourites and the coupon claim.
package com.norberex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsActions {
    static final int COMMENTS_PER_PAGE = 5;
    static final int FAVORITES_PER_PAGE = 10;

    private GoodsActions() {
    }

    /** The catalogue entry of the goods, or null. */
    static JsonObject goods(ShopServer server, String goodsId) {
        return ShopServer.find(server.data.getAsJsonArray("goods"), "goods_id", goodsId);
    }

    static JsonObject details(ShopServer server, String goodsId) {
        JsonElement details = server.data.getAsJsonObject("goodsDetails").get(goodsId);
        JsonObject goods = goods(server, goodsId);
        return details != null ? details.getAsJsonObject() : goods == null ? null : plainDetails(server, goods);
    }

    /** The details of catalogue goods that have none of their own: the shop's plain ones, with one product at the goods' prices. */
    static JsonObject plainDetails(ShopServer server, JsonObject goods) {
        JsonObject details = server.data.getAsJsonObject("plainGoodsDetails").deepCopy();
        details.add("pic", ShopServer.GSON.fromJson(String.format("[{cover: {s: '%1$s', m: '%1$s'}, lst: [{l: '%1$s', m: '%1$s'}]}]",
                goods.get("image_url").getAsString()), JsonArray.class));
        details.add("product", ShopServer.GSON.fromJson(String.format("[{productId: '%s', price: {price: {price: '%s'}, mktprice: {price: '%s'}},"
                + " specDesc: {spec_value: {}, spec_value_id: {}}, handarr: '-1'}]", goods.get("goods_id").getAsString(),
                goods.get("price").getAsString(), goods.get("mktprice").getAsString()), JsonArray.class));
        return details;
    }

    /** The goods' product (one choice of its specs), or null. */
    static JsonObject product(ShopServer server, String goodsId, String productId) {
        JsonObject details = details(server, goodsId);
        return details == null ? null : ShopServer.find(details.getAsJsonArray("product"), "productId", productId);
    }

    static double price(JsonObject product) {
        return product.getAsJsonObject("price").getAsJsonObject("price").get("price").getAsDouble();
    }

    static String money(double amount) {
        return String.format("%.2f", amount);
    }

    static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static List<JsonObject> comments(ShopServer server, String goodsId, boolean withPictures) {
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement comment : server.data.getAsJsonArray("comments")) {
            JsonObject c = comment.getAsJsonObject();
            if (c.get("goods_id").getAsString().equals(goodsId) && (!withPictures || c.getAsJsonArray("image_info").size() > 0)) {
                comments.add(c);
            }
        }
        return comments;
    }

    /** Pieces of the goods in all orders. */
    static int sold(Store store, String goodsId) {
        int sold = 0;
        synchronized (store) {
            for (JsonObject order : store.orders) {
                for (JsonElement line : order.getAsJsonArray("lines")) {
                    if (line.getAsJsonObject().get("goods_id").getAsString().equals(goodsId)) {
                        sold += line.getAsJsonObject().get("num").getAsInt();
                    }
                }
            }
        }
        return sold;
    }

    /** How many pages of the size the items fill. */
    static int pages(int count, int size) {
        return (count + size - 1) / size;
    }

    /** The page'th (from 1) run of size items of the list; empty past its end. */
    static <T> List<T> page(List<T> items, int page, int size) {
        return items.subList(Math.min(items.size(), (page - 1) * size), Math.min(items.size(), page * size));
    }

    static Map<String, Object> pager(int current, int total) {
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("current", current);
        pager.put("total", total);
        pager.put("nextPage", current < total ? String.valueOf(current + 1) : "");
        return pager;
    }

    static Map<String, Object> detail(ShopServer server, JsonObject goods, JsonObject details) {
        String goodsId = goods.get("goods_id").getAsString();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonElement product : details.getAsJsonArray("product")) {
            min = Math.min(min, price(product.getAsJsonObject()));
            max = Math.max(max, price(product.getAsJsonObject()));
        }
        JsonObject brief = new JsonObject();
        brief.addProperty("name", goods.get("name").getAsString());
        brief.addProperty("price", goods.get("price").getAsString());
        brief.addProperty("mkprice", goods.get("mktprice").getAsString());
        brief.addProperty("brief", details.get("brief").getAsString());
        brief.add("goodserver", details.get("goodserver"));
        brief.addProperty("image_experience", details.get("image_experience").getAsString());
        if (min != max) {
            brief.add("priceArea", ShopServer.GSON.toJsonTree(Collections.singletonMap("minprice", money(min))));
        }
        List<JsonObject> comments = comments(server, goodsId, false);
        JsonObject about = new JsonObject();
        about.addProperty("buy_count", String.valueOf(sold(server.store, goodsId)));
        about.addProperty("commentTotal", String.valueOf(comments.size()));
        about.addProperty("shiptime", details.get("shiptime").getAsString());
        about.addProperty("aliyun_goods_video_id", details.get("videoId").getAsString());
        for (String key : new String[]{"handinchs", "gift", "antcreditpay"}) {
            about.add(key, details.get(key));
        }
        JsonArray latest = new JsonArray();
        for (JsonObject comment : comments.subList(0, Math.min(COMMENTS_PER_PAGE, comments.size()))) {
            JsonObject c = new JsonObject();
            JsonArray images = comment.getAsJsonArray("image_info");
            c.addProperty("author", comment.get("author").getAsString());
            c.addProperty("comment", comment.get("comment").getAsString());
            c.addProperty("imageTotal", String.valueOf(images.size()));
            c.addProperty("defaultImage", images.size() > 0 ? "http://img.gemstore.example" + images.get(0).getAsString() : "");
            latest.add(c);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("brief", brief);
        detail.put("goods", about);
        detail.put("comment", latest.size() > 0 ? latest : null);
        for (String key : new String[]{"pic", "specs", "product"}) {
            detail.put(key, details.get(key));
        }
        return detail;
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.action("Product", request -> {
            JsonObject goods = goods(server, request.get("goods_id"));
            JsonObject details = details(server, request.get("goods_id"));
            return goods == null || details == null ? ShopServer.fail("商品不存在") : ShopServer.ok(detail(server, goods, details));
        });
        server.action("Comments", request -> {
            List<JsonObject> all = comments(server, request.get("goods_id"), false);
            List<JsonObject> shown = comments(server, request.get("goods_id"), "1".equals(request.get("shaidan")));
            int total = Math.max(1, pages(shown.size(), COMMENTS_PER_PAGE));
            int page = Math.min(Math.max(1, number(request.get("page"), 1)), total);
            double points = 0;
            for (JsonObject comment : all) {
                points += comment.get("goods_point").getAsDouble();
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("pager", pager(page, total));
            reply.put("data", page(shown, page, COMMENTS_PER_PAGE));
            reply.put("goods_point", Collections.singletonMap("avg_num", String.format("%.1f", all.isEmpty() ? 5 : points / all.size())));
            return ShopServer.ok(reply);
        });
        // who bought the goods lately: the data's earlier buyers, then the orders kept here
        server.path("/mobile/product-actionlogs-\\d+\\.html", request -> {
            JsonObject details = details(server, request.get("goods_id"));
            JsonObject goods = goods(server, request.get("goods_id"));
            if (details == null || goods == null) {
                return ShopServer.fail("商品不存在");
            }
            JsonArray logs = details.getAsJsonArray("logs").deepCopy();
            synchronized (store) {
                for (JsonObject order : store.orders) {
                    for (JsonElement line : order.getAsJsonArray("lines")) {
                        if (line.getAsJsonObject().get("goods_id").getAsString().equals(goods.get("goods_id").getAsString())) {
                            JsonObject log = new JsonObject();
                            String name = store.memberById(order.get("member_id").getAsString()).get("nickname").getAsString();
                            log.addProperty("content", (name.isEmpty() ? "" : name.charAt(0)) + "**购买了 " + goods.get("name").getAsString());
                            log.addProperty("headimgurl", "");
                            logs.add(log);
                        }
                    }
                }
            }
            return ShopServer.ok(logs);
        });
        server.memberAction("CheckGoodsisFav", (request, member) ->
                ShopServer.ok(store.favorites(member.get("member_id").getAsString()).contains(request.get("goods_id")) ? "1" : "0"));
        server.memberAction("MemberAddFavorite", (request, member) -> {
            if (goods(server, request.get("goods_id")) == null) {
                return ShopServer.fail("商品不存在");
            }
            synchronized (store) {
                List<String> favorites = store.favorites(member.get("member_id").getAsString());
                favorites.remove(request.get("goods_id"));
                favorites.add(0, request.get("goods_id"));
            }
            return ShopServer.ok(null, "收藏成功");
        });
        server.memberAction("MemberDelFavorite", (request, member) -> {
            synchronized (store) {
                if (!store.favorites(member.get("member_id").getAsString()).remove(request.get("goods_id"))) {
                    return ShopServer.fail("该商品不在收藏夹中");
                }
            }
            return ShopServer.ok(null, "已取消收藏");
        });
        server.memberAction("MemberFavorite", (request, member) -> {
            List<String> favorites;
            synchronized (store) {
                favorites = new ArrayList<>(store.favorites(member.get("member_id").getAsString()));
            }
            int total = Math.max(1, pages(favorites.size(), FAVORITES_PER_PAGE));
            int page = Math.min(Math.max(1, number(request.get("page"), 1)), total);
            List<Map<String, Object>> products = new ArrayList<>();
            for (String goodsId : page(favorites, page, FAVORITES_PER_PAGE)) {
                JsonObject goods = goods(server, goodsId);
                Map<String, Object> product = new LinkedHashMap<>();
                product.put("goods_id", goodsId);
                product.put("name", goods.get("name").getAsString());
                product.put("image_url", goods.get("image_url").getAsString());
                product.put("price", goods.get("price").getAsString());
                product.put("commont", String.valueOf(comments(server, goodsId, false).size()));
                products.add(product);
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("pager", pager(page, total));
            reply.put("products", products);
            return ShopServer.ok(reply);
        });
    }
}
