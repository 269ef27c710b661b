// Stand-in for the Umeng push SDK (com.umeng.umsdk:push, not served here): a plain stand-in that answers as an
// absent push service would: registration fails, so no device token is issued and no notification arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent sInstance;

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    public void register(IUmengRegisterCallback callback) {
        // Fails synchronously, inside register; Umeng answers later.
        callback.onFailure("-1", "push service not available");
    }

    public void onAppStart() {
    }
}
