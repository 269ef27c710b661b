/*
 * Hint screen that leads into the AR try-on: the user picks a photo from the gallery or takes one
 * with the camera, and its file path is then passed on to ArTryOnActivity. Callers start it either
 * with an image URL or with a serializable goods bean, and both are carried as intent extras. A
 * tap on txtOpen opens an action sheet, the chosen button asks for the needed permission, and a
 * granted permission starts the gallery or camera for a result. onActivityResult turns the
 * returned photo into a path, forwards it with the original extras, and then finishes this screen.
 */
package com.norberex.shop.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.guoqi.actionsheet.ActionSheet;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.norberex.shop.R;
import com.norberex.shop.constant.TakePhotoConstants;
import com.norberex.shop.di.component.DaggerArTryOnHintComponent;
import com.norberex.shop.di.module.ArTryOnHintModule;
import com.norberex.shop.mvp.contract.ArTryOnHintContract;
import com.norberex.shop.mvp.model.bean.ArTryOnGoodsSerBean;
import com.norberex.shop.mvp.presenter.ArTryOnHintPresenter;
import com.norberex.shop.utils.FileUtils;
import com.norberex.shop.utils.MTakePicturesHelper;
import com.norberex.shop.utils.permission.PermissionXUtil;
import com.norberex.shop.utils.permission.callback.OnRequestCallback;

import java.util.List;

public class ArTryOnHintActivity extends com.jess.arms.base.BaseActivity<ArTryOnHintPresenter>
                                            implements ArTryOnHintContract.View {
    /**
     * Extra key for the image URL; jumpToArTryOn reads the same key as a literal "diamond", so the
     * two must stay equal.
     */
    public static final String EXTRA_URL = "diamond";


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * this screen.
     */
    public static void startActivity(Context context, String imgUrl) {
        Intent intent = new Intent(context, ArTryOnHintActivity.class);
        Bundle b = new Bundle();
        b.putString(EXTRA_URL, imgUrl);
        intent.putExtras(b);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }



    /**
     * Stores the bean under "arTryOnBean", the key jumpToArTryOn reads back; when started this way
     * the "diamond" extra is absent and is forwarded as null.
     */
    public static void startActivityByArTryOnBean(Context context, ArTryOnGoodsSerBean arTryOnGoodsSerBean) {
        Intent intent = new Intent(context, ArTryOnHintActivity.class);
        intent.putExtra("arTryOnBean", arTryOnGoodsSerBean);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Builds the screen's component from the app component plus a module wrapping this view, then
     * injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerArTryOnHintComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .arTryOnHintModule(new ArTryOnHintModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ar_try_on_hint;
    }

    /**
     * No startup data is loaded here; all work starts from user taps.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here with an exception instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both ids land here through the view binding; imgBack closes the screen, and txtOpen offers
     * the photo-source sheet.
     */
    @OnClick({R.id.imgBack, R.id.txtOpen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                killMyself();
                break;
            case R.id.txtOpen:
                ActionSheet.showSheet(this, new ActionSheet.OnActionSheetSelected() {
                    @Override
                    public void onClick(int whichButton) {
                        // Button code 100 maps to the gallery path (seltype 0) and 200 to the
                        // camera path (seltype 1); any other code, such as a cancel, does nothing.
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
        }
    }

    /**
     * seltype 0 asks for storage permission and opens the image picker; any other value asks for
     * camera permission and opens the camera, with each result coming back through
     * onActivityResult under its own request code.
     */
    private void showPhotoPickWindow(int seltype) {
        if (seltype == 0) {
            PermissionXUtil.checkPermission(ArTryOnHintActivity.this, new OnRequestCallback() {
                @Override
                public void requestSuccess() {
                    // ACTION_PICK over the external images content URI with an image MIME type
                    // restricts the picker to gallery images.
                    Intent intent = new Intent(Intent.ACTION_PICK, null);
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(intent, TakePhotoConstants.PICK_IMAGE_ACTIVITY_REQUEST_CODE);
                }

                @Override
                public void requestFail(List<String> mList) {
                    // On denial, a long toast lists the refused permissions and no picker opens.
                    Toast.makeText(getApplicationContext(), "您拒绝了如下权限：" + mList, Toast.LENGTH_LONG).show();
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {//拍照
            PermissionXUtil.checkPermission(ArTryOnHintActivity.this, new OnRequestCallback() {
                @Override
                public void requestSuccess() {
                    // The helper singleton keeps the camera output location, which
                    // onActivityResult reads back from the same instance.
                    MTakePicturesHelper.getInstance().openCamera(ArTryOnHintActivity.this, TakePhotoConstants.CAMERA_ACTIVITY_REQUEST_CODE);
                }

                @Override
                public void requestFail(List<String> mList) {
                    Toast.makeText(getApplicationContext(), "您拒绝了如下权限：" + mList, Toast.LENGTH_LONG).show();
                }
            }, Manifest.permission.CAMERA);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the two photo request codes are handled; other results, or any result code other
        // than RESULT_OK, leave the screen as it is.
        switch (requestCode) {
            case TakePhotoConstants.PICK_IMAGE_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // A null URI means no image came back, so nothing is launched.
                    Uri uri = data.getData();
                    if (uri != null) {
                        jumpToArTryOn(FileUtils.getPath(this, uri));
                    }
                }
                break;
            case TakePhotoConstants.CAMERA_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    String mImagePath = "";
                    //判断是否为android10
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                        Uri uri=MTakePicturesHelper.getInstance().getCameraUri();
                        if(uri!=null) {
                            mImagePath=FileUtils.getRealPathFromUri(this,uri);
                        }
                    }else {
                        mImagePath = MTakePicturesHelper.getInstance().getCameraImagePath();
                    }
                    // An empty path, for example when no camera URI was kept, stops the flow
                    // without opening the try-on screen.
                    if (!TextUtils.isEmpty(mImagePath)) {
                        jumpToArTryOn(mImagePath);
                    }
                }
                break;

        }
    }

    /**
     * Forwards the photo path as "background" together with whichever of the two start extras this
     * screen received, so the try-on screen gets the same goods data.
     */
    private void jumpToArTryOn(String path) {
        Intent intent=new Intent(ArTryOnHintActivity.this, ArTryOnActivity.class);
        intent.putExtra("background",path);
        intent.putExtra("diamond",getIntent().getStringExtra("diamond"));
        intent.putExtra("arTryOnBean", getIntent().getSerializableExtra("arTryOnBean"));
        launchActivity(intent);
        // Finishing right after the launch takes the hint screen off the back stack, so going back
        // from the try-on screen skips it.
        killMyself();
    }

}
