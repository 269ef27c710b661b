// Stand-in for the Norberex shop server (the shop's own back end, not available here): the jewellery classroom's
// articles and their sharing, the AR try-on goods and ratings.
package com.norberex.shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ContentActions {
    static final int PAGE_SIZE = 5;

    private ContentActions() {
    }

    static void register(ShopServer server) {
        // a page of the articles of a category (or of its sub-categories) whose title or summary has the keyword
        server.action("jewelrycrDataLst", request -> {
            JsonObject articles = server.data.getAsJsonObject("articles");
            String cat = request.get("cat_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement each : articles.getAsJsonArray("list")) {
                JsonObject article = each.getAsJsonObject();
                String articleCat = article.get("cat_id").getAsString();
                boolean inCat = cat.isEmpty() || cat.equals(articleCat) || cat.equals(parent(articles, articleCat));
                if (inCat && (article.get("title").getAsString() + article.get("desc").getAsString()).contains(request.get("kw"))) {
                    found.add(article);
                }
            }
            int page = Math.max(1, GoodsActions.number(request.get("curpage"), 1));
            Map<String, Object> pager = new LinkedHashMap<>();
            pager.put("curpage", page);
            pager.put("totalpage", GoodsActions.pages(found.size(), PAGE_SIZE));
            pager.put("totalrecord", found.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("topmenu", articles.get("menu"));
            data.put("pager", pager);
            data.put("lst", GoodsActions.page(found, page, PAGE_SIZE));
            return ShopServer.ok(data);
        });
        // what sharing an article sends, through the channels the shop offers
        server.action("getJewelryShare", request -> {
            JsonObject article = ShopServer.find(server.data.getAsJsonObject("articles").getAsJsonArray("list"), "article_id", request.get("article_id"));
            if (article == null) {
                return ShopServer.fail("文章不存在");
            }
            JsonObject share = server.data.getAsJsonObject("jewelryShare");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("wx_title", article.get("title").getAsString());
            data.put("wx_desc", article.get("desc").getAsString());
            data.put("wx_imgurl", article.get("imgurl").getAsString());
            data.put("wx_link", String.format(share.get("link").getAsString(), request.get("article_id")));
            data.put("share_channel", share.get("share_channel").getAsString());
            return ShopServer.ok(data);
        });
        server.action("getTryOnGoodsLst", request -> {
            JsonObject tryOn = server.data.getAsJsonObject("tryOnGoods");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsActivityIcon", tryOn.get("goodsActivityIcon").getAsString());
            data.put("goodsActivityBIcon", tryOn.get("goodsActivityBIcon").getAsString());
            data.put("lst", tryOn.get("lst"));
            return ShopServer.ok(data);
        });
        server.action("getAllTryonGoods", request -> ShopServer.ok(server.data.getAsJsonObject("tryOnGoods").get("lst")));
        server.action("ExperienceScore", request -> {
            String score = request.get("score_type");
            if (!score.matches("[1-5]")) {
                return ShopServer.fail("请选择评分");
            }
            server.store.addScore(Integer.parseInt(score));
            return ShopServer.ok(null, "感谢您的评价");
        });
    }

    private static String parent(JsonObject articles, String cat) {
        JsonObject menu = ShopServer.find(articles.getAsJsonArray("menu"), "cat_id", cat);
        return menu == null ? "" : menu.get("parent_id").getAsString();
    }
}
