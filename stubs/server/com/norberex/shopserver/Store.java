// Stand-in for the Norberex shop server (the shop's own back end, not available here): the state it keeps in memory.
package com.norberex.shopserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Store {
    final JsonObject data;
    /** visit ids handed out, and those a member's copy was bound to */
    final List<String> visits = new ArrayList<>();

    Store(JsonObject data) {
        this.data = data;
    }

    synchronized String newVisit() {
        String id = "v" + (visits.size() + 1) + "-" + Long.toHexString(System.nanoTime());
        visits.add(id);
        return id;
    }
}
