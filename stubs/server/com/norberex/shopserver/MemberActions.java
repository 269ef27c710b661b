// Stand-in for the Norberex shop server (the shop's own back end, not available here): members, log-in (account, SMS
// code, WeChat/QQ), nickname, member centre, feedback and log-out.
package com.norberex.shopserver;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class MemberActions {
    private MemberActions() {
    }

    static void register(ShopServer server) {
        Store store = server.store;
        server.action("Login", request -> {
            JsonObject member = store.memberBy("login_name", request.get("login_name"));
            if (member == null || !member.get("password").getAsString().equals(request.get("password"))) {
                return ShopServer.fail("账号或密码错误");
            }
            return ShopServer.ok(loginData(store, member), "登录成功");
        });
        server.action("SiteData", request -> ShopServer.ok(server.data.get("siteData")));
        server.action("SmsSecurityCode", request -> {
            if (!request.get("phone").matches("1\\d{10}")) {
                return ShopServer.fail("手机号码格式不正确");
            }
            store.issueSmsCode(request.get("phone"));
            return ShopServer.ok(null, "验证码已发送");
        });
        // a new phone is registered first ("注册成功", no session), then the same code logs it in
        server.action("SmsFastLogin", request -> {
            String phone = request.get("phone");
            if (!request.get("sms_code").equals(store.smsCode(phone))) {
                return ShopServer.fail("验证码错误");
            }
            JsonObject member = store.memberBy("mobile", phone);
            if (member == null) {
                member = store.register("mobile", phone);
                return ShopServer.ok(Collections.singletonMap("member_id", member.get("member_id").getAsString()), "注册成功");
            }
            synchronized (store) {
                store.smsCodes.remove(phone);
            }
            return ShopServer.ok(loginData(store, member), "登录成功");
        });
        // no WeChat/QQ server here: the WeChat code (or the QQ openid) stands for the account; a new one is registered
        server.action("ThirdLogin", request -> {
            boolean qq = request.get("module").equals("weixin_passport_QQ_androidtrust");
            String openid = request.get(qq ? "openid" : "code");
            if (openid.isEmpty()) {
                return ShopServer.fail("授权失败");
            }
            JsonObject member = store.memberBy(qq ? "qq_openid" : "wx_openid", openid);
            return ShopServer.ok(loginData(store, member != null ? member : store.register(qq ? "qq_openid" : "wx_openid", openid)), "登录成功");
        });
        server.memberAction("EditNickname", (request, member) -> {
            if (!request.get("nickname").matches("[0-9a-zA-Z\\u4E00-\\u9FEA]{2,15}")) {
                return ShopServer.fail("昵称只能是2到15个中文、数字或英文");
            }
            synchronized (store) {
                member.addProperty("nickname", request.get("nickname"));
            }
            return ShopServer.ok(Collections.singletonMap("nickname", request.get("nickname")), "修改成功");
        });
        // an expired session gets the log-in page, not JSON
        server.action("Member", request -> {
            JsonObject member = store.member(request);
            if (member == null) {
                return new ShopServer.Raw(200, "<html><head><title>会员登录</title></head><body><form action=\"/passport-login.html\"></form></body></html>");
            }
            String nickname = member.get("nickname").getAsString();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("member_id", member.get("member_id").getAsString());
            info.put("headimgurl", member.has("headimgurl") ? member.get("headimgurl").getAsString() : "");
            info.put("nick_name", nickname.isEmpty() ? null : nickname);
            info.put("name", member.has("name") ? member.get("name").getAsString() : null);
            info.put("mobile", member.has("mobile") ? member.get("mobile").getAsString() : "");
            info.put("order_num", member.get("order_num").getAsString());
            info.put("luckdrawcount", member.get("luckdrawcount").getAsInt());
            info.put("memActivityImg", server.data.getAsJsonObject("siteData").get("memActivityImg"));
            return ShopServer.ok(info);
        });
        server.memberAction("MemberSendCeo", (request, member) -> {
            JsonObject letter = new JsonObject();
            letter.addProperty("member_id", member.get("member_id").getAsString());
            for (String field : new String[]{"content", "phone", "wxnumber"}) {
                letter.addProperty(field, request.get(field));
            }
            synchronized (store) {
                store.feedback.add(letter);
            }
            return ShopServer.ok(null, "感谢您的建议");
        });
        server.memberAction("MemberLogout", (request, member) -> {
            store.closeSession(request.get("member_ident"));
            return ShopServer.ok(null, "退出成功");
        });
    }

    /** What a successful log-in answers: the member and its new session. */
    static Map<String, Object> loginData(Store store, JsonObject member) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("member_id", member.get("member_id").getAsString());
        data.put("member_ident", store.openSession(member));
        data.put("login_name", member.get("login_name").getAsString());
        data.put("add_time", member.get("add_time").getAsString());
        data.put("nickname", member.get("nickname").getAsString());
        data.put("musteditnickname", member.get("nickname").getAsString().isEmpty() ? "1" : "0");
        JsonObject site = store.data.getAsJsonObject("siteData");
        data.put("isopen_cusqr", site.get("isopen_cusqr").getAsString());
        if (site.get("isopen_cusqr").getAsString().equals("1")) {
            data.put("cusName", site.get("cusName").getAsString());
            data.put("cusQrCode", site.get("cusQrCode").getAsString());
        }
        synchronized (store) {
            data.put("is_regdraw", member.has("regdraw") && site.get("is_regdraw").getAsString().equals("1") ? "1" : "0");
            member.remove("regdraw");
        }
        return data;
    }
}
