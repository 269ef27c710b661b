/*
 * Adds the shared request fields (version, client, time, channel, CPU ABI and an optional member
 * id) to a parameter map and signs it. Because a TreeMap iterates keys in sorted order, the signed
 * string is stable for a given set of values.
 */
package com.norberex.shop.utils;

import android.os.Build;
import android.text.TextUtils;

import com.norberex.shop.app.AppData;
import com.norberex.shop.app.User;
import com.norberex.shop.updateCommon.utils.Md5Util;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 每个请求都带的公共参数及签名；webloginapi 为 H5 页面 UserAgent 里的登录凭证（未登录为空）
 */
public class RequestParamsUtils {
    private static final String SIGN_KEY = "YOUR_SIGN_KEY";

    public static TreeMap<String, Object> getRequestParamsNotLogin(TreeMap<String, Object> params) {
        if (params == null) {
            params = new TreeMap<>();
        }
        params.put("appver", AppUtils.getAppVersionName());
        params.put("client", "android");
        params.put("client_ver", DeviceUtils.getSDKVersionName());
        // Seconds since the epoch, as a string.
        params.put("unix", String.valueOf(System.currentTimeMillis() / 1000));
        params.put("appchannel", AppData.getInstance().getmChannelName());
        params.put("cpuabi", Build.CPU_ABI);
        String wzmemberId = AppData.getInstance().getWzmember_id();
        if (!TextUtils.isEmpty(wzmemberId)) {
            params.put("wzmember_id", wzmemberId);
        }
        // Builds "k1=v1&k2=v2&...&" in key order, with appchannel before appver, then appends key=
        // and the sign key; "sign" is added after hashing, so it is not part of its own input.
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        params.put("sign", md5(sb.append("key=").append(SIGN_KEY).toString()));
        return params;
    }

    public static String webloginapi() {
        User user = User.getInstance();
        // The value is the member id, a bar, then the member ident, e.g. "123|abc".
        return user.isLogin() ? user.getMemberId() + "|" + user.getMemberIdent() : "";
    }

    private static String md5(String s) {
        try {
            // MD5 over the UTF-8 bytes, hex from Md5Util.bytes2Hex, lower-cased; any failure gives
            // an empty sign.
            return Md5Util.bytes2Hex(MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))).toLowerCase();
        } catch (Exception e) {
            return "";
        }
    }
}
