// Stand-in for the Norberex shop server (the shop's own back end, not available here): the state it keeps in memory.
package com.norberex.shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** who liked each buyer show (member:ID or guest:NAME), by s_id */
    final Map<String, Set<String>> showLikes = new LinkedHashMap<>();
    /** buyer show comments and replies (p_id "0" for a comment), from the data file and those written since */
    final List<JsonObject> showEvals = new ArrayList<>();
    /** members who liked each comment or reply, by eval_id */
    final Map<String, Set<String>> evalLikes = new LinkedHashMap<>();
    /** each member's favourite goods ids */
    final Map<String, Set<String>> favorites = new LinkedHashMap<>();
    private int nextId = 5000;

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement member : data.getAsJsonArray("members")) {
            members.put(member.getAsJsonObject().get("member_id").getAsString(), member.getAsJsonObject().deepCopy());
        }
        for (JsonElement eval : data.getAsJsonArray("showEvals")) {
            showEvals.add(eval.getAsJsonObject().deepCopy());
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

    public synchronized Set<String> showLikes(String sId) {
        return showLikes.computeIfAbsent(sId, id -> new LinkedHashSet<>());
    }

    public synchronized Set<String> favorites(String memberId) {
        return favorites.computeIfAbsent(memberId, id -> new LinkedHashSet<>());
    }

    /** The comments and replies whose field has this value, oldest first. */
    public synchronized List<JsonObject> showEvals(String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject eval : showEvals) {
            if (eval.get(field).getAsString().equals(value)) {
                found.add(eval);
            }
        }
        return found;
    }

    public synchronized Set<String> evalLikes(String evalId) {
        return evalLikes.computeIfAbsent(evalId, id -> new LinkedHashSet<>());
    }

    synchronized void addShowEval(JsonObject eval) {
        showEvals.add(eval);
    }

    /** A member's like (state 1) or its withdrawal (-1); a guest's counts each time. Answers the new like count. */
    synchronized int likeEval(JsonObject eval, String memberId, int state) {
        Set<String> likers = evalLikes(eval.get("eval_id").getAsString());
        if (memberId.isEmpty() || (state == 1 ? likers.add(memberId) : likers.remove(memberId))) {
            eval.addProperty("like_total", Math.max(0, eval.get("like_total").getAsInt() + state));
        }
        return eval.get("like_total").getAsInt();
    }
}
