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
    /** each member's favourite goods ids, newest first */
    final Map<String, List<String>> favorites = new LinkedHashMap<>();
    /** each member's claimed coupons: memc_code, cpns_id, used ("0"/"1") */
    final Map<String, List<JsonObject>> coupons = new LinkedHashMap<>();
    /** the memc_code each member chose for the next checkout */
    final Map<String, String> chosenCoupons = new LinkedHashMap<>();
    /** each member's receiving addresses: addr_id, name, area, addr, addr_area, zipcode, def_addr, phone{mobile} */
    final Map<String, List<JsonObject>> receivers = new LinkedHashMap<>();
    /** orders: order_id, member_id, lines (bag lines as bought), cost_item, pmt_order, total_amount, payed, status (code, "0" = unpaid), ship_*, createtime, last_modified */
    final List<JsonObject> orders = new ArrayList<>();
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

    public synchronized List<String> favorites(String memberId) {
        return favorites.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    public synchronized List<JsonObject> coupons(String memberId) {
        return coupons.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    public synchronized List<JsonObject> receivers(String memberId) {
        return receivers.computeIfAbsent(memberId, id -> new ArrayList<>());
    }

    public synchronized List<JsonObject> orders(String memberId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders) {
            if (order.get("member_id").getAsString().equals(memberId)) {
                mine.add(order);
            }
        }
        return mine;
    }

    public synchronized JsonObject order(String orderId) {
        for (JsonObject order : orders) {
            if (order.get("order_id").getAsString().equals(orderId)) {
                return order;
            }
        }
        return null;
    }
}
