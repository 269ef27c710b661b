/*
 * Screen for creating, editing or deleting a receiving address. When the intent carries a
 * ReceivingAddressBean, the screen opens in edit mode with the fields filled in; otherwise it
 * starts blank. On start it asks the presenter for region data, which comes back as JSON through
 * addRegionData. That JSON is parsed into parallel province, city and district lists that feed a
 * three-column picker. Choosing a picker entry sets both the visible area text and the mArea
 * string sent on save. Clicks arrive through onViewClicked, and save validates the inputs before
 * calling the presenter, whose success callbacks post a ChangeReceivingEvent and close the screen.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.badoo.mobile.util.WeakHandler;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.di.component.DaggerAddReceivingAddressComponent;
import com.norberex.shop.di.module.AddReceivingAddressModule;
import com.norberex.shop.mvp.contract.AddReceivingAddressContract;
import com.norberex.shop.mvp.model.api.Api;
import com.norberex.shop.mvp.model.bean.ReceivingAddressBean;
import com.norberex.shop.mvp.presenter.AddReceivingAddressPresenter;
import com.norberex.shop.mvp.ui.event.ChangeReceivingEvent;
import com.norberex.shop.utils.RegexUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.EventBus;

public class AddReceivingAddressActivity extends BaseActivity<AddReceivingAddressPresenter> implements AddReceivingAddressContract.View {

    /**
     * Bundle key for the address to edit; initData switches to edit mode whenever the extras
     * contain this key.
     */
    public static final String EXTRA_RECEIVING_ADDRESS_BEAN = "receivingAddressBean";
    ImageView mImgBack;
    TextView mTxtTitle;
    TextView mTxtDelete;
    RelativeLayout mLayoutTitle;
    EditText mEdtReceiver;
    EditText mEdtPhone;
    TextView mEdtProvinces;
    LinearLayout mLayoutProvinces;
    EditText mEdtDetailedAddress;
    LinearLayout mLayoutDetailedAddress;
    SuperTextView mTxtSave;
    SuperTextView mTxtBottom;
    LinearLayout mLayoutSave;
    ImageView mImgSelected;

    private WeakHandler mWeakHandler;
    /**
     * Default-address flag sent on save as 1 or 0. A new address starts as 1, an edited one takes
     * it from def_addr, and the toggle row flips it.
     */
    private int isDefault = 1;
    /**
     * Area value sent to the presenter on save. It holds the bean's area when editing and is
     * replaced by a string starting with "mainland:" once a picker entry is chosen; for a new
     * address it stays empty until then.
     */
    private String mArea = "";
    private OptionsPickerView pvOptions;
    private ReceivingAddressBean bean;
    private List<String> provinceList;//解析出来的地区信息
    /**
     * Raw city entries with exactly two colon-separated parts, that is, cities with no district
     * list; getCityData searches them.
     */
    private List<String> cityData;
    /**
     * Raw district entries collected while parsing; getAreaData searches them.
     */
    private List<String> areaData;
    /**
     * City names per province, indexed the same way as provinceList.
     */
    private List<List<String>> cityList;
    /**
     * District names per province and city; an empty inner list marks a city without districts.
     */
    private List<List<List<String>>> areaList;
    /**
     * Unsplit district entries in the same shape as areaList, so the full text of a picked
     * district can go into mArea.
     */
    private List<List<List<String>>> areaCodeList;

    /**
     * Opens the screen, and a non-null bean opens it in edit mode. A null bean is still stored
     * under the key, so the screen shows the change title and the delete button with empty fields.
     */
    public static void startActivity(Context context, ReceivingAddressBean receivingAddressBean) {
        Intent intent = new Intent(context, AddReceivingAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_RECEIVING_ADDRESS_BEAN, receivingAddressBean);
        intent.putExtras(bundle);
        // Needed when context is not an Activity, because starting an activity from another
        // context without a new task fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_receiving_address;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddReceivingAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addReceivingAddressModule(new AddReceivingAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Edit mode: show delete, change the title and copy each non-empty bean field into its
        // input.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(EXTRA_RECEIVING_ADDRESS_BEAN)) {

            mTxtDelete.setVisibility(View.VISIBLE);
            mTxtTitle.setText(getResources().getString(R.string.change_receiving_address));
            bean = getIntent().getExtras().getParcelable(EXTRA_RECEIVING_ADDRESS_BEAN);

            if (bean != null) {
                mEdtReceiver.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
                mEdtPhone.setText(TextUtils.isEmpty(bean.getPhone().getMobile()) ? "" : bean.getPhone().getMobile());
                mEdtProvinces.setText(TextUtils.isEmpty(bean.getAddr_area()) ? "" : bean.getAddr_area());
                mEdtDetailedAddress.setText(TextUtils.isEmpty(bean.getAddr()) ? "" : bean.getAddr());

                // Only a def_addr equal to "1" counts as default. Null, empty or any other value
                // shows the unselected icon and sets isDefault to 0.
                if (!TextUtils.isEmpty(bean.getDef_addr()) && bean.getDef_addr().equals("1")) {
                    mImgSelected.setImageResource(R.mipmap.settle_accounts_selected_s);
                    isDefault = 1;
                } else {
                    mImgSelected.setImageResource(R.mipmap.settle_accounts_selected);
                    isDefault = 0;
                }

                // Keeps the stored area, so saving without reopening the picker sends the original
                // value.
                mArea = bean.getArea();
            }

        } else {
            mTxtDelete.setVisibility(View.GONE);
            mTxtTitle.setText(getResources().getString(R.string.add_receiving_address));
        }


        // cityData and areaData must exist before the region request because addRegionData appends
        // to them. The picker built below receives the parsed lists in addRegionData, so it has to
        // be in place when the data arrives.
        mWeakHandler = new WeakHandler();
        cityData = new ArrayList<>();
        areaData = new ArrayList<>();
        mPresenter.getRegionData(Api.API_REGION);

        //创建地址选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // Positions are the province, city and district columns. A city with districts yields
            // "mainland:" + province + "/" + city + "/" + the full district entry; for example,
            // positions 0,1,2 join provinceList[0], cityList[0][1] and areaCodeList[0][1][2]. The
            // visible field shows the three names joined without separators.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                if (areaList.get(options1).get(options2) != null && areaList.get(options1).get(options2).size() > 0) {

                    mArea = "mainland:" + provinceList.get(options1) + "/" + cityList.get(options1).get(options2) + "/" + areaCodeList.get(options1).get(options2).get(options3);
                    mEdtProvinces.setText(provinceList.get(options1) + cityList.get(options1).get(options2) + areaList.get(options1).get(options2).get(options3));

                } else {
                    // City without districts: the tail is the first raw cityData entry containing
                    // the city name, or empty if none matches, and options3 is ignored.
                    mArea = "mainland:" + provinceList.get(options1) + "/" + getCityData(cityList.get(options1).get(options2));
                    mEdtProvinces.setText(provinceList.get(options1) + cityList.get(options1).get(options2));
                }

            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("所在地区")//标题
                .setSubCalSize(14)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(0xffb6a17f)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setContentTextSize(16)//滚轮文字大小
                .setLabels("", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)
                .build();

    }

    /**
     * Linear scan that returns the first district entry containing the given text as a substring,
     * or an empty string when none does.
     */
    private String getAreaData(String string) {
        for (int i = 0; i < areaData.size(); i++) {
            if (areaData.get(i).contains(string)) {
                return areaData.get(i);
            }
        }

        return "";
    }

    /**
     * Same first-substring-match scan as getAreaData, run over cityData; returns an empty string
     * when nothing matches.
     */
    private String getCityData(String string) {
        for (int i = 0; i < cityData.size(); i++) {
            if (cityData.get(i).contains(string)) {
                return cityData.get(i);
            }
        }

        return "";
    }

    @Override
    public void showLoading() {
        MProgressDialog.showProgress(this);
    }

    @Override
    public void hideLoading() {
        MProgressDialog.dismissProgress();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Single click handler for every bound view, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.imgBack://退出
                finish();
                break;
            case R.id.layoutProvinces://省市区

                hideKeyboard();

                // provinceList stays null until region data has been parsed, so taps before then
                // re-request the data instead of showing an empty picker.
                if (provinceList != null) {
                    pvOptions.show();
                } else {
                    mPresenter.getRegionData(Api.API_REGION);
                }

                break;
            case R.id.layoutDetailedAddress://设为默认地址

                // Flips the default flag and its icon; the value is read only when saving.
                if (isDefault == 1) {
                    isDefault = 0;
                    mImgSelected.setImageResource(R.mipmap.settle_accounts_selected);

                } else {
                    isDefault = 1;
                    mImgSelected.setImageResource(R.mipmap.settle_accounts_selected_s);
                }

                break;

            // Delete is shown only in edit mode, where bean comes from the intent; the presenter
            // reports back through deleteSuccess or deleteError.
            case R.id.txtDelete://删除
                if (mPresenter != null) {
                    mPresenter.delReceiver(bean.getAddr_id());
                }
                break;

            case R.id.layoutSave: //保存
            case R.id.txtSave:
                save();
                break;
        }
    }

    /**
     * 保存
     */
    private void save() {
        // Checks run in this order: name, phone present, phone format, area, detailed address. The
        // first failure shows its hint and returns without calling the presenter.
        final String name = mEdtReceiver.getText().toString();

        if (TextUtils.isEmpty(name)) {
            MToast.makeTextShort(AddReceivingAddressActivity.this, getResources().getString(R.string.receiver_hint));
            return;
        }

        final String phone = mEdtPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            MToast.makeTextShort(AddReceivingAddressActivity.this, getResources().getString(R.string.phone_number_hint));
            return;
        }

        // RegexUtils.isMobileSimple decides which phone formats are accepted.
        if (!RegexUtils.isMobileSimple(phone)) {
            MToast.makeTextShort(AddReceivingAddressActivity.this, getResources().getString(R.string.right_phone_number_hint));
            return;
        }

        String provinces = mEdtProvinces.getText().toString();

        // This check reads the displayed area text, not mArea.
        if (TextUtils.isEmpty(provinces)) {
            MToast.makeTextShort(AddReceivingAddressActivity.this, getResources().getString(R.string.please_provinces_urban_districts_hint));
            return;
        }

        final String detailedAddress = mEdtDetailedAddress.getText().toString();

        if (TextUtils.isEmpty(detailedAddress)) {
            MToast.makeTextShort(AddReceivingAddressActivity.this, getResources().getString(R.string.please_detailed_address_hint));
            return;
        }

        // bean decides the call: update, which also passes the stored addr_id, or create.
        if (mPresenter != null) {
            if (bean != null) {
                //更新地址
                mPresenter.updateReceiver(detailedAddress, mArea, isDefault, phone, name, bean.getAddr_id());
            } else {
                //创建地址
                mPresenter.createReceiver(detailedAddress, mArea, isDefault, phone, name);
            }

        }

    }

    @Override
    public void createSuccess() {
        // Posts the change event before finishing so any ChangeReceivingEvent subscriber can
        // react; updateSuccess and deleteSuccess do the same.
        EventBus.getDefault().post(new ChangeReceivingEvent());
        finish();
    }

    @Override
    public void createError(String message) {
        // Null or empty messages are dropped silently; updateError and deleteError follow the same
        // rule.
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }


    @Override
    public void updateSuccess() {
        EventBus.getDefault().post(new ChangeReceivingEvent());

        finish();
    }

    @Override
    public void updateError(String message) {
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void deleteSuccess() {
        EventBus.getDefault().post(new ChangeReceivingEvent());

        finish();
    }

    @Override
    public void deleteError(String message) {
        if (!TextUtils.isEmpty(message)) {
            MToast.makeTextShort(this, message);
        }
    }

    @Override
    public void addRegionData(String json) {

        // A null json leaves every list as it was, so provinceList stays null and the area row
        // keeps re-requesting.
        if (json != null) {
            provinceList = new ArrayList<>();//解析出来的地区信息
            cityList = new ArrayList<>();
            areaList = new ArrayList<>();
            areaCodeList = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(json);
                // Expected shape: element 0 lists provinces as colon-separated strings. Element 1
                // holds one array of city strings per province at the same index, and element 2
                // holds district arrays that city strings point to by index. Only the text before
                // the first colon is shown.
                JSONArray jsonArray0 = jsonArray.getJSONArray(0);
                for (int i = 0; i < jsonArray0.length(); i++) {
                    //省
                    provinceList.add(jsonArray0.getString(i).split(":")[0]);
                    //市地区
                    JSONArray city = new JSONArray(json).getJSONArray(1);
                    //区地区
                    JSONArray area = new JSONArray(json).getJSONArray(2);

                    JSONArray jsonArray2 = city.getJSONArray(i);

                    List<String> ll = new ArrayList<>();
                    List<List<String>> areaLevelList = new ArrayList<>();
                    List<List<String>> areaCodeLevelList = new ArrayList<>();
                    for (int j = 0; j < jsonArray2.length(); j++) {

                        ll.add(jsonArray2.getString(j).split(":")[0]);
                        List<String> lll = new ArrayList<>();
                        List<String> codes = new ArrayList<>();

                        // A two-part city string goes to cityData and gets an empty district list.
                        // Otherwise its third part is an index into element 2; for example,
                        // "X:7:4" reads district array 4.
                        if (jsonArray2.getString(j).split(":").length == 2) {

                            cityData.add(jsonArray2.getString(j));
                        } else {

                            JSONArray jsonArray22 = area.getJSONArray(Integer.parseInt(jsonArray2.getString(j).split(":")[2]));
                            for (int k = 0; k < jsonArray22.length(); k++) {
                                lll.add(jsonArray22.getString(k).split(":")[0]);
                                areaData.add(jsonArray22.getString(k));
                                codes.add(jsonArray22.getString(k));
                            }
                        }
                        // Adding a list for every city, even an empty one, keeps areaList and
                        // areaCodeList aligned with cityList, so one set of picker positions
                        // indexes all three.
                        areaLevelList.add(lll);
                        areaCodeLevelList.add(codes);
                    }

                    areaList.add(areaLevelList);
                    areaCodeList.add(areaCodeLevelList);
                    cityList.add(ll);

                }

            } catch (JSONException e) {
                // A parse failure stops the loop but keeps what was already built, and the picker
                // below still receives those partial lists.
                e.printStackTrace();
            }

            // Runs after the try, so the picker gets whatever was parsed, including empty lists
            // when the first lookup fails.
            pvOptions.setPicker(provinceList, cityList, areaList);
        }
    }

    /**
     * Fetches the region JSON directly with OkHttp rather than through the presenter. Network
     * failures and unsuccessful responses are ignored.
     */
    private void getData() {

        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url("https://api.store.example/app/ectools/statics/js/region_data.json").build();
        final Call call = client.newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.isSuccessful() && response.body() != null) {

                    // OkHttp calls onResponse on a background thread, so the body is read here and
                    // parsing is posted to mWeakHandler, which initData creates on the main
                    // thread.
                    try {
                        //得到json字符串
                        final String data = response.body().string();
                        //添加在主线程里面
                        mWeakHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                addRegionData(data);
                            }
                        });

                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * Hides the soft keyboard before the picker opens. It does nothing unless the input method is
     * active and some view has focus with a window token.
     */
    private void hideKeyboard() {

        InputMethodManager imm = (InputMethodManager) AddReceivingAddressActivity.this.getSystemService(INPUT_METHOD_SERVICE);

        //判断键盘是否处于弹出状态
        if (imm.isActive() && getCurrentFocus() != null) {

            if (getCurrentFocus().getWindowToken() != null) {
                //关闭键盘
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
