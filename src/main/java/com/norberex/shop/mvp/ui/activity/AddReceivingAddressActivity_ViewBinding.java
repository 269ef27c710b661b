/*
 * Binds the activity's layout views to its fields and routes their clicks. The constructor looks
 * up each id under the source view and assigns the matching field. Required lookups fail with an
 * exception naming the field when a view is missing or has the wrong type. Six clickable views get
 * a DebouncingOnClickListener that forwards to onViewClicked, and their references are kept so
 * that unbind can detach them. unbind clears every field and listener and may run only once.
 */
package com.norberex.shop.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.norberex.shop.R;

public class AddReceivingAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private AddReceivingAddressActivity target;

  private View imgBackView;

  private View txtDeleteView;

  private View layoutProvincesView;

  private View layoutDetailedAddressView;

  private View txtSaveView;

  private View layoutSaveView;

  public AddReceivingAddressActivity_ViewBinding(AddReceivingAddressActivity target) {
    // Binds against the window's decor view, so every id must be found somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AddReceivingAddressActivity_ViewBinding(final AddReceivingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    // Kept so unbind can remove the listener without looking the view up again.
    imgBackView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap on save or delete
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as the title get a field but no listener.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtDelete, "field 'mTxtDelete' and method 'onViewClicked'");
    target.mTxtDelete = Utils.castView(view, R.id.txtDelete, "field 'mTxtDelete'", TextView.class);
    txtDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mEdtReceiver = Utils.findRequiredViewAsType(source, R.id.edtReceiver, "field 'mEdtReceiver'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'mEdtPhone'", EditText.class);
    target.mEdtProvinces = Utils.findRequiredViewAsType(source, R.id.edtProvinces, "field 'mEdtProvinces'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutProvinces, "field 'mLayoutProvinces' and method 'onViewClicked'");
    target.mLayoutProvinces = Utils.castView(view, R.id.layoutProvinces, "field 'mLayoutProvinces'", LinearLayout.class);
    layoutProvincesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtDetailedAddress = Utils.findRequiredViewAsType(source, R.id.edtDetailedAddress, "field 'mEdtDetailedAddress'", EditText.class);
    // This row's clicks toggle the default-address flag in onViewClicked, not anything about the
    // detailed address.
    view = Utils.findRequiredView(source, R.id.layoutDetailedAddress, "field 'mLayoutDetailedAddress' and method 'onViewClicked'");
    target.mLayoutDetailedAddress = Utils.castView(view, R.id.layoutDetailedAddress, "field 'mLayoutDetailedAddress'", LinearLayout.class);
    layoutDetailedAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both txtSave and layoutSave forward to onViewClicked, where they share the save branch.
    view = Utils.findRequiredView(source, R.id.txtSave, "field 'mTxtSave' and method 'onViewClicked'");
    target.mTxtSave = Utils.castView(view, R.id.txtSave, "field 'mTxtSave'", SuperTextView.class);
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtBottom = Utils.findRequiredViewAsType(source, R.id.txtBottom, "field 'mTxtBottom'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutSave, "field 'mLayoutSave' and method 'onViewClicked'");
    target.mLayoutSave = Utils.castView(view, R.id.layoutSave, "field 'mLayoutSave'", LinearLayout.class);
    layoutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; any missing id above aborts the constructor before later fields are set.
    target.mImgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'mImgSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddReceivingAddressActivity target = this.target;
    // Guards against double unbinding, which would otherwise call setOnClickListener on views
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer refers to the activity even while the fields are
    // being reset.
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mTxtDelete = null;
    target.mLayoutTitle = null;
    target.mEdtReceiver = null;
    target.mEdtPhone = null;
    target.mEdtProvinces = null;
    target.mLayoutProvinces = null;
    target.mEdtDetailedAddress = null;
    target.mLayoutDetailedAddress = null;
    target.mTxtSave = null;
    target.mTxtBottom = null;
    target.mLayoutSave = null;
    target.mImgSelected = null;

    // Detaching listeners removes the inner classes' references to the activity held by the views.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtDeleteView.setOnClickListener(null);
    txtDeleteView = null;
    layoutProvincesView.setOnClickListener(null);
    layoutProvincesView = null;
    layoutDetailedAddressView.setOnClickListener(null);
    layoutDetailedAddressView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    layoutSaveView.setOnClickListener(null);
    layoutSaveView = null;
  }
}
