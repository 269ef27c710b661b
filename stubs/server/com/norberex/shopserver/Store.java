// Stand-in for the Norberex shop server (the shop's own back end, not available here): the state it keeps in memory.
package com.norberex.shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    final JsonObject data;
    /** visit ids handed out */
    final List<String> visits = new ArrayList<>();
    /** members by member_id, from the data file and those registered since */
    final Map<String, JsonObject> members = new LinkedHashMap<>();
    /** member_ident of each open session → member_id */
    final Map<String, String> sessions = new LinkedHashMap<>();
    /** each member's bag: lines with goods_id, product_id, num, handinch and selected ("true"/"false") */
    final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    /** the draws each member used in each luck draw, keyed "luckdraw_id/member_id" */
    final Map<String, Integer> drawsUsed = new LinkedHashMap<>();
    /** the prizes won in each luck draw, newest first: time, uname, gift */
    final Map<String, List<JsonObject>> winners = new LinkedHashMap<>();
    /** the AR try-on ratings sent */
    final List<Integer> scores = new ArrayList<>();
    private int nextId = 5000;

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement member : data.getAsJsonArray("members")) {
            members.put(member.getAsJsonObject().get("member_id").getAsString(), member.getAsJsonObject().deepCopy());
        }
    }

    synchronized String newId() {
        return String.valueOf(++nextId);
    }

    synchronized String newVisit() {
        String id = "v" + (visits.size() + 1) + "-" + Long.toHexString(System.nanoTime());
        visits.add(id);
        return id;
    }

    /** The member with this field's value (login_name, mobile, …), or null. */
    synchronized JsonObject memberBy(String field, String value) {
        for (JsonObject member : members.values()) {
            if (member.has(field) && member.get(field).getAsString().equals(value)) {
                return member;
            }
        }
        return null;
    }

    synchronized String openSession(JsonObject member) {
        String ident = UUID.randomUUID().toString().replace("-", "");
        sessions.put(ident, member.get("member_id").getAsString());
        return ident;
    }

    synchronized void closeSession(String ident) {
        sessions.remove(ident);
    }

    /** The member whose open session the request names (member_id and member_ident), or null. */
    public synchronized JsonObject member(ShopServer.Request request) {
        String memberId = sessions.get(request.get("member_ident"));
        return memberId != null && memberId.equals(request.get("member_id")) ? members.get(memberId) : null;
    }

    public synchronized List<JsonObject> cart(String memberId) {
        return carts.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    public synchronized JsonObject memberById(String memberId) {
        return members.get(memberId);
    }

    /** The member's chances in the luck draw (from the data) less the draws used. */
    public synchronized int drawsLeft(String luckdrawId, String memberId) {
        for (JsonElement draw : data.getAsJsonArray("luckDraws")) {
            JsonObject chances = draw.getAsJsonObject().getAsJsonObject("chances");
            if (draw.getAsJsonObject().get("luckdraw_id").getAsString().equals(luckdrawId) && chances.has(memberId)) {
                return chances.get(memberId).getAsInt() - drawsUsed(luckdrawId, memberId);
            }
        }
        return 0;
    }

    synchronized int drawsUsed(String luckdrawId, String memberId) {
        return drawsUsed.getOrDefault(luckdrawId + "/" + memberId, 0);
    }

    /** Takes one of the member's draws; false when none is left. */
    synchronized boolean useDraw(String luckdrawId, String memberId) {
        if (drawsLeft(luckdrawId, memberId) <= 0) {
            return false;
        }
        drawsUsed.put(luckdrawId + "/" + memberId, drawsUsed(luckdrawId, memberId) + 1);
        return true;
    }

    public synchronized List<JsonObject> winners(String luckdrawId) {
        return winners.computeIfAbsent(luckdrawId, id -> new ArrayList<>());
    }

    synchronized void addScore(int score) {
        scores.add(score);
    }

    public synchronized List<Integer> scores() {
        return new ArrayList<>(scores);
    }
}
