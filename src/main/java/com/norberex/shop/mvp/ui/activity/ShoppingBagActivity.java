/*
 * Runs the shopping cart screen. It loads the cart through the injected presenter, lists the goods
 * and lets the user select items, change an item's hand inch or delete items. Each action updates
 * the adapter and the totals on screen first and then sends the matching update or remove request.
 * The presenter answers through the contract callbacks such as getCartListSuccess,
 * updateCartSuccess and removeCartSuccess. An empty cart swaps in an empty view and asks for
 * recommended products instead. Selection state lives in three places (each row's status, the
 * selectedAll flag and the select-all icon), and totalPrice brings them back in line.
 */
package com.norberex.shop.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.app.AppData;
import com.norberex.shop.di.component.DaggerShoppingBagComponent;
import com.norberex.shop.di.module.ShoppingBagModule;
import com.norberex.shop.mvp.contract.ShoppingBagContract;
import com.norberex.shop.mvp.model.bean.CartACartGoodsBean;
import com.norberex.shop.mvp.model.bean.CartBean;
import com.norberex.shop.mvp.model.bean.ScanGiftBean;
import com.norberex.shop.mvp.model.bean.ShoppingBagRecommendBean;
import com.norberex.shop.mvp.presenter.ShoppingBagPresenter;
import com.norberex.shop.mvp.ui.adapter.RecommendAdapter;
import com.norberex.shop.mvp.ui.adapter.ShoppingBagAdapter;
import com.norberex.shop.mvp.ui.event.FinishActivityEvent;
import com.norberex.shop.utils.CalcUtils;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.widget.CustomLoadMoreView;
import com.norberex.shop.widget.SaveWechatCodeDialog;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the View in ShoppingBagContract; mPresenter is injected in setupActivityComponent.
 */
public class ShoppingBagActivity extends BaseActivity<ShoppingBagPresenter> implements ShoppingBagContract.View {

    /**启动Activity*/
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ShoppingBagActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the screen be started from any Context, including the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @BindView(R.id.imgBack)
    ImageView mImgBack;//返回
    @BindView(R.id.layoutrightbottom)
    LinearLayout mLayoutrightbottom;//右底部
    @BindView(R.id.layoutSelectedAll)
    RelativeLayout mLayoutSelectedAll;//全选
    @BindView(R.id.imgSelectedAll)
    ImageView mImgSelectedAll;//全选icon
    @BindView(R.id.txtAmount)
    TextView mTxtAmount;//合计价格
    @BindView(R.id.txtDelete)
    TextView mTxtDelete;//删除
    @BindView(R.id.txtBottom)
    SuperTextView mTxtBottom;//结算下面
    @BindView(R.id.txtSettleAccounts)
    SuperTextView mTxtSettleAccounts;//结算

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;//加载状态
    @BindView(R.id.emptyLayout)
    LinearLayout mEmptyLayout;//空视图
    @BindView(R.id.txtGoToStroll)
    TextView mTxtGoToStroll;//去逛逛
    @BindView(R.id.txtRMB)
    TextView mTxtRMB;//人民币符号
    @BindView(R.id.goodsLayout)
    RelativeLayout mGoodsLayout;//商品视图

    /**
     * Created on the first scan-gift result and reused afterwards, with its fields refreshed
     * through setters.
     */
    private SaveWechatCodeDialog mSaveWechatCodeDialog;//保存微信二维码Dialog
    /**
     * Decides whether showLoading and hideLoading show the progress dialog. It starts false, so
     * the first cart load shows none. It is set true only when a single item is toggled and stays
     * true in the shown code, so every later request shows the dialog.
     */
    private boolean isShowDialog;//是否显示dialog
    /**
     * Kept from the last successful cart load; totalPrice reads its gift entry, so totalPrice
     * expects a cart to have been loaded.
     */
    private CartBean mCartBean;//购物车数据
    private List<ShoppingBagRecommendBean> mRecommendList;//推荐商品数据
    private RecommendAdapter mRecommendAdapter;//推荐商品Adapter
    private ImageLoader mImageLoader;//图片加载器
    /**
     * Target state of the last single-item toggle or select-all, as passed to the adapter.
     */
    private boolean mSelected;//商品选中状态（true:选中，false:没有选）
    /**
     * Rebuilt on every hand-inch tap, so it always uses that item's list and position.
     */
    private OptionsPickerView mHandInchPickerView;//手寸选择器
    /**
     * Hand-inch list from the last cart load. It is used when an item has no list of its own
     * (handarr null, empty or "-1"), and each entry carries a leading "#".
     */
    private List<String> orghandinchs;//作为原来手寸数据的备份

