/*
 * Lets the user preview a product image laid over a background photo, change the product, the
 * background or its brightness, rate the experience, and save the combined view to the gallery.
 * Intent extras set the background and the starting overlay. That overlay is either a plain image,
 * which plays a tip fade and zoom once loaded, or a serialized product, which also fills the
 * selected-product bar. The product list is fetched through the presenter when first needed and
 * grouped two items per row for a horizontal popup. Each pick marks the matching item selected and
 * reloads the overlay. Brightness is applied to a snapshot of the background that is kept until a
 * new background arrives.
 */
package com.norberex.shop.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.guoqi.actionsheet.ActionSheet;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.maning.mndialoglibrary.MToast;
import com.norberex.shop.R;
import com.norberex.shop.constant.TakePhotoConstants;
import com.norberex.shop.di.component.DaggerArTryOnComponent;
import com.norberex.shop.di.module.ArTryOnModule;
import com.norberex.shop.mvp.contract.ArTryOnContract;
import com.norberex.shop.mvp.model.bean.ArTryOnBean;
import com.norberex.shop.mvp.model.bean.ArTryOnGoodsSerBean;
import com.norberex.shop.mvp.model.bean.ArTryOnTwoBean;
import com.norberex.shop.mvp.presenter.ArTryOnPresenter;
import com.norberex.shop.mvp.ui.adapter.ArTryOnGoodsAdapter;
import com.norberex.shop.utils.FileUtils;
import com.norberex.shop.utils.MTakePicturesHelper;
import com.norberex.shop.utils.NorberexUtils;
import com.norberex.shop.utils.permission.PermissionXUtil;
import com.norberex.shop.utils.permission.callback.OnRequestCallback;
import com.norberex.shop.widget.ArAppraiseDialog;
import com.norberex.shop.widget.ScalableImageView;
import com.norberex.shop.widget.popuplayout.PopupmLayout;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import butterknife.BindView;
import butterknife.OnClick;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class ArTryOnActivity extends BaseActivity<ArTryOnPresenter> implements ArTryOnContract.View {

    /**
     * Intent extra keys. EXTRA_BACKGROUND is the background image source and EXTRA_DIAMOND is an
     * overlay image source. EXTRA_ARTRYONBEAN is a serialized ArTryOnGoodsSerBean that is read
     * only when EXTRA_DIAMOND is null or empty.
     */
    public static final String EXTRA_BACKGROUND = "background", EXTRA_DIAMOND = "diamond", EXTRA_ARTRYONBEAN = "arTryOnBean";
    @BindView(R.id.imgBackground)
    ImageView mImgBackground;
    /**
     * Overlay view. Every loaded product bitmap is set here, and its pixel width and height are
     * passed to setMatrix.
     */
    @BindView(R.id.imgTags)
    ScalableImageView mImgTags;
    /**
     * Container whose drawing cache becomes the saved picture, so everything drawn inside it,
     * background and overlay alike, ends up in the file.
     */
    @BindView(R.id.canvas)
    RelativeLayout mCanvas;
    @BindView(R.id.imgTips)
    ImageView mImageTips;
    @BindView(R.id.selGoodsImg)
    ImageView mSelGoodsImg;
    @BindView(R.id.selGoodsName)
    TextView mSelGoodsName;
    /**
     * Selected-product bar. Its tag holds the chosen product id, which a click on the bar uses to
     * open the detail page. It stays as the layout sets it until a product is chosen.
     */
    @BindView(R.id.selDlayout)
    RelativeLayout mSelDlayout;
    private ImageLoader mImageLoader;
    /**
     * True while the filtered background is shown. The light button switches between the filtered
     * image and mOriginalBitmap, and a new background resets this to false.
     */
    private boolean mLight = false;
    /**
     * Filter engine and unfiltered snapshot, both created lazily on the first brightness toggle.
     * Both are set back to null whenever a new background is loaded, so the next toggle captures
     * the new image instead of reusing the old one.
     */
    private GPUImage mGPUImage;
    private Bitmap mOriginalBitmap;
    private ArAppraiseDialog mArAppraiseDialog;
    private PopupmLayout mArTryOnGoodsPopLayout;
    private ArTryOnGoodsAdapter mArTryOnGoodsAdapter;
    /**
     * Products grouped two per row for the popup. It stays null until a fetch succeeds, and
     * tochangestyle checks it to decide between fetching and showing the popup.
     */
    private List<ArTryOnTwoBean> trygoodsLst;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the contract view, then injects it. That
        // fills mPresenter through the members injector.
        DaggerArTryOnComponent
                .builder()
                .appComponent(appComponent)
                .arTryOnModule(new ArTryOnModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ar_try_on;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        Glide.with(this)
                .load(getIntent().getStringExtra(EXTRA_BACKGROUND))
                .apply(RequestOptions.fitCenterTransform())
                .into(mImgBackground);
        // A non-empty EXTRA_DIAMOND takes priority: it loads as the first overlay and starts the
        // tip animation once the bitmap arrives. Otherwise the serialized product, if present,
        // fills both the overlay and the bar without the animation. If neither is present, no
        // overlay is loaded.
        String young = getIntent().getStringExtra(EXTRA_DIAMOND);
        if (young == null || young.equals("")) {
            ArTryOnGoodsSerBean serBean = (ArTryOnGoodsSerBean) getIntent().getSerializableExtra(EXTRA_ARTRYONBEAN);
            if (serBean != null) {
                load_Diamond(serBean.getTryonimg(), false);
                mSelGoodsName.setText(serBean.getName());
                Glide.with(this).load(serBean.getGoodsimg()).into(mSelGoodsImg);
                mSelDlayout.setTag(serBean.getId());
                mSelDlayout.setVisibility(View.VISIBLE);
            }
        } else {
            load_Diamond(getIntent().getStringExtra(EXTRA_DIAMOND), true);
        }
        // The rating dialog reports a score. A confirmation dialog then asks before the score is
        // sent, and the rating dialog closes only after the score is submitted.
        mArAppraiseDialog = new ArAppraiseDialog(this);
        mArAppraiseDialog.setDialogClickLister(new ArAppraiseDialog.DialogClickLister() {
            @Override
            public void onClickLister(int position) {
                MaterialDialog dialog = new MaterialDialog(ArTryOnActivity.this);
                dialog.content("确认提交" + position + "分好评吗？")
                        .isTitleShow(false)
                        .btnText("我再想想", "提交")
                        .show();
                dialog.setOnBtnClickL(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Cancelling closes only the confirmation dialog, so the rating dialog
                        // stays open for another choice.
                        dialog.dismiss();
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // With no presenter the score is not sent, but both dialogs still close.
                        if (mPresenter != null)
                            mPresenter.ExperienceScore(position);
                        dialog.dismiss();
                        mArAppraiseDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * Fades the tips image out after a one-second delay over half a second, then starts the
     * overlay zoom. The null check and the empty catch stop the end callback from failing if the
     * view is no longer available when it runs.
     */
    private void startDismissTips() {

        ViewPropertyAnimator.animate(mImageTips).alpha(0).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                try {
                    if (mImageTips != null) mImageTips.setVisibility(View.GONE);
                    startDiamondZoom();
                } catch (Exception e) {
                }
            }

        }).setStartDelay(1000).setDuration(500);

    }

    private void startDiamondZoom() {

        if (mImgTags == null) return;
        // Animates both scale axes of the overlay to 1 using the animator's default duration.
        ViewPropertyAnimator.animate(mImgTags).scaleX(1).scaleY(1);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels any image load still bound to the overlay view. Exceptions are swallowed so the
        // rest of teardown still runs.
        try {
            ImageConfigImpl mcfig = null;
            if (mImgTags != null) {
                mcfig = ImageConfigImpl.builder().imageView(mImgTags).build();
            }
            if (mcfig != null)
                mImageLoader.clear(this, mcfig);
        } catch (Exception e) {

        }
        // Dismisses the product popup so its window does not outlive the activity, and drops the
        // popup and adapter references.
        if (mArTryOnGoodsPopLayout != null) {
            mArTryOnGoodsPopLayout.dismiss();
            mArTryOnGoodsPopLayout = null;
            mArTryOnGoodsAdapter = null;
        }
    }

    private Bitmap mergeThumbnailBitmap(Bitmap background, Bitmap tags) {

        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());

        Canvas canvas = new Canvas(result);

        float widthBack = background.getWidth();
        float heightBack = background.getHeight();
        //缩放的倍数
        float scaleTag = widthBack / tags.getWidth();
        float scaletagHeight = heightBack / tags.getHeight();

        Matrix mtx = new Matrix();

        mtx.setScale(scaleTag, scaletagHeight);

        Paint paint = new Paint();
        paint.setAlpha(150);//设置透明度

        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(tags, mtx, null);

        return result;

    }

    /**
     * A random UUID as the base name, so every save writes a new file and never overwrites an
     * earlier one.
     */
    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * @param context 上下文对象
     * @param mBitmap 图片的bitmap对象
     * @return 如果保存成功返回图片的路径，失败则返回null
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        // The target folder is DCIM/Camera on primary external storage. If that folder does not
        // exist, opening the stream throws and the method returns null.
        String savePath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        File filePic = null;
        String fileDst = null;
        FileOutputStream fos = null;
        try {
            filePic = new File(savePath, generateFileName() + ".jpg");
            fileDst = filePic.toString();
            fos = new FileOutputStream(fileDst);
            // Writes the bitmap as JPEG at quality 90 into the file.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.getStackTrace();
            return null;
        } finally {
            // Runs on both the success and the failure path, so the stream is closed even when the
            // method returns null.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Only reached after the file was written. The bitmap is also inserted into MediaStore
        // with the file path as its title, and a media-scan broadcast for the written file follows
        // so the gallery picks it up.
        MediaStore.Images.Media.insertImage(context.getContentResolver(),
                mBitmap, fileDst, null);
        // 最后通知图库更新
        Intent intent = new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(filePic);
        intent.setData(uri);
        context.sendBroadcast(intent);
        return filePic.getAbsolutePath();
    }

    /**
     * Asks for external storage permission. Only on success is the app directory created and the
     * picture saved. Denial and errors have empty handlers, so a refused save gives the user no
     * feedback.
     */
    private void getPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {

                NorberexUtils.createAppDir(getApplicationContext());
                savePhoto();

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {


            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, rxPermission, RxErrorHandler.builder().with(this).responseErrorListener(new ResponseErrorListener() {
            @Override
            public void handleResponseError(Context context, Throwable t) {

            }
        }).build());
    }

    /**
     * Saves whatever the container currently draws. The success toast and the finish 1.5 seconds
     * later happen only when a path is returned, so a failed save leaves the screen open with no
     * message.
     */
    private void savePhoto() {
        mCanvas.buildDrawingCache();
        String result = saveBitmap(this, mCanvas.getDrawingCache());
        if (result != null) {
            MToast.makeTextLong(this, "保存图片成功");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();

                }
            }, 1500);
        }

    }

    @OnClick({R.id.txtExit, R.id.txtExchange, R.id.txtSave, R.id.txtSwat, R.id.imgLight,
            R.id.imgEdit, R.id.selDlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txtExit:
                finish();
                break;
            // Opens product details for the id stored in the bar's tag. A null tag means no
            // product has been chosen yet, so nothing happens.
            case R.id.selDlayout:
                if (mSelDlayout.getTag() != null) {
                    CommodityDetailsActivity.startActivity(this, mSelDlayout.getTag().toString());
                }
                break;
            // Fetches the product list the first time, or shows the existing popup.
            case R.id.txtExchange:
                tochangestyle();
                break;
            case R.id.txtSave:
                getPermission();
                break;
            // The action sheet reports its buttons as codes 100 and 200. They map to pick type 0,
            // the gallery, and pick type 1, the camera. Other codes are ignored.
            case R.id.txtSwat://修改拍照
                ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int whichButton) {
                        switch (whichButton) {
                            case 100:
                                showPhotoPickWindow(0);
                                break;
                            case 200:
                                showPhotoPickWindow(1);
                                break;
                        }
                    }
                }, null);
                break;
            // When the filter is on, the saved snapshot is restored; otherwise brightness 0.25 is
            // applied on top of the normal level of 0. The flag flips in both cases.
            case R.id.imgLight://调光
                if (mLight) {
                    mImgBackground.setImageBitmap(mOriginalBitmap);
                } else {
                    toggleLight(0.25F);
                }
                mLight = !mLight;
                break;
            case R.id.imgEdit://评分
                mArAppraiseDialog.show();

                break;
        }
    }

    /**
     * The gallery needs write-storage permission and the camera needs camera permission. Once
     * granted, the gallery pick or camera capture starts, and its result comes back to
     * onActivityResult under the matching request code.
     */
    private void showPhotoPickWindow(final int seltype) {
        String str;
        if (seltype == 0) {
            str = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        } else {
            str = Manifest.permission.CAMERA;
        }
        PermissionXUtil.checkPermission(this, new OnRequestCallback() {
            @Override
            public void requestSuccess() {
                if (seltype == 0) {//相册
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型" 所有类型则写 "image/*"
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, TakePhotoConstants.PICK_IMAGE_ACTIVITY_REQUEST_CODE);
                } else {
                    MTakePicturesHelper.getInstance().openCamera(ArTryOnActivity.this, TakePhotoConstants.CAMERA_ACTIVITY_REQUEST_CODE);
                }
            }

            @Override
            public void requestFail(List<String> mList) {
                // The toast lists the permissions that were refused.
                Toast.makeText(ArTryOnActivity.this.getApplicationContext(), "您拒绝了如下权限：" + mList, Toast.LENGTH_LONG).show();
            }
        }, str);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TakePhotoConstants.PICK_IMAGE_ACTIVITY_REQUEST_CODE://相册选取完毕回调
                if (resultCode == RESULT_OK) {
                    // A missing Uri leaves the background and the brightness state unchanged.
                    Uri mUri = data.getData();
                    if (mUri == null) {
                        return;
                    }
                    String path = FileUtils.getPath(this, mUri);
                    // Clears the snapshot, the filter engine and the flag before loading the new
                    // background, so a later brightness toggle captures the new image.
                    mOriginalBitmap = null;
                    mGPUImage = null;
                    mLight = false;
                    Glide.with(this)
                            .load(path)
                            .apply(RequestOptions.centerCropTransform())
                            .into(mImgBackground);
                }

                break;
            case TakePhotoConstants.CAMERA_ACTIVITY_REQUEST_CODE://拍照完毕回调
                if (resultCode == RESULT_OK) {
                    String path = "";
                    // From Android 10 the camera helper gives a content Uri that is resolved to a
                    // file path; earlier versions give the path directly. An empty path, such as
                    // one from an unresolved Uri, leaves the background and the brightness state
                    // as they were.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Uri cameraUri = MTakePicturesHelper.getInstance().getCameraUri();
                        if (cameraUri != null) {
                            path = FileUtils.getRealPathFromUri(this, cameraUri);
                        }
                    } else {
                        path = MTakePicturesHelper.getInstance().getCameraImagePath();
                    }
                    if (!TextUtils.isEmpty(path)) {
                        mOriginalBitmap = null;
                        mGPUImage = null;
                        mLight = false;
                        Glide.with(this)
                                .load(path)
                                .apply(RequestOptions.centerCropTransform())
                                .into(mImgBackground);
                    }
                }
                break;

        }
    }


    /**
     * The snapshot comes from the view's drawing cache and is copied with createBitmap, because
     * turning caching off may destroy the cache bitmap. GPUImage gets its own copy, so filtering
     * never changes mOriginalBitmap. Every call applies a new filter to that unfiltered copy, so
     * repeated values never stack: calling with 0.25 twice gives the same result as calling once.
     */
    private void toggleLight(float value) {

        if (mOriginalBitmap == null) {
            mImgBackground.setDrawingCacheEnabled(true);
            mOriginalBitmap = Bitmap.createBitmap(mImgBackground.getDrawingCache());
            mImgBackground.setDrawingCacheEnabled(false);
        }
        if (mGPUImage == null) {
            mGPUImage = new GPUImage(this);
            mGPUImage.setImage(Bitmap.createBitmap(mOriginalBitmap));
        }
        GPUImageBrightnessFilter localGPUImageBrightnessFilter = new GPUImageBrightnessFilter(value);
        mGPUImage.setFilter(localGPUImageBrightnessFilter);
        Bitmap localBitmap = mGPUImage.getBitmapWithFilterApplied();
        mImgBackground.setImageBitmap(localBitmap);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void ExperienceScoreSuccess(String msg) {
        MToast.makeTextShort(this, msg);
    }

    @Override
    public void ExperienceScoreError(String errmsg) {
        MToast.makeTextShort(this, errmsg);
    }

    /**
     * Groups items into rows of two. With five items, index runs 1, 2, 1, 2, 1, giving two full
     * rows. The loop then ends with index 1, so the fifth item is added as a row with an empty
     * second slot. An empty list yields no rows, but the popup still opens.
     */
    @Override
    public void getAllTryonGoodsSuccess(List<ArTryOnBean> trygoods) {
        // A null list leaves trygoodsLst unset, so the next change request fetches again.
        if (trygoods == null) {
            MToast.makeTextShort(this, "获取到的数据为NULL！");
            return;
        }
        ArTryOnTwoBean towarts = new ArTryOnTwoBean();
        trygoodsLst = new ArrayList<>();
        int index = 0;
        for (ArTryOnBean cur : trygoods) {
            index++;
            if (index == 1) {
                towarts.setOne(cur);
            } else if (index == 2) {
                towarts.setTwo(cur);
                trygoodsLst.add(towarts);
                towarts = new ArTryOnTwoBean();
                index = 0;
            }
        }
        if (index == 1) {
            trygoodsLst.add(towarts);
        }
        tochangestyle();
    }

    @Override
    public void getAllTryonGoodsError(String errmsg) {
        MToast.makeTextShort(this, errmsg);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The first call with no data only starts the fetch; the success callback then calls back in
     * here to show the popup. The popup and adapter are built once and given the row list at that
     * point, and later calls just show the same popup again.
     */
    private void tochangestyle() {
        if (trygoodsLst == null) {
            if (mPresenter != null)
                mPresenter.getAllTryonGoods();
            else
                MToast.makeTextShort(this, "调用方法为NULL！");
        } else {
            if (mArTryOnGoodsPopLayout == null) {
                View view = View.inflate(this, R.layout.layout_tryonargoods, null);
                Button closeBtn = view.findViewById(R.id.closeBtn);
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only hides the popup; it is kept for reuse and released in onDestroy.
                        mArTryOnGoodsPopLayout.dismiss();
                    }
                });
                RecyclerView recyclerView = view.findViewById(R.id.tryGoodsRecyclerView);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                        LinearLayoutManager.HORIZONTAL,
                        false);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setNestedScrollingEnabled(false);
                mArTryOnGoodsAdapter = new ArTryOnGoodsAdapter(this);
                recyclerView.setAdapter(mArTryOnGoodsAdapter);
                mArTryOnGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The position is a row index into trygoodsLst. The top image picks the
                        // row's first item and the bottom image its second, which is null in a
                        // short last row, so that click does nothing.
                        if (view.getId() == R.id.imgTopGoods || view.getId() == R.id.imgBottomGoods) {//更换显示的钻石
                            ArTryOnTwoBean mArTryOnTwoBean = trygoodsLst.get(position);
                            ArTryOnBean mArTryOnBean = null;
                            if (view.getId() == R.id.imgTopGoods) mArTryOnBean = mArTryOnTwoBean.getOne();
                            else mArTryOnBean = mArTryOnTwoBean.getTwo();
                            if (mArTryOnBean != null) changeDiamod(mArTryOnBean);
                        }
                    }
                });
                mArTryOnGoodsPopLayout = PopupmLayout.init(this, view);
                mArTryOnGoodsPopLayout.setCancelable(false);
                mArTryOnGoodsAdapter.setNewData(trygoodsLst);
            }
            mArTryOnGoodsPopLayout.show();
        }
    }

    /**
     * Sets isSel to "1" on every item whose id equals the chosen id and to "0" on all others, then
     * refreshes the list. It then loads the overlay without the tip animation and fills the bar,
     * storing the id in its tag for the detail click.
     */
    private void changeDiamod(ArTryOnBean mArTryOnBean) {
        for (ArTryOnTwoBean mArTryOnTwoBean : trygoodsLst) {
            if (mArTryOnTwoBean.getOne() != null) {
                mArTryOnTwoBean.getOne().setIsSel(mArTryOnTwoBean.getOne().getId().equals(mArTryOnBean.getId()) ? "1" : "0");
            }
            if (mArTryOnTwoBean.getTwo() != null) {
                mArTryOnTwoBean.getTwo().setIsSel(mArTryOnTwoBean.getTwo().getId().equals(mArTryOnBean.getId()) ? "1" : "0");
            }
        }
        mArTryOnGoodsAdapter.notifyDataSetChanged();
        load_Diamond(mArTryOnBean.getTryonimg(), false);
        mSelGoodsName.setText(mArTryOnBean.getName());
        Glide.with(this).load(mArTryOnBean.getGoodsimg()).into(mSelGoodsImg);
        mSelDlayout.setTag(mArTryOnBean.getId());
        mSelDlayout.setVisibility(View.VISIBLE);
    }

    //请求钻石
    private void load_Diamond(String imgUrl, final boolean isfirst) {
        Glide.with(this)
                .asBitmap()
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        mImgTags.setImageBitmap(resource);
                        mImgTags.setMatrix(resource.getWidth(), resource.getHeight());
                        if (isfirst)
                        startDismissTips();
                    }
                });
    }
}
