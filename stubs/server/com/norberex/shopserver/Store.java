// Stand-in for the Norberex shop server (the shop's own back end, not available here): the state it keeps in memory.
package com.norberex.shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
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
    /** visit id → member_id of the member the visitor was bound to */
    final Map<String, String> visitMembers = new LinkedHashMap<>();
    /** the SMS code last issued to each phone, until a log-in uses it */
    final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** feedback sent to the CEO: member_id, content, phone, wxnumber */
    final List<JsonObject> feedback = new ArrayList<>();
    /** each member's coupons: memc_code, cpns_id, cpns_name, from_time, to_time, used ("0"/"1"), memc_gen_time */
    final Map<String, List<JsonObject>> coupons = new LinkedHashMap<>();
    /** who claimed which app coupon, newest first: uname, cpns_name */
    final List<JsonObject> memberLogs = new ArrayList<>();
    /** each member's favourite goods ids, newest first */
    final Map<String, List<String>> favorites = new LinkedHashMap<>();
    /** the memc_code each member chose for the next checkout */
    final Map<String, String> chosenCoupons = new LinkedHashMap<>();
    /** each member's receiving addresses: addr_id, name, area, addr, addr_area, zipcode, def_addr, phone{mobile} */
    final Map<String, List<JsonObject>> receivers = new LinkedHashMap<>();
    /** orders: order_id, member_id, lines (bag lines as bought), cost_item, pmt_order, total_amount, payed, status (code, "0" = unpaid), ship_*, createtime, last_modified; logi_no when shipped, review (goods_id, comment, point) when reviewed, reminded (times) */
    final List<JsonObject> orders = new ArrayList<>();
    /** the photos sent with each order's review, by order_id */
    final Map<String, List<byte[]>> reviewPhotos = new LinkedHashMap<>();
    /** the draws each member used in each luck draw, keyed "luckdraw_id/member_id" */
    final Map<String, Integer> drawsUsed = new LinkedHashMap<>();
    /** the prizes won in each luck draw, newest first: time, uname, gift */
    final Map<String, List<JsonObject>> winners = new LinkedHashMap<>();
    /** the AR try-on ratings sent */
    final List<Integer> scores = new ArrayList<>();
    /** who liked each buyer show (member:ID or guest:NAME), by s_id */
    final Map<String, Set<String>> showLikes = new LinkedHashMap<>();
    /** buyer show comments and replies (p_id "0" for a comment), from the data file and those written since */
    final List<JsonObject> showEvals = new ArrayList<>();
    /** members who liked each comment or reply, by eval_id */
    final Map<String, Set<String>> evalLikes = new LinkedHashMap<>();
    private int nextId = 5000;

    Store(JsonObject data) {
        this.data = data;
        for (JsonElement member : data.getAsJsonArray("members")) {
            members.put(member.getAsJsonObject().get("member_id").getAsString(), member.getAsJsonObject().deepCopy());
        }
        for (JsonElement coupon : data.getAsJsonArray("memberCoupons")) {
            JsonObject line = coupon.getAsJsonObject().deepCopy();
            coupons(line.remove("member_id").getAsString()).add(line);
        }
        for (JsonElement log : data.getAsJsonArray("memberLogs")) {
            memberLogs.add(log.getAsJsonObject().deepCopy());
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
        return ShopServer.find(members.values(), field, value);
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

    synchronized void bindVisit(String visitId, String memberId) {
        visitMembers.put(visitId, memberId);
    }

    /** The member_id the visit was bound to, or null. */
    public synchronized String visitMember(String visitId) {
        return visitMembers.get(visitId);
    }

    /** A new member known by this field's value (mobile, wx_openid, …); its first log-in offers the new member's draw. */
    synchronized JsonObject register(String field, String value) {
        JsonObject member = new JsonObject();
        member.addProperty("member_id", newId());
        member.addProperty("login_name", value);
        member.addProperty("password", "");
        member.addProperty(field, value);
        member.addProperty("nickname", "");
        member.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        member.addProperty("order_num", "0");
        member.addProperty("luckdrawcount", 0);
        member.addProperty("regdraw", "1");
        members.put(member.get("member_id").getAsString(), member);
        return member;
    }

    synchronized void issueSmsCode(String phone) {
        smsCodes.put(phone, String.valueOf(100000 + new Random().nextInt(900000)));
    }

    /** The code issued to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public synchronized List<JsonObject> coupons(String memberId) {
        return coupons.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    /** The member's coupon line of this field's value, or null. */
    public synchronized JsonObject coupon(String memberId, String field, String value) {
        return ShopServer.find(coupons(memberId), field, value);
    }

    /** How many members hold a coupon of this field's value. */
    synchronized int couponHolders(String field, String value) {
        int n = 0;
        for (String memberId : coupons.keySet()) {
            n += coupon(memberId, field, value) == null ? 0 : 1;
        }
        return n;
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<String> favorites(String memberId) {
        return favorites.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    public synchronized List<JsonObject> receivers(String memberId) {
        return receivers.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    /** The member's orders, newest first. */
    public synchronized List<JsonObject> orders(String memberId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("member_id").getAsString().equals(memberId)) {
                mine.add(0, order);
            }
        }
        return mine;
    }

    public synchronized void addOrder(JsonObject order) {
        orders.add(order);
    }

    /** Takes the order and its review's photos away; false when there is no such order. */
    public synchronized boolean removeOrder(String orderId) {
        reviewPhotos.remove(orderId);
        return orders.remove(order(orderId));
    }

    public synchronized JsonObject order(String orderId) {
        return ShopServer.find(orders, "order_id", orderId);
    }

    /** The member's chances in the luck draw (from the data) less the draws used. */
    public synchronized int drawsLeft(String luckdrawId, String memberId) {
        JsonObject draw = ShopServer.find(data.getAsJsonArray("luckDraws"), "luckdraw_id", luckdrawId);
        JsonObject chances = draw == null ? new JsonObject() : draw.getAsJsonObject("chances");
        return chances.has(memberId) ? chances.get(memberId).getAsInt() - drawsUsed(luckdrawId, memberId) : 0;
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

    public synchronized Set<String> showLikes(String sId) {
        return showLikes.computeIfAbsent(sId, id -> new LinkedHashSet<>());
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
