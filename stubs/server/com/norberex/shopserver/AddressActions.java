// Stand-in for the Norberex shop server (the shop's own back end, not available here): the member's receiving
// addresses and the region data of the address picker.
package com.norberex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AddressActions {
    /** mainland:province/city[/district]:region code */
    private static final Pattern AREA = Pattern.compile("mainland:([^:]+):(\\d+)");

    private AddressActions() {
    }

    /** The member's default address, else the first one, else null. */
    static JsonObject defaultReceiver(List<JsonObject> receivers) {
        for (JsonObject receiver : receivers) {
            if ("1".equals(receiver.get("def_addr").getAsString())) {
                return receiver;
            }
        }
        return receivers.isEmpty() ? null : receivers.get(0);
    }

    /** Whether the region data has the code as a district or as a city without districts. */
    static boolean knownRegion(JsonArray regions, String code) {
        for (int level = 1; level < regions.size(); level++) {
            for (JsonElement list : regions.get(level).getAsJsonArray()) {
                for (JsonElement region : list.getAsJsonArray()) {
                    String[] parts = region.getAsString().split(":");
                    if ((level == 2 || parts.length == 2) && parts[1].equals(code)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** Fills the address from the request's fields; an error message when they are not acceptable, else null. */
    static String fill(ShopServer server, JsonObject receiver, ShopServer.Request request) {
        Matcher area = AREA.matcher(request.get("area"));
        if (request.get("name").trim().isEmpty()) {
            return "请填写收货人";
        }
        if (!request.get("mobile").matches("1\\d{10}")) {
            return "手机号码格式错误";
        }
        if (!area.matches() || !knownRegion(server.data.getAsJsonArray("regions"), area.group(2))) {
            return "请选择所在地区";
        }
        if (request.get("addr").trim().isEmpty()) {
            return "请填写详细地址";
        }
        receiver.addProperty("name", request.get("name"));
        receiver.addProperty("area", request.get("area"));
        receiver.addProperty("addr", request.get("addr"));
        receiver.addProperty("addr_area", area.group(1).replace("/", ""));
        receiver.addProperty("zipcode", request.get("zipcode"));
        JsonObject phone = new JsonObject();
        phone.addProperty("mobile", request.get("mobile"));
        receiver.add("phone", phone);
        return null;
    }

    static void makeDefault(List<JsonObject> receivers, JsonObject receiver) {
        for (JsonObject other : receivers) {
            other.addProperty("def_addr", other == receiver ? "1" : "0");
        }
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.path("/app/ectools/statics/js/region_data\\.json", request -> server.data.get("regions"));
        server.memberAction("Receiver", (request, member) -> ShopServer.ok(store.receivers(member.get("member_id").getAsString())));
        // the first address is the default one
        server.memberAction("CreateReceiver", (request, member) -> {
            JsonObject receiver = new JsonObject();
            String error = fill(server, receiver, request);
            if (error != null) {
                return ShopServer.fail(error);
            }
            synchronized (store) {
                List<JsonObject> receivers = store.receivers(member.get("member_id").getAsString());
                receiver.addProperty("addr_id", store.newId());
                receiver.addProperty("def_addr", "0");
                receivers.add(receiver);
                if ("1".equals(request.get("default")) || receivers.size() == 1) {
                    makeDefault(receivers, receiver);
                }
            }
            return ShopServer.ok(null, "添加成功");
        });
        server.memberAction("UpdateReceiver", (request, member) -> {
            synchronized (store) {
                List<JsonObject> receivers = store.receivers(member.get("member_id").getAsString());
                JsonObject receiver = ShopServer.find(receivers, "addr_id", request.get("addr_id"));
                if (receiver == null) {
                    return ShopServer.fail("收货地址不存在");
                }
                JsonObject changed = receiver.deepCopy();
                String error = fill(server, changed, request);
                if (error != null) {
                    return ShopServer.fail(error);
                }
                for (String key : changed.keySet()) {
                    receiver.add(key, changed.get(key));
                }
                if ("1".equals(request.get("default"))) {
                    makeDefault(receivers, receiver);
                } else {
                    receiver.addProperty("def_addr", "0");
                }
            }
            return ShopServer.ok(null, "修改成功");
        });
        server.memberAction("DelReceiver", (request, member) -> {
            synchronized (store) {
                List<JsonObject> receivers = store.receivers(member.get("member_id").getAsString());
                if (!receivers.remove(ShopServer.find(receivers, "addr_id", request.get("addressId")))) {
                    return ShopServer.fail("收货地址不存在");
                }
            }
            return ShopServer.ok(null, "删除成功");
        });
        server.memberAction("SetDefaultReceiver", (request, member) -> {
            synchronized (store) {
                List<JsonObject> receivers = store.receivers(member.get("member_id").getAsString());
                JsonObject receiver = ShopServer.find(receivers, "addr_id", request.get("addr_id"));
                if (receiver == null) {
                    return ShopServer.fail("收货地址不存在");
                }
                makeDefault(receivers, receiver);
            }
            return ShopServer.ok(null, "设置成功");
        });
    }
}
