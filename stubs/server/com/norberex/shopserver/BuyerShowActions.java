// Stand-in for the Norberex shop server (the shop's own back end, not available here): buyer shows, their likes,
// comments and replies, and the favourite goods they link to.
package com.norberex.shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BuyerShowActions {
    static final int PAGE = 4;
    static final int EVAL_PAGE = 5;
    static final int REPLIES_SHOWN = 2;
    static final int REPLY_PAGE = 5;

    private BuyerShowActions() {
    }

    /** Who a request speaks for: the member the app names (wzmember_id), else its guest name, or null. */
    static String liker(ShopServer.Request request) {
        if (!request.get("wzmember_id").isEmpty()) {
            return "member:" + request.get("wzmember_id");
        }
        return request.get("guest_name").isEmpty() ? null : "guest:" + request.get("guest_name");
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // shows by category, goods and keyword, newest first, with the asker's like and favourite
        ShopServer.Action list = request -> {
            String keyword = request.get("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : server.data.getAsJsonArray("buyerShows")) {
                JsonObject show = element.getAsJsonObject();
                if ((request.get("cat_id").isEmpty() || show.get("cat_id").getAsString().equals(request.get("cat_id")))
                        && (request.get("goods_id").isEmpty() || show.get("goods_id").getAsString().equals(request.get("goods_id")))
                        && (show.get("comment").getAsString().contains(keyword) || show.get("author").getAsString().contains(keyword)
                        || show.get("name").getAsString().contains(keyword))) {
                    found.add(0, show);
                }
            }
            JsonObject member = store.member(request);
            int page = Integer.parseInt(request.get("page"));
            List<JsonObject> data = new ArrayList<>();
            for (JsonObject show : GoodsActions.page(found, page, PAGE)) {
                JsonObject out = show.deepCopy();
                String sId = show.get("s_id").getAsString();
                out.addProperty("like_total", String.valueOf(show.get("like_total").getAsInt() + store.showLikes(sId).size()));
                out.addProperty("is_like", store.showLikes(sId).contains(liker(request)) ? 1 : 0);
                out.addProperty("isfav", member != null && store.favorites(member.get("member_id").getAsString())
                        .contains(show.get("goods_id").getAsString()) ? "1" : "0");
                out.addProperty("eval_total", store.showEvals("s_id", sId).size());
                data.add(out);
            }
            Map<String, Object> pager = new LinkedHashMap<>();
            pager.put("current", page);
            pager.put("total", GoodsActions.pages(found.size(), PAGE));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("data", data);
            answer.put("pager", pager);
            return ShopServer.ok(answer);
        };
        server.action("BuyerShow", list);
        server.memberAction("BuyerShowIsLogin", (request, member) -> list.answer(request));
        // a like counts once per member or guest; a guest without a name is given one
        server.action("BuyerShowLike", request -> {
            String guest = request.get("guest_name");
            String liker = liker(request);
            if (liker == null) {
                guest = "guest" + store.newId();
                liker = "guest:" + guest;
            }
            if (!store.showLikes(request.get("s_id")).add(liker)) {
                return ShopServer.fail("您已经赞过了");
            }
            return ShopServer.ok(Collections.singletonMap("guest_name", liker.startsWith("guest:") ? guest : ""), "点赞成功");
        });
        // comments newest first, each with its first replies; totalnum counts comments and replies
        server.action("getShowEvalLst", request -> {
            String sId = request.get("s_id");
            List<JsonObject> comments = store.showEvals("s_id", sId);
            comments.removeIf(eval -> !eval.get("p_id").getAsString().equals("0"));
            Collections.reverse(comments);
            int page = Integer.parseInt(request.get("curpage"));
            List<JsonObject> lst = new ArrayList<>();
            for (JsonObject comment : GoodsActions.page(comments, page, EVAL_PAGE)) {
                List<JsonObject> replies = store.showEvals("p_id", comment.get("eval_id").getAsString());
                JsonObject out = shown(store, comment, request);
                List<JsonObject> replylst = new ArrayList<>();
                for (JsonObject reply : replies.subList(0, Math.min(REPLIES_SHOWN, replies.size()))) {
                    replylst.add(shown(store, reply, request));
                }
                out.add("replylst", ShopServer.GSON.toJsonTree(replylst));
                out.addProperty("replylastid", replies.size() > REPLIES_SHOWN ? replies.get(REPLIES_SHOWN - 1).get("eval_id").getAsInt() : 0);
                lst.add(out);
            }
            Map<String, Object> pager = new LinkedHashMap<>();
            pager.put("curpage", page);
            pager.put("totalpage", GoodsActions.pages(comments.size(), EVAL_PAGE));
            pager.put("totalrecord", comments.size());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("pager", pager);
            answer.put("totalnum", store.showEvals("s_id", sId).size());
            answer.put("lst", lst);
            return ShopServer.ok(answer);
        });
        // the replies after lasteid; lasteid answers the last one given while more remain, else 0
        server.action("getShowEvalReplyLst", request -> {
            int lasteid = Integer.parseInt(request.get("lasteid"));
            List<JsonObject> lst = new ArrayList<>();
            List<JsonObject> replies = store.showEvals("p_id", request.get("eval_id"));
            replies.removeIf(reply -> reply.get("eval_id").getAsInt() <= lasteid);
            for (JsonObject reply : replies.subList(0, Math.min(REPLY_PAGE, replies.size()))) {
                lst.add(shown(store, reply, request));
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("eval_id", Integer.parseInt(request.get("eval_id")));
            answer.put("lasteid", replies.size() > REPLY_PAGE ? replies.get(REPLY_PAGE - 1).get("eval_id").getAsInt() : 0);
            answer.put("lst", lst);
            return ShopServer.ok(answer);
        });
        server.action("djShowEval", request -> {
            List<JsonObject> evals = store.showEvals("eval_id", request.get("eval_id"));
            if (evals.isEmpty()) {
                return ShopServer.fail("评论不存在");
            }
            int state = Integer.parseInt(request.get("state"));
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("eval_id", request.get("eval_id"));
            answer.put("pid", request.get("pid"));
            answer.put("state", state);
            answer.put("djnum", store.likeEval(evals.get(0), request.get("member_id"), state));
            return ShopServer.ok(answer);
        });
        // a comment (pid and evalid "0"), a reply to a comment (evalid) or to a reply (pid = its comment)
        server.memberAction("saveShowEval", (request, member) -> {
            if (member.get("nickname").getAsString().isEmpty()) {
                return ShopServer.fail("请先设置昵称");
            }
            JsonObject eval = new JsonObject();
            eval.addProperty("eval_id", store.newId());
            eval.addProperty("s_id", request.get("sid"));
            eval.addProperty("p_id", "0".equals(request.get("pid")) ? request.get("evalid") : request.get("pid"));
            eval.addProperty("author_id", member.get("member_id").getAsString());
            eval.addProperty("author", member.get("nickname").getAsString());
            eval.addProperty("author_headurl", "");
            eval.addProperty("reply_author", request.get("replytoname"));
            eval.addProperty("comment", request.get("comment"));
            eval.addProperty("addftime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            eval.addProperty("like_total", 0);
            store.addShowEval(eval);
            JsonObject newdata = shown(store, eval, request);
            newdata.addProperty("replylastid", 0);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "1");
            answer.put("sid", request.get("sid"));
            answer.put("pid", request.get("pid"));
            answer.put("evalid", request.get("evalid"));
            answer.put("evaltotal", store.showEvals("s_id", request.get("sid")).size());
            answer.put("newdata", newdata);
            return ShopServer.ok(answer, "评论成功");
        });
    }

    /** A comment or reply as answered: with whether the asking member likes it. */
    private static JsonObject shown(Store store, JsonObject eval, ShopServer.Request request) {
        JsonObject out = eval.deepCopy();
        String memberId = request.get("wzmember_id");
        out.addProperty("islike", !memberId.isEmpty() && store.evalLikes(eval.get("eval_id").getAsString()).contains(memberId) ? 1 : 0);
        return out;
    }
}
