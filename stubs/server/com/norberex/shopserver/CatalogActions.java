// Stand-in for the Norberex shop server (the shop's own back end, not available here): the home page, the visitor's
// binding, the home video's play auth and the gallery lists (by category and filters, or by keyword; paged).
package com.norberex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class CatalogActions {
    private CatalogActions() {
    }

    static void register(ShopServer server) {
        JsonObject data = server.data;
        Store store = server.store;
        server.action("Index", request -> ShopServer.ok(index(server)));
        server.action("IndexDialog", request -> ShopServer.ok(data.get("indexDialog")));
        // a visitor bound to a member (by CustomerSesskey) is a member, any other a visitor
        server.action("CustomerType", request -> ShopServer.ok(Collections.singletonMap("customer_type",
                store.visitMember(request.get("ECS_SE_VISI_ID")) == null ? "visitor" : "member")));
        server.memberAction("CustomerSesskey", (request, member) -> {
            store.bindVisit(request.get("ECS_SE_VISI_ID"), member.get("member_id").getAsString());
            return ShopServer.ok(null);
        });
        // the play auth of a video the data knows (the home video or a goods' video), not enveloped
        server.path("/mobile/act-getPlayAuth-(\\w+)\\.html", request -> {
            String vid = request.group(1);
            boolean known = vid.equals(data.getAsJsonObject("index").getAsJsonObject("video").get("video_id").getAsString());
            for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("goodsDetails").entrySet()) {
                known |= vid.equals(entry.getValue().getAsJsonObject().get("videoId").getAsString());
            }
            return Collections.singletonMap("playauth", known ? "auth-" + vid + "-" + store.newId() : null);
        });
        // gallery-<cid>-[<filter ids>-]-7-[0]-<page>--index.html: a category (with its sub-categories), every filter met
        server.path("(/mobile/gallery-(\\d+)-(?:([\\d,_]+)-)?-7-0?-)(\\d+)(--index\\.html)", request -> {
            String cid = request.group(2);
            List<String> cats = new ArrayList<>(Collections.singletonList(cid));
            JsonObject subcats = data.getAsJsonObject("gallery").getAsJsonObject("subcats");
            if (subcats.has(cid)) {
                cats.addAll(strings(subcats.getAsJsonArray(cid)));
            }
            List<String> filters = request.group(3) == null ? Collections.emptyList() : Arrays.asList(request.group(3).split("_"));
            return list(server, request, cid, goods -> cats.contains(goods.get("cat_id").getAsString())
                    && strings(goods.getAsJsonArray("filters")).containsAll(filters));
        });
        // gallery-index--n,<keyword>_-9-0-<page>-.html: goods whose name holds the keyword
        server.path("(/mobile/gallery-index--n,(.*)_-9-0-)(\\d+)(-\\.html)", request -> {
            String keyword = request.group(2);
            return list(server, request, null, goods -> goods.get("name").getAsString().contains(keyword));
        });
    }

    private static Map<String, Object> index(ShopServer server) {
        JsonObject index = server.data.getAsJsonObject("index");
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, JsonElement> banners = new LinkedHashMap<>();
        for (JsonElement banner : index.getAsJsonArray("banners")) {
            banners.put(String.valueOf(banners.size() + 1), banner);
        }
        answer.put("bannerList", banners);
        answer.put("imgcussetList", index.get("customisation"));
        answer.put("IndexThreeAdPic", index.get("ad"));
        answer.put("buyershow", index.get("buyershow"));
        List<Map<String, String>> arrivals = new ArrayList<>();
        for (String id : strings(index.getAsJsonArray("newArrivals"))) {
            JsonObject goods = GoodsActions.goods(server, id);
            Map<String, String> arrival = new LinkedHashMap<>();
            arrival.put("goods_id", id);
            arrival.put("image", goods.get("image_url").getAsString());
            arrival.put("title", goods.get("name").getAsString());
            arrival.put("price", goods.get("price").getAsString());
            arrivals.add(arrival);
        }
        answer.put("newproductsale", arrivals);
        List<Map<String, String>> ornaments = new ArrayList<>();
        for (String image : strings(index.getAsJsonArray("ornaments"))) {
            ornaments.add(Collections.singletonMap("image", image));
        }
        answer.put("hotproductsale", ornaments);
        answer.put("indexVideo", index.get("video"));
        return answer;
    }

    /** One page of the matching goods, the category's adverts on the first page, and the recommendations. */
    private static Map<String, Object> list(ShopServer server, ShopServer.Request request, String cid, Predicate<JsonObject> match) {
        JsonObject gallery = server.data.getAsJsonObject("gallery");
        int size = gallery.get("pageSize").getAsInt();
        int page = Integer.parseInt(request.group(request.matcher.groupCount() - 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement goods : server.data.getAsJsonArray("goods")) {
            if (match.test(goods.getAsJsonObject())) {
                found.add(goods.getAsJsonObject());
            }
        }
        List<Map<String, Object>> products = new ArrayList<>();
        for (JsonObject goods : GoodsActions.page(found, page, size)) {
            products.add(product(goods));
        }
        List<Map<String, Object>> adverts = new ArrayList<>();
        for (JsonElement advert : gallery.getAsJsonArray("adverts")) {
            JsonObject ad = advert.getAsJsonObject();
            if (page == 1 && ad.get("cat_id").getAsString().equals(cid)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("itemType", 2);
                item.put("spanSize", 2);
                item.put("link", ad.get("link").getAsString());
                item.put("target", ad.get("target").getAsString());
                adverts.add(item);
            }
        }
        List<Map<String, Object>> recommended = new ArrayList<>();
        for (String id : strings(gallery.getAsJsonArray("recommend"))) {
            recommended.add(product(GoodsActions.goods(server, id)));
        }
        int pages = GoodsActions.pages(found.size(), size);
        Map<String, Object> pager = new LinkedHashMap<>();
        pager.put("current", page);
        pager.put("total", pages);
        pager.put("nextPage", page < pages ? request.group(1) + (page + 1) + request.group(request.matcher.groupCount()) : "");
        pager.put("searchtotal", String.valueOf(found.size()));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("pager", pager);
        answer.put("products", products);
        answer.put("goodslstadv", adverts);
        answer.put("recommendata", Collections.singletonMap("lst", recommended));
        return ShopServer.ok(answer);
    }

    private static Map<String, Object> product(JsonObject goods) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("itemType", 1);
        item.put("spanSize", 1);
        item.put("goodsId", goods.get("goods_id").getAsString());
        item.put("link", "/product-" + goods.get("goods_id").getAsString() + ".html");
        item.put("imageUrl", goods.get("image_url").getAsString());
        item.put("price", goods.get("price").getAsString());
        item.put("mktprice", goods.get("mktprice").getAsString());
        item.put("name", goods.get("name").getAsString());
        return item;
    }

    private static List<String> strings(JsonArray array) {
        List<String> strings = new ArrayList<>();
        array.forEach(e -> strings.add(e.getAsString()));
        return strings;
    }
}
