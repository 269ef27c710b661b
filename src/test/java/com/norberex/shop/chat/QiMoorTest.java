/*
 * Checks that opening the chat from a goods page hands the chat service a product card, and that
 * opening chat from the home screen's consult icon leaves no card. The card is read by reflection
 * from the private mCardInfo field of the IMChatManager singleton.
 */
package com.norberex.shop.chat;

import com.moor.imkf.IMChatManager;
import com.moor.imkf.model.entity.CardInfo;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.utils.NorberexUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class QiMoorTest extends AppTestCase {

    /** The goods card the chat service was handed. */
    private static CardInfo card() throws Exception {
        Field card = IMChatManager.class.getDeclaredField("mCardInfo");
        // Without setAccessible, reading the private field would throw IllegalAccessException.
        card.setAccessible(true);
        return (CardInfo) card.get(IMChatManager.getInstance());
    }

    @Test
    public void aGoodsChatCarriesTheProductCardAndTheHomeChatNone() throws Exception {
        MainActivity main = startApp();
        HashMap<String, String> goods = new HashMap<>();
        goods.put("sourceUri", "https://m.gemstore.example/product-201.html");
        goods.put("goods", "1");
        goods.put("goodsName", "六爪 戒指");
        goods.put("goodsImg", "http://img.gemstore.example/goods/201.jpg");
        goods.put("price", "￥1999");
        goods.put("goodsId", "201");
        NorberexUtils.openChat("7moorchat", main, main.getApplicationContext(), goods);
        CardInfo card = card();
        // The card takes goodsName as title and goodsId as name, and the text values are
        // URL-encoded as UTF-8. The price's fullwidth currency sign becomes its three
        // percent-encoded bytes, %EF%BF%A5, followed by 1999.
        assertEquals(URLEncoder.encode("六爪 戒指", "utf-8"), card.title);
        assertEquals("201", card.name);
        assertEquals("%EF%BF%A51999", card.price);
        assertEquals("http%3A%2F%2Fimg.gemstore.example%2Fgoods%2F201.jpg", card.icon);
        assertEquals("https%3A%2F%2Fm.gemstore.example%2Fproduct-201.html", card.url);

        main.findViewById(R.id.imgIconConsult).performClick();
        // A chat opened without goods must clear the card set by the goods chat.
        assertNull(card());
    }
}
