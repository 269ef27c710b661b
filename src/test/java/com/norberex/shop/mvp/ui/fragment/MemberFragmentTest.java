/*
 * Checks the member tab against the test server. After a sign-in the tab fills from the member
 * info, sends feedback and leads to the order, coupon, favourite, setting and bag screens. With a
 * member ident the server does not accept, showing the tab must log the member out, open the login
 * screen and return the pager to the home page.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.app.User;
import com.norberex.shop.mvp.ui.activity.CouponListActivity;
import com.norberex.shop.mvp.ui.activity.FavoriteActivity;
import com.norberex.shop.mvp.ui.activity.LoginActivity;
import com.norberex.shop.mvp.ui.activity.MainActivity;
import com.norberex.shop.mvp.ui.activity.OrderListActivity;
import com.norberex.shop.mvp.ui.activity.SettingActivity;
import com.norberex.shop.mvp.ui.activity.ShoppingBagActivity;
import com.norberex.shop.utils.ACache;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.fragment;
import static com.norberex.shop.ShopViews.text;
import static com.norberex.shop.ShopViews.type;
import static org.junit.Assert.assertEquals;

public class MemberFragmentTest extends AppTestCase {

    @Test
    public void theMemberTabShowsTheServersMemberDataAfterLogin() {
        MainActivity main = startApp();
        signIn("lina", "ring2024");
        click(main, R.id.layoutTabMember);
        View member = fragment(main, MemberFragment.class).getView();
        TextView name = member.findViewById(R.id.txtName);
        waitUntil("the member info", () -> "Lina".equals(name.getText().toString()));
        // The greeting uses the member's phone, not the login name "lina".
        assertEquals("亲爱的13800138000，欢迎留下您的意见和建议", text(member, R.id.txtSuggestionName));
        TextView badge = member.findViewById(R.id.txtShoppingCartNumber);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        assertEquals("2", text(member, R.id.txt_luckdrawcount));

        type(member, R.id.edtSuggestion, "请多上新款");
        type(member, R.id.edtPhone, "13800138000");
        click(member.findViewById(R.id.txtSend));
        waitUntil("the feedback", () -> "感谢您的建议".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("请多上新款", server.store().feedback().get(0).get("content").getAsString());

        click(member.findViewById(R.id.layoutOrder));
        started(null, OrderListActivity.class);
        // Opening the orders hides the badge and keeps its count, 3, in the ACache under
        // "order_num".
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals("3", ACache.get(main).getAsString("order_num"));
        int[] ids = {R.id.layoutCoupon, R.id.layoutBox, R.id.imgSetting, R.id.imgShoppingBag};
        Class<?>[] screens = {CouponListActivity.class, FavoriteActivity.class, SettingActivity.class, ShoppingBagActivity.class};
        // ids and screens are paired by index: each shortcut must start the activity at the same
        // position.
        for (int i = 0; i < ids.length; i++) {
            click(member.findViewById(ids[i]));
            started(null, screens[i]);
        }
    }

    @Test
    public void ordersOpenBeforeTheInfoArrivesAndAnExpiredSessionLogsOut() {
        MainActivity main = startApp();
        signIn("lina", "ring2024");
        // The ident is changed only in memory after the sign-in, so the next member request
        // carries an ident the server is expected to refuse.
        User.getInstance().getUserBean().setMemberIdent("expired");
        // The orders shortcut is clicked before the tab is shown or the member info loaded, and
        // the order list must still start.
        click(fragment(main, MemberFragment.class).getView().findViewById(R.id.layoutOrder));
        started(null, OrderListActivity.class);

        click(main, R.id.layoutTabMember);
        waitUntil("the log-out", () -> !User.getInstance().isLogin());
        started(null, LoginActivity.class);
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
