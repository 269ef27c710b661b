/*
 * Drives the address list, the add/edit form and the checkout against the fake server's store,
 * then checks both what the store holds for member 1001 and what each screen shows. Each test
 * signs in first. Addresses and bag lines are seeded straight into the store, so the screens see
 * them on their next load. Waits poll a condition instead of sleeping, because loading is
 * asynchronous and screens reload after another screen finishes.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norberex.shop.AppTestCase;
import com.norberex.shop.R;
import com.norberex.shop.ShopViews;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static com.norberex.shop.ShopViews.click;
import static com.norberex.shop.ShopViews.text;
import static com.norberex.shop.ShopViews.type;
import static com.norberex.shop.mvp.ui.activity.ShoppingBagActivityTest.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ReceivingAddressActivityTest extends AppTestCase {

    /**
     * Returns the store's own list for member 1001, the account signIn uses. Adding to it seeds
     * the server, and reading it shows what the app saved.
     */
    private List<JsonObject> addresses() {
        return server.store().receivers("1001");
    }

    /** A receiving address as the server keeps it, at 科技园1号 of the area. */
    static JsonObject address(String id, String name, String area, String addrArea, boolean isDefault) {
        JsonObject address = new JsonObject();
        address.addProperty("addr_id", id);
        address.addProperty("name", name);
        address.addProperty("area", area);
        address.addProperty("addr", "科技园1号");
        address.addProperty("addr_area", addrArea);
        address.addProperty("zipcode", "100000");
        // def_addr is kept as the string "1" or "0", the form the tests read back. The phone is a
        // nested object with a single mobile field.
        address.addProperty("def_addr", isDefault ? "1" : "0");
        JsonObject phone = new JsonObject();
        phone.addProperty("mobile", "13900139000");
        address.add("phone", phone);
        return address;
    }

    @Test
    public void addsAnAddressPickedFromTheServersRegionsAndRefusesAnEmptyNameOrABadPhone() {
        startApp();
        signIn("lina", "ring2024");
        // The list is built directly, so the form can only be reached through the list's add
        // button.
        ReceivingAddressActivity list = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        // the list's and the form's loading share one progress dialog: the list is loaded first
        waitUntil("the addresses", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(list, R.id.txtAdd);
        AddReceivingAddressActivity add = ShopViews.openedFromCurrent(AddReceivingAddressActivity.class);
        assertEquals("新增收货地址", text(add, R.id.txtTitle));
        // The form's region load may show its own dialog or none at all, so the wait accepts
        // either no dialog or a hidden one.
        waitUntil("the regions", () -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        click(add, R.id.layoutProvinces);
        ShopViews.pick("广东", "深圳市", "南山区");
        // Picking the three levels fills the region field with the three names joined without
        // separators.
        assertEquals("广东深圳市南山区", text(add, R.id.edtProvinces));
        type(add, R.id.edtDetailedAddress, "科技园1号");

        // With both fields empty, the name is checked before the phone, so the name toast is the
        // one shown.
        click(add, R.id.txtSave);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edtReceiver, "王小明");
        // Ten digits, so the form refuses it. The eleven-digit number further down passes.
        type(add, R.id.edtPhone, "1390013900");
        click(add, R.id.txtSave);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        // Neither refused save reached the server.
        assertTrue(addresses().isEmpty());

        type(add, R.id.edtPhone, "13900139000");
        click(add, R.id.txtSave);
        // The form finishes only once the server has answered the save.
        waitUntil("the address saved", add::isFinishing);
        JsonObject saved = addresses().get(0);
        // The area is "mainland:" followed by the picked names joined by slashes and then the
        // district's code, 10. addr_area is the display string.
        assertEquals("mainland:广东/深圳市/南山区:10", saved.get("area").getAsString());
        assertEquals("广东深圳市南山区", saved.get("addr_area").getAsString());
        // The first address saved for the member comes back as the default, although the form
        // never set a default.
        assertEquals("1", saved.get("def_addr").getAsString());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The list reloads when the form finishes. Its row shows the region followed by the
        // detailed address.
        waitUntil("the list reloaded", () -> rows.getAdapter().getItemCount() == 1);
        assertTrue(ShopViews.shows(rows, "广东深圳市南山区科技园1号"));
    }

    @Test
    public void aDistrictNamedLikeOneOfAnotherCityIsSavedWithItsOwnCode() {
        // The regions data has three levels: provinces, city lists and district lists. One entry
        // is appended at the end of each level, so the new province, city and district come last.
        JsonArray regions = server.data().getAsJsonArray("regions");
        regions.get(0).getAsJsonArray().add("吉林:13:2");
        regions.get(1).getAsJsonArray().add(new Gson().toJsonTree(new String[]{"长春市:14:3"}));
        regions.get(2).getAsJsonArray().add(new Gson().toJsonTree(new String[]{"朝阳区:15"}));
        startApp();
        signIn("lina", "ring2024");
        AddReceivingAddressActivity add = Robolectric.buildActivity(AddReceivingAddressActivity.class).setup().get();
        // the main screen's loading can take the one progress dialog over, so wait for the regions themselves
        waitUntil("the regions", () -> ReflectionHelpers.getField(add, "provinceList") != null);
        click(add, R.id.layoutProvinces);
        ShopViews.pick("吉林", "长春市", "朝阳区");
        type(add, R.id.edtReceiver, "王小明");
        type(add, R.id.edtPhone, "13900139000");
        type(add, R.id.edtDetailedAddress, "人民大街1号");
        click(add, R.id.txtSave);
        waitUntil("the address saved", add::isFinishing);
        // The saved area must end in :15, the code given to this district, whatever other district
        // shares its name.
        assertEquals("mainland:吉林/长春市/朝阳区:15", addresses().get(0).get("area").getAsString());
    }

    @Test
    public void editingMakesTheDefaultChoosingSetsTheCheckoutsAddressAndDeletingLeavesItWithout() {
        startApp();
        signIn("lina", "ring2024");
        // One default address and one non-default address, in that order.
        addresses().add(address("6001", "王小明", "mainland:广东/深圳市/南山区:10", "广东深圳市南山区", true));
        addresses().add(address("6002", "李小红", "mainland:北京/北京市/朝阳区:7", "北京北京市朝阳区", false));
        // A bag line gives the checkout something to settle.
        server.store().cart("1001").add(line("603", "1031", 1, "", true));
        SettleAccountsActivity checkout = Robolectric.buildActivity(SettleAccountsActivity.class).setup().get();
        // The checkout opens showing the default address's name.
        waitUntil("the checkout", () -> "王小明".equals(text(checkout, R.id.txtName)));
        click(checkout, R.id.layoutReceivingAddress);
        ReceivingAddressActivity list = ShopViews.openedFromCurrent(ReceivingAddressActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitUntil("the addresses", () -> rows.getAdapter().getItemCount() == 2);

        // Row 1 is the second, non-default address.
        ShopViews.clickInRow(rows, 1, R.id.imgEdit);
        AddReceivingAddressActivity edit = opened(list, AddReceivingAddressActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.txtTitle));
        type(edit, R.id.edtReceiver, "李红");
        click(edit, R.id.layoutDetailedAddress);
        // After the save, the edited address holds def_addr "1" and the former default holds "0",
        // so exactly one default remains.
        click(edit, R.id.txtSave);
        waitUntil("the address changed", edit::isFinishing);
        assertEquals("李红", addresses().get(1).get("name").getAsString());
        assertEquals("1", addresses().get(1).get("def_addr").getAsString());
        assertEquals("0", addresses().get(0).get("def_addr").getAsString());
        // The checkout reloads and shows the new default.
        waitUntil("the checkout's new default", () -> "李红".equals(text(checkout, R.id.txtName)));

        // Tapping a row's content in a list opened from the checkout hands that address to the
        // checkout and closes the list. The checkout then shows the first address even though the
        // second one is the default.
        ShopViews.clickInRow(rows, 0, R.id.content);
        assertTrue(list.isFinishing());
        assertEquals("王小明", text(checkout, R.id.txtName));

        // A fresh list, not opened from the checkout, used for the deletions.
        ReceivingAddressActivity again = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        RecyclerView rest = again.findViewById(R.id.recyclerView);
        waitUntil("the addresses", () -> rest.getAdapter().getItemCount() == 2);
        // The row's right action deletes on the server. Row 0 is address 6001, so only 6002 is
        // left.
        ShopViews.clickInRow(rest, 0, R.id.right);
        waitUntil("the address deleted", () -> rest.getAdapter().getItemCount() == 1);
        assertEquals("6002", addresses().get(0).get("addr_id").getAsString());
        ShopViews.clickInRow(rest, 0, R.id.imgEdit);
        AddReceivingAddressActivity last = opened(again, AddReceivingAddressActivity.class);
        // The form's delete button removes the last address and closes the form.
        click(last, R.id.txtDelete);
        waitUntil("the last address deleted", last::isFinishing);
        assertTrue(addresses().isEmpty());
        // With no address left, the checkout switches to its empty-address layout.
        waitUntil("the checkout without an address", () -> checkout.findViewById(R.id.layoutNoReceivingAddress).getVisibility() == View.VISIBLE);
    }
}
