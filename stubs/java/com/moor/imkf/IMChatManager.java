// Stand-in for the 7moor customer-service SDK (vendor jar, not served here): a plain stand-in with no chat service;
// it keeps the goods card and counts no unread message.
package com.moor.imkf;

import com.moor.imkf.model.entity.CardInfo;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();
    private CardInfo mCardInfo;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void setCardInfo(CardInfo cardInfo) {
        mCardInfo = cardInfo;
    }

    public void getMsgUnReadCountFromService(String accessId, String userName, String userId, HttpUnReadListen listen) {
        // Answers synchronously here; the SDK asks its server first.
        listen.getUnRead(0);
    }

    public interface HttpUnReadListen {
        void getUnRead(int acount);
    }
}
