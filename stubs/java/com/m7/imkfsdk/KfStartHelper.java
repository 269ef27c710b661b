// Stand-in for the 7moor customer-service SDK (vendor kfsdk module, not served here): a plain stand-in with no chat
// service; opening the chat shows nothing.
package com.m7.imkfsdk;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void clearBaseHttp() {
    }

    public void initSdkChat(String accessId, String userName, String userId) {
    }
}