    @BindView(R.id.recommendRecyclerView)
    RecyclerView mRecommendRecyclerView;
    @BindView(R.id.layoutService)
    LinearLayout mLayoutService;//客服
    @BindView(R.id.layoutHint)
    LinearLayout mLayoutHint;//赠品提示
    @BindView(R.id.txtPresented)
    TextView mTxtPresented;//赠品名称
    @BindView(R.id.imgPresented)
    ImageView mImgPresented;//赠品缩略图
    @BindView(R.id.txtAmountToHint)
    TextView mTxtAmountToHint;//再购买还可以得

    @BindView(R.id.goodsLayoutRecyclerView)
    RecyclerView mGoodsLayoutRecyclerView;
    private ShoppingBagAdapter mShoppingBagAdapter;
    /**
     * Row index of the item being toggled; it is set to -1 by select-all, where no single row
     * applies.
     */
    private int updateIndex = -1;//更新商品数据需要用到的index
    /**
     * Entries look like "#16"; the leading "#" is cut off before a value is sent.
     */
    private List<String> handinchs;//作为手寸数据

    /**
     * Starts true. getCartListSuccess can only lower it, via an item with status "false";
     * totalPrice and the select-all click can set it either way.
     */
    private boolean selectedAll = true;//true：全选，false：全不选
    /**
     * Carries a pending hand-inch change from the picker to updateCartSuccess, under the keys
     * "opaction", "position" and "handinch". It is cleared before each new change is stored and
     * again after the change is applied.
     */
    private Map<String, String> tmpUpdateCartData = new HashMap<>();//更新临时变量购物车操作
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that holds this view, then injects the
        // presenter into this activity.
        DaggerShoppingBagComponent
                .builder()
                .appComponent(appComponent)
                .shoppingBagModule(new ShoppingBagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id that BaseActivity uses as this screen's content.
        return R.layout.activity_shopping_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The right-bottom block stays hidden until an empty cart is reported.
        mLayoutrightbottom.setVisibility(View.GONE);
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        //推荐商品
        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is off for both lists, so they move with their enclosing container
        // instead of scrolling on their own.
        mRecommendRecyclerView.setNestedScrollingEnabled(false);
        //加载更多
        mRecommendAdapter = new RecommendAdapter(this);
        mRecommendAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecommendRecyclerView.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShoppingBagRecommendBean recommendBean = mRecommendAdapter.getItem(position);
                // Opens the product detail page for the tapped recommendation, using its goods id.
                CommodityDetailsActivity.startActivity(getApplicationContext(), recommendBean.getGoodsId());
            }
        });


        //购物车数据
        mGoodsLayoutRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mGoodsLayoutRecyclerView.setNestedScrollingEnabled(false);
        //加载更多
        mShoppingBagAdapter = new ShoppingBagAdapter(this);
        mShoppingBagAdapter.setLoadMoreView(new CustomLoadMoreView());
        mGoodsLayoutRecyclerView.setAdapter(mShoppingBagAdapter);
        mShoppingBagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CartACartGoodsBean aCartGoodsBean = mShoppingBagAdapter.getItem(position);
                // Tapping a cart row opens that product's detail page by goods_id.
                CommodityDetailsActivity.startActivity(getApplicationContext(), aCartGoodsBean.getGoods_id());
            }
        });
        mShoppingBagAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row is read from the adapter data at tap time; position is final so the
                // picker callback below can use it later.
                CartACartGoodsBean aCartGoodsBean = mShoppingBagAdapter.getData().get(position);
                String operate;
                // The child views layoutSelected, handInchLayout and right each lead to a
                // different cart request; other child ids do nothing.
                if (view.getId() == R.id.layoutSelected) {//选中
                    updateIndex = position;//更新index
                    // Status is a string. A row with "true" is switched to "false", and a row with
                    // any other value is switched to "true".
                    if (aCartGoodsBean.getStatus().equals("true")) {//如果为选中状态
                        operate = "false";
                        mSelected = false;
                    } else {
                        operate = "true";
                        mSelected = true;
                    }

                    // The adapter row and the totals change before the request, so the screen
                    // updates without waiting for the reply. The key sent is goods_id + "_" +
                    // product_id, for example "12_34".
                    if (mPresenter != null) {
                        isShowDialog = true;
                        mShoppingBagAdapter.isSelected(updateIndex, mSelected);//更新选中状态
                        totalPrice();//重新计算合计价格
                        mPresenter.updateCart(aCartGoodsBean.getGoods_id() + "_" + aCartGoodsBean.getProduct_id(), operate, null, null);
                    }
                } else if (view.getId() == R.id.handInchLayout) {//手寸
                    String handarr = aCartGoodsBean.getHandarr();
                    // An item with no usable list of its own falls back to the cart-wide list.
                    // Otherwise a value like "7,8,9" becomes ["#7", "#8", "#9"].
                    if (handarr == null||handarr.isEmpty()||handarr.length()<=0||handarr.equals("-1")){
                        handinchs=orghandinchs;
                    }
                    else {
                        handinchs = new ArrayList<>();
                        for (String val:handarr.split(",")){
                            handinchs.add("#"+val);
                        }

                    }

                    // handinchs is null only when the fallback list was never loaded, and then no
                    // picker opens.
                    if (handinchs != null) {
                        //弹出选择器
                        mHandInchPickerView = new OptionsPickerBuilder(ShoppingBagActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                                // The key joins goods_id, product_id and buy_store with "_", for
                                // example "12_34_2". It is read again at selection time from the
                                // row at the captured position.
                                String parameter = mShoppingBagAdapter.getData().get(position).getGoods_id() + "_" + mShoppingBagAdapter.getData().get(position).getProduct_id()+"_"+mShoppingBagAdapter.getData().get(position).getBuy_store();
                                // The change is stored before the request so that
                                // updateCartSuccess applies it to the row only after the server
                                // accepts it.
                                tmpUpdateCartData.clear();
                                tmpUpdateCartData.put("opaction","HandInch");
                                tmpUpdateCartData.put("position",String.valueOf(position));
                                // substring(1) drops the leading "#", so picking "#8" stores and
                                // sends "8".
                                tmpUpdateCartData.put("handinch",handinchs.get(options1).substring(1,handinchs.get(options1).length()));
                                mPresenter.updateCart(parameter, "", "", handinchs.get(options1).substring(1,handinchs.get(options1).length()));
                            }
                        }).build();
                        mHandInchPickerView.setPicker(handinchs);//给数据
                        // Preselects the item's current hand inch by looking up "#" plus its
                        // value; indexOf returns -1 when that value is not in the list.
                        mHandInchPickerView.setSelectOptions(handinchs.indexOf("#" + mShoppingBagAdapter.getItem(position).getHandinch()));
                        mHandInchPickerView.show();
                    }
                } else if (view.getId() == R.id.right) {//删除
                    if (mPresenter != null) {
                        // The row is removed locally and the totals are recomputed first;
                        // removeCartSuccess later shows the empty view if no rows remain.
                        mShoppingBagAdapter.remove(position);//更新本地数据
                        totalPrice();//重新计算合计价格
                        mPresenter.removeCart(aCartGoodsBean.getGoods_id() + "_" + aCartGoodsBean.getProduct_id() + "_" + aCartGoodsBean.getBuy_store());
                    }
                }
            }
        });

        // Retry on the loading layout's error state repeats the cart request.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        //数据请求
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the cart whenever the screen comes back from being stopped, for example after
        // the product detail page opened from a row.
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getCartList();
        }
    }

    @Override
    public void showLoading() {
        // The progress dialog appears only once isShowDialog has been set by an item toggle.
        if (isShowDialog) {
            MProgressDialog.showProgress(this);
        }
    }

    @Override
    public void hideLoading() {
        if (isShowDialog) {
            MProgressDialog.dismissProgress();
        }
    }

    @Override
    public void showMessage(String message) {
        // Any presenter message puts the loading layout into its error state, where retry reloads
        // the cart, and also shows the message as a toast.
        mLoadingLayout.showError();
        MToast.makeTextShort(this, message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.imgBack, R.id.layoutService, R.id.imgIconConsult, R.id.layoutSelectedAll, R.id.imgSelectedAll, R.id.txtSettleAccounts, R.id.layoutSettleAccounts, R.id.txtDelete,
            R.id.txtGoToStroll, R.id.jcrIcon,R.id.imgIcon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack://返回
                finish();
                break;
            case R.id.layoutService://客服
            case R.id.imgIconConsult://客服
                // Opens the consult chat with an empty source title and an empty source link.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("sourceTitle", "");//页面标题
                hashMap.put("sourceUri", "");//页面链接
                NorberexUtils.openChat(AppData.getInstance().getmConsultChatSystem(), this, getApplicationContext(), hashMap);
                break;
            case R.id.layoutSelectedAll:
            case R.id.imgSelectedAll://全选
                // No single row is being updated, so the index is reset.
                updateIndex = -1;
                // The toggle follows selectedAll, not the rows: a full selection is cleared, and
                // anything less becomes a full selection.
                if (selectedAll) {//如果之前是全选
                    if (mPresenter != null) {
                        // The select-all target goes in the third argument, "false" here; the key,
                        // operate and hand-inch arguments are left empty.
                        mPresenter.updateCart("", "", "false", "");
                        mImgSelectedAll.setBackgroundResource(R.mipmap.car_selected);
                        mShoppingBagAdapter.allSelected(false);//更新选中状态
                        mSelected = false;
                        selectedAll = false;
                        // With nothing selected, the totals are zeroed directly. Both bottom
                        // buttons and the gift hint take the same disabled look that totalPrice
                        // uses for an empty selection.
                        mTxtAmount.setText("0.00");
                        mTxtSettleAccounts.setCenterString("结算(0)");

                        mTxtBottom.setShapeSolidColor(getResources().getColor(R.color.color_DAD3C0));
                        mTxtBottom.setShapeSelectorNormalColor(getResources().getColor(R.color.color_DAD3C0));
                        mTxtBottom.setShapeSelectorPressedColor(getResources().getColor(R.color.color_DAD3C0));
                        mTxtBottom.useShape();
                        mTxtSettleAccounts.setShapeSolidColor(getResources().getColor(R.color.color_9C9C9C));
                        mTxtSettleAccounts.setShapeSelectorNormalColor(getResources().getColor(R.color.color_9C9C9C));
                        mTxtSettleAccounts.setShapeSelectorPressedColor(getResources().getColor(R.color.color_9C9C9C));
                        mTxtSettleAccounts.useShape();
                        mLayoutHint.setVisibility(View.GONE);
                        mImgPresented.setVisibility(View.GONE);
                    }
                } else {//如果之前是全不选
                    if (mPresenter != null) {
                        // "true" in the third argument selects every item; totalPrice then
                        // rebuilds the totals, colours and gift hint from the adapter.
                        mPresenter.updateCart("", "", "true", "");
                        mImgSelectedAll.setBackgroundResource(R.mipmap.car_selected_s);
                        mShoppingBagAdapter.allSelected(true);//更新选中状态
                        mSelected = true;
                        selectedAll = true;
                        totalPrice();//计算总价
                    }
                }
                break;
            case R.id.txtSettleAccounts://结算
            case R.id.layoutSettleAccounts:
                List<CartACartGoodsBean> hasSelectedData = mShoppingBagAdapter.hasSelectedData();
                // Checkout does nothing unless at least one item is selected.
                if (hasSelectedData.size() == 0) {
                    return;
                }
                ArmsUtils.startActivity(SettleAccountsActivity.class);
                break;
            case R.id.txtDelete://删除
                List<CartACartGoodsBean> cartGoodsBeans = mShoppingBagAdapter.hasSelectedData();
                // When no item is selected, nothing is removed and only a toast is shown.
                if (cartGoodsBeans.size() == 0) {
                    MToast.makeTextShort(this, "请先选择商品");
                    return;
                }
                // Each selected item's key is followed by ":" and the trailing colon is then
                // dropped, so "12_34_2:15_40_1:" becomes "12_34_2:15_40_1".
                StringBuffer mStringBuffer = new StringBuffer();
                for (CartACartGoodsBean cartGoodsBean : cartGoodsBeans) {
                    mStringBuffer.append(cartGoodsBean.getGoods_id() + "_" + cartGoodsBean.getProduct_id() + "_" + cartGoodsBean.getBuy_store() + ":");
                }
                if (mPresenter != null) {
                    // The selected rows leave the adapter before the request; removeCartSuccess
                    // then shows the empty view or resets the totals.
                    mShoppingBagAdapter.removeData(mShoppingBagAdapter.hasSelectedData());
                    mPresenter.removeCart(mStringBuffer.substring(0, mStringBuffer.length() - 1));
                }
                break;
            case R.id.txtGoToStroll://去逛逛
                // Clears the stored back-top-bar data and sets only tabindex "1" before opening
                // MainActivity.
                AppData.getInstance().removeBackTopBarDataDic();
                AppData.getInstance().setBackTopBarDataDicByKv("tabindex", "1");
                ArmsUtils.startActivity(MainActivity.class);
                break;
            case R.id.jcrIcon://珠宝学堂
                JewelryClassRoomActivity.startActivity(getApplicationContext(),"");
                break;
            case R.id.imgIcon://扫码

                if (mPresenter != null) {
                    // The result arrives in loadScanGiftSuccess, which shows the WeChat code
                    // dialog.
                    mPresenter.scanGift();
                }
                break;
            default:
                break;
        }
    }

    /**计算总价*/
    private void totalPrice() {
        // Sums, through CalcUtils, buy_price times buy_store for each selected row. For example,
        // rows at 99.5 with buy_store 2 and at 10 with buy_store 1 contribute 199 and 10.
        Double xt = 0.0;
        for (CartACartGoodsBean cartGoodsBean : mShoppingBagAdapter.hasSelectedData()) {
            xt = CalcUtils.add(xt, CalcUtils.multiply(CalcUtils.format(cartGoodsBean.getBuy_price()), CalcUtils.format(String.valueOf(cartGoodsBean.getBuy_store()))));
        }
        // The total is written with String.valueOf, so it has no fixed two decimals, unlike the
        // "0.00" set elsewhere.
        mTxtAmount.setText(String.valueOf(xt));
        // Here the checkout label counts selected rows, not the summed quantities that
        // getCartListSuccess shows.
        mTxtSettleAccounts.setCenterString("结算(" + mShoppingBagAdapter.hasSelectedData().size() + ")");
        // With no selection, both bottom buttons take the grey disabled colours and select-all is
        // cleared; otherwise they take the active colours.
        if (mShoppingBagAdapter.hasSelectedData().size() == 0) {
            mTxtBottom.setShapeSolidColor(getResources().getColor(R.color.color_DAD3C0));
            mTxtBottom.setShapeSelectorNormalColor(getResources().getColor(R.color.color_DAD3C0));
            mTxtBottom.setShapeSelectorPressedColor(getResources().getColor(R.color.color_DAD3C0));
            mTxtBottom.useShape();

            mTxtSettleAccounts.setShapeSolidColor(getResources().getColor(R.color.color_9C9C9C));
            mTxtSettleAccounts.setShapeSelectorNormalColor(getResources().getColor(R.color.color_9C9C9C));
            mTxtSettleAccounts.setShapeSelectorPressedColor(getResources().getColor(R.color.color_9C9C9C));
            mTxtSettleAccounts.useShape();

            mImgSelectedAll.setBackgroundResource(R.mipmap.car_selected);
            selectedAll = false;
        } else {
            mTxtBottom.setShapeSolidColor(getResources().getColor(R.color.color_B4A082));
            mTxtBottom.setShapeSelectorNormalColor(getResources().getColor(R.color.color_B4A082));
            mTxtBottom.setShapeSelectorPressedColor(getResources().getColor(R.color.color_B4A082));
            mTxtBottom.useShape();

            mTxtSettleAccounts.setShapeSolidColor(getResources().getColor(R.color.color_373737));
            mTxtSettleAccounts.setShapeSelectorNormalColor(getResources().getColor(R.color.color_373737));
            mTxtSettleAccounts.setShapeSelectorPressedColor(getResources().getColor(R.color.color_373737));
            mTxtSettleAccounts.useShape();

            // selectedAll is recomputed from the rows, so it is true only when every row is
            // selected. An empty selection never reaches this check, because a size of 0 took the
            // branch above.
            if (mShoppingBagAdapter.hasSelectedData().size() == mShoppingBagAdapter.getData().size()) {
                selectedAll = true;
                mImgSelectedAll.setBackgroundResource(R.mipmap.car_selected_s);
            } else {
                selectedAll = false;
                mImgSelectedAll.setBackgroundResource(R.mipmap.car_selected);
            }
        }

        // The gift hint compares the gift's min_buy_price with the locally summed total. When the
        // cart has no gift map, the hint is left as it was.
        if (mCartBean.getaCart().getGift() != null && mCartBean.getaCart().getGift() instanceof Map) {//赠品存在
            // The gift arrives as an untyped object and is read as a string map with the keys
            // min_buy_price, name and thumbnail.
            Map<String, String> gift = (Map<String, String>) mCartBean.getaCart().getGift();
            if (CalcUtils.format(gift.get("min_buy_price")) <= xt) {
                mLayoutHint.setVisibility(View.VISIBLE);
                mImgPresented.setVisibility(View.VISIBLE);
                mTxtPresented.setText(gift.get("name"));
                mImageLoader.loadImage(this, ImageConfigImpl
                        .builder()
                        .url(gift.get("thumbnail"))
                        .imageView(mImgPresented)
                        .build());
            } else {
                mLayoutHint.setVisibility(View.GONE);
                mImgPresented.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getCartListSuccess(CartBean cartBean) {
        // A successful load shows the goods view and the delete button and hides the empty view;
        // the right-bottom block stays hidden.
        mLayoutrightbottom.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mGoodsLayout.setVisibility(View.VISIBLE);
        mTxtDelete.setVisibility(View.VISIBLE);
        if (cartBean != null) {
            mCartBean = cartBean;
            // count adds up the buy_store of each selected item, so two selected rows with 2 and 1
            // show "结算(3)". xt is summed the same way as in totalPrice.
            int count = 0;
            Double xt = 0.0;
            for (CartACartGoodsBean goods : cartBean.getaCart().getGoods()) {
                // Only status "false" counts as unselected and clears selectedAll; any other
                // status is treated as selected.
                if (goods.getStatus().equals("false")) {
                    selectedAll = false;
                } else {
                    count += goods.getBuy_store();
                    xt = CalcUtils.add(xt, CalcUtils.multiply(CalcUtils.format(goods.getBuy_price()), CalcUtils.format(String.valueOf(goods.getBuy_store()))));
                }
            }

            if (selectedAll) {
                mImgSelectedAll.setBackgroundResource(R.mipmap.car_selected_s);
            } else {
                mImgSelectedAll.setBackgroundResource(R.mipmap.car_selected);
            }

            // Unlike totalPrice, this check uses the server's subtotal_price rather than the local
            // total.
            if (cartBean.getaCart().getGift() != null && cartBean.getaCart().getGift() instanceof Map) {//赠品存在
                Map<String, String> gift = (Map<String, String>) cartBean.getaCart().getGift();
                Double min_buy_price = CalcUtils.format(gift.get("min_buy_price"));
                Double subtotal = CalcUtils.format(cartBean.getaCart().getSubtotal_price());
                if (min_buy_price <= subtotal) {
                    mLayoutHint.setVisibility(View.VISIBLE);
                    mImgPresented.setVisibility(View.VISIBLE);
                    mTxtPresented.setText(gift.get("name"));
                    mImageLoader.loadImage(this, ImageConfigImpl
                            .builder()
                            .url(gift.get("thumbnail"))
                            .imageView(mImgPresented)
                            .build());
                } else {
                    mLayoutHint.setVisibility(View.GONE);
                    mImgPresented.setVisibility(View.GONE);
                }
            }

            //手寸
            handinchs=new ArrayList<>();
            // Builds the cart-wide fallback list, so 16 and 17 become "#16" and "#17".
            // orghandinchs and handinchs then point to the same list until an item with its own
            // values replaces handinchs.
            for (int hadinch : cartBean.getHandinchs()) {
                handinchs.add("#"+hadinch);
            }
            orghandinchs = handinchs;

            // The adapter data must be replaced before hasSelectedData below, which reads from it.
            mShoppingBagAdapter.setNewData(cartBean.getaCart().getGoods());//数据
            mTxtAmount.setText(String.valueOf(xt));
            mTxtSettleAccounts.setCenterString("结算(" + count + ")");
            // Only the disabled look is set here, and only when nothing is selected; the active
            // colours are set by totalPrice.
            if (mShoppingBagAdapter.hasSelectedData().size() == 0) {
                mTxtBottom.setShapeSolidColor(getResources().getColor(R.color.color_DAD3C0));
                mTxtBottom.setShapeSelectorNormalColor(getResources().getColor(R.color.color_DAD3C0));
                mTxtBottom.setShapeSelectorPressedColor(getResources().getColor(R.color.color_DAD3C0));
                mTxtBottom.useShape();

                mTxtSettleAccounts.setShapeSolidColor(getResources().getColor(R.color.color_9C9C9C));
                mTxtSettleAccounts.setShapeSelectorNormalColor(getResources().getColor(R.color.color_9C9C9C));
                mTxtSettleAccounts.setShapeSelectorPressedColor(getResources().getColor(R.color.color_9C9C9C));
                mTxtSettleAccounts.useShape();
            }
            // Content is shown only for non-null data. A null cart shows the right-bottom block
            // and the loading layout's empty state instead.
            mLoadingLayout.showContent();
        } else {
            mLayoutrightbottom.setVisibility(View.VISIBLE);
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void isEmptyCartList() {
        // Called by the presenter for an empty cart and by removeCartSuccess when the last row is
        // gone. It swaps to the empty view and asks for recommendations.
        mLayoutrightbottom.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.VISIBLE);
        mGoodsLayout.setVisibility(View.GONE);
        mTxtDelete.setVisibility(View.GONE);

        if (mPresenter != null) {
            mPresenter.getRecommendProducts();
        }
    }

    @Override
    public void getRecommendProducts(Map<String, ShoppingBagRecommendBean> recommendBeans) {
        // Values are added in the map's key iteration order; a null map shows the loading layout's
        // empty state.
        if (recommendBeans != null) {
            mRecommendList = new ArrayList<>();
            for (String key : recommendBeans.keySet()) {
                mRecommendList.add(recommendBeans.get(key));
            }
            mRecommendAdapter.setNewData(mRecommendList);
            mLoadingLayout.showContent();
        } else {
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void updateCartSuccess() {
        // Only a stored hand-inch change is applied here. Selection toggles need nothing, because
        // their rows were updated before the request.
        if (tmpUpdateCartData!=null&&!tmpUpdateCartData.isEmpty()&&tmpUpdateCartData.get("opaction").equals("HandInch")){//手寸
            // The row index saved by the picker callback is parsed back, and the adapter updates
            // that row's hand inch.
            int position =Integer.parseInt(tmpUpdateCartData.get("position"));
            mShoppingBagAdapter.selectedHandinch(position,tmpUpdateCartData.get("handinch"));
            tmpUpdateCartData.clear();
        }
    }

    @Override
    public void updateCartError(String msg) {
        // A failure only shows the message as a toast; rows already changed on screen stay as they
        // are.
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    @Override
    public void removeCartSuccess() {
        // Rows were already removed locally, so this only refreshes the view. No rows left leads
        // to the empty cart view; rows left with none selected reset the totals, button colours
        // and gift hint.
        if (mShoppingBagAdapter.getData().size() == 0) {
            isEmptyCartList();
        } else if (mShoppingBagAdapter.hasSelectedData().size() == 0) {
            mTxtAmount.setText("0.00");
            mTxtSettleAccounts.setCenterString("结算(0)");

            mTxtBottom.setShapeSolidColor(getResources().getColor(R.color.color_DAD3C0));
            mTxtBottom.setShapeSelectorNormalColor(getResources().getColor(R.color.color_DAD3C0));
            mTxtBottom.setShapeSelectorPressedColor(getResources().getColor(R.color.color_DAD3C0));
            mTxtBottom.useShape();

            mTxtSettleAccounts.setShapeSolidColor(getResources().getColor(R.color.color_9C9C9C));
            mTxtSettleAccounts.setShapeSelectorNormalColor(getResources().getColor(R.color.color_9C9C9C));
            mTxtSettleAccounts.setShapeSelectorPressedColor(getResources().getColor(R.color.color_9C9C9C));
            mTxtSettleAccounts.useShape();

            mLayoutHint.setVisibility(View.GONE);
            mImgPresented.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeCartError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            MToast.makeTextShort(this, msg);
        }
    }

    @Override
    public void loadScanGiftSuccess(ScanGiftBean scanGiftBean) {
        // These defaults are used when the result is null: status "off" and an empty code and
        // WeChat id.
        String status = "off";
        String qrCode = "";
        String wechat = "";

        if (scanGiftBean != null) {
            status = scanGiftBean.getStatus();
            qrCode = scanGiftBean.getQrcode();
            wechat = scanGiftBean.getWechat();
        }

        //保存微信Dialog
        if (mSaveWechatCodeDialog == null) {
            // The dialog is built once and reused; later results only update its status, code and
            // id before it is shown again.
            mSaveWechatCodeDialog = new SaveWechatCodeDialog(ShoppingBagActivity.this, status, qrCode, wechat);
            mSaveWechatCodeDialog.setListener(new SaveWechatCodeDialog.SaveWechatCodeDialogListener() {
                @Override
                public void save(String Wechat) {
                    // Saving copies the WeChat id handed back by the dialog, through
                    // NorberexUtils.copyWechat.
                    NorberexUtils.copyWechat(ShoppingBagActivity.this, Wechat);
                }
            });
        } else {
            mSaveWechatCodeDialog.setStatus(status);
            mSaveWechatCodeDialog.setQrCode(qrCode);
            mSaveWechatCodeDialog.setWechat(wechat);
        }
        mSaveWechatCodeDialog.show();
    }

    @Subscriber
    public void onEvent(FinishActivityEvent mActivityEvent) {
        // Subscribed through the simple EventBus; posting a FinishActivityEvent closes this
        // screen.
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a visit tagged "android-cart" each time the screen resumes.
        NorberexUtils.doVisit("android-cart", this);
    }
}
