package com.norberex.shop.mvp.ui.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

public class MemberFragmentTest extends AppTestCase {

    private static View memberView(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MemberFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no member tab");
    }

    private static void tap(View view) {
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMemberTabShowsTheServersMemberDataAfterLogin() {
        MainActivity main = startApp();
        signIn("lina", "ring2024");
        tap(main.findViewById(R.id.layoutTabMember));
        View member = memberView(main);
        TextView name = member.findViewById(R.id.txtName);
        waitUntil("the member info", () -> "Lina".equals(name.getText().toString()));
        assertEquals("亲爱的13800138000，欢迎留下您的意见和建议", ((TextView) member.findViewById(R.id.txtSuggestionName)).getText().toString());
        TextView badge = member.findViewById(R.id.txtShoppingCartNumber);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        assertEquals("2", ((TextView) member.findViewById(R.id.txt_luckdrawcount)).getText().toString());

        ((EditText) member.findViewById(R.id.edtSuggestion)).setText("请多上新款");
        ((EditText) member.findViewById(R.id.edtPhone)).setText("13800138000");
        tap(member.findViewById(R.id.txtSend));
        waitUntil("the feedback", () -> "感谢您的建议".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("请多上新款", server.store().feedback().get(0).get("content").getAsString());

        tap(member.findViewById(R.id.layoutOrder));
        assertEquals(OrderListActivity.class.getName(), nextStarted());
        assertEquals(View.GONE, badge.getVisibility());
        assertEquals("3", ACache.get(main).getAsString("order_num"));
        int[] ids = {R.id.layoutCoupon, R.id.layoutBox, R.id.imgSetting, R.id.imgShoppingBag};
        Class<?>[] screens = {CouponListActivity.class, FavoriteActivity.class, SettingActivity.class, ShoppingBagActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(member.findViewById(ids[i]));
            assertEquals(screens[i].getName(), nextStarted());
        }
    }

    @Test
    public void ordersOpenBeforeTheInfoArrivesAndAnExpiredSessionLogsOut() {
        MainActivity main = startApp();
        signIn("lina", "ring2024");
        User.getInstance().getUserBean().setMemberIdent("expired");
        tap(memberView(main).findViewById(R.id.layoutOrder));
        assertEquals(OrderListActivity.class.getName(), nextStarted());

        tap(main.findViewById(R.id.layoutTabMember));
        waitUntil("the log-out", () -> !User.getInstance().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
    }
}
