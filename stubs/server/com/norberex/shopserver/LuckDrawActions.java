// Stand-in for the Norberex shop server (the shop's own back end, not available here): the members' luck draws.
package com.norberex.shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

final class LuckDrawActions {
    private static final Random RANDOM = new Random();

    private LuckDrawActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        // the draw named, or (none named, "0") the member's first draw with draws left, else the first draw
        server.memberAction("GetOneMemLuckDraw", (request, member) -> {
            String memberId = member.get("member_id").getAsString();
            String wanted = request.get("luckdraw_id");
            boolean any = wanted.isEmpty() || wanted.equals("0");
            JsonObject draw = null;
            for (JsonElement each : server.data.getAsJsonArray("luckDraws")) {
                String id = each.getAsJsonObject().get("luckdraw_id").getAsString();
                if (any ? store.drawsLeft(id, memberId) > 0 : id.equals(wanted)) {
                    draw = each.getAsJsonObject();
                    break;
                }
            }
            if (draw == null && !any) {
                return ShopServer.fail("抽奖活动不存在");
            }
            if (draw == null) {
                draw = server.data.getAsJsonArray("luckDraws").get(0).getAsJsonObject();
            }
            String id = draw.get("luckdraw_id").getAsString();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("lucklst", new ArrayList<>(store.winners(id)));
            data.put("drawdata", store.drawsLeft(id, memberId) > 0 ? drawData(store, draw, memberId) : null);
            data.put("nodrawdesc", draw.get("nodrawdesc").getAsString());
            return ShopServer.ok(data);
        });
        // takes one draw and grants the prize the wheel stopped at
        server.memberAction("MemLuckDrawGrant", (request, member) -> {
            String memberId = member.get("member_id").getAsString();
            JsonObject draw = ShopServer.find(server.data.getAsJsonArray("luckDraws"), "luckdraw_id", request.get("luckdraw_id"));
            if (draw == null) {
                return ShopServer.fail("抽奖活动不存在");
            }
            JsonObject gift = ShopServer.find(draw.getAsJsonArray("giftlst"), "id", request.get("gift_id"));
            if (gift == null) {
                return ShopServer.fail("奖品不存在");
            }
            String id = draw.get("luckdraw_id").getAsString();
            if (!store.useDraw(id, memberId)) {
                return ShopServer.fail("您的抽奖次数已用完");
            }
            JsonObject message = new JsonObject();
            message.addProperty("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
            message.addProperty("uname", member.get("nickname").getAsString());
            message.addProperty("gift", gift.get("name").getAsString());
            for (String key : new String[]{"grantips", "tipscolor", "img"}) {
                message.addProperty(key, gift.has(key) ? gift.get(key).getAsString() : "");
            }
            String giftype = gift.get("giftype").getAsString();
            if (!giftype.equals("nogift")) {
                store.winners(id).add(0, message);
            }
            int left = 0;
            for (JsonElement each : server.data.getAsJsonArray("luckDraws")) {
                left += store.drawsLeft(each.getAsJsonObject().get("luckdraw_id").getAsString(), memberId);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("enabeldraw", left);
            data.put("giftmessage", message);
            data.put("drawdata", drawData(store, draw, memberId));
            data.put("giftype", giftype);
            return ShopServer.ok(data);
        });
    }

    /** The wheel of a draw for a member: its prizes, the member's draws and the prize the next turn stops at. */
    private static Map<String, Object> drawData(Store store, JsonObject draw, String memberId) {
        String id = draw.get("luckdraw_id").getAsString();
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"luckdraw_id", "luckdrawTitle", "ruletitle", "rulecontent", "fontSize"}) {
            data.put(key, draw.get(key));
        }
        data.put("drawtime", store.drawsLeft(id, memberId));
        data.put("rdrawtime", store.drawsUsed(id, memberId));
        JsonArray gifts = new JsonArray();
        int total = 0;
        for (JsonElement each : draw.getAsJsonArray("giftlst")) {
            JsonObject gift = new JsonObject();
            for (String key : new String[]{"id", "name", "img", "localimg", "rate"}) {
                gift.add(key, each.getAsJsonObject().get(key));
            }
            gifts.add(gift);
            total += gift.get("rate").getAsInt();
        }
        data.put("giftlst", gifts);
        int pick = RANDOM.nextInt(total);
        int index = 0;
        while ((pick -= gifts.get(index).getAsJsonObject().get("rate").getAsInt()) >= 0) {
            index++;
        }
        data.put("ratetime", index);
        return data;
    }
}
