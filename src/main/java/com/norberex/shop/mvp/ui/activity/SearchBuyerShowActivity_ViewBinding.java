/*
 * Connects SearchBuyerShowActivity's fields to the views in its layout and sends back-button taps
 * to onViewClicked; unbind undoes both. Each lookup fails immediately if the id is absent or the
 * view has another type, so the layout must provide imgBack, imgSearch, txtSearch and
 * layoutSearch.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class SearchBuyerShowActivity_ViewBinding implements Unbinder {
  private SearchBuyerShowActivity target;

  private View imgBackView;

  @UiThread
  public SearchBuyerShowActivity_ViewBinding(SearchBuyerShowActivity target) {
    // Looks views up under the window's decor view, which covers the whole content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchBuyerShowActivity_ViewBinding(final SearchBuyerShowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // Calls the no-argument onViewClicked, because imgBack is the only clickable view here; the
    // debouncing listener ignores rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'mTxtSearch'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchBuyerShowActivity target = this.target;
    // After the first unbind has nulled target, any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mImgSearch = null;
    target.mTxtSearch = null;
    target.mLayoutSearch = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
