/*
 * Connects JewelryClassRoomActivity's annotated fields and click handler to views found under a
 * layout root. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the activity. The seven clickable views also get a debouncing listener that
 * forwards to onViewClicked, and each is kept in its own field so unbind can detach it. unbind
 * clears the activity's view fields and those listeners, and it can succeed only once.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

public class JewelryClassRoomActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a second unbind is detected.
   */
  private JewelryClassRoomActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View imgBackView;
  private View imgSearchBagView;
  private View imgMenuBagView;
  private View backalljcrView;
  private View imgIconConsultView;
  private View imgIconView;
  private View jcrIconView;

  @UiThread
  public JewelryClassRoomActivity_ViewBinding(JewelryClassRoomActivity target) {
    // The single-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JewelryClassRoomActivity_ViewBinding(final JewelryClassRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before passing one on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSearchBag, "field 'mImgSearchBag' and method 'onViewClicked'");
    target.mImgSearchBag = Utils.castView(view, R.id.imgSearchBag, "field 'mImgSearchBag'", ImageView.class);
    imgSearchBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMenuBag, "field 'mImgMenuBag' and method 'onViewClicked'");
    target.mImgMenuBag = Utils.castView(view, R.id.imgMenuBag, "field 'mImgMenuBag'", ImageView.class);
    imgMenuBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNojcrdata = Utils.findRequiredViewAsType(source, R.id.nojcrdata, "field 'mNojcrdata'", LinearLayout.class);
    target.mJrcNoFindStr = Utils.findRequiredViewAsType(source, R.id.jrcNoFindStr, "field 'mJrcNoFindStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backalljcr, "field 'mBackalljcr' and method 'onViewClicked'");
    target.mBackalljcr = Utils.castView(view, R.id.backalljcr, "field 'mBackalljcr'", Button.class);
    backalljcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIconConsult, "field 'mImgIconConsult' and method 'onViewClicked'");
    target.mImgIconConsult = Utils.castView(view, R.id.imgIconConsult, "field 'mImgIconConsult'", ImageView.class);
    imgIconConsultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIcon, "field 'mImgIcon' and method 'onViewClicked'");
    target.mImgIcon = Utils.castView(view, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    imgIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcrIcon, "field 'mJcrIcon' and method 'onViewClicked'");
    target.mJcrIcon = Utils.castView(view, R.id.jcrIcon, "field 'mJcrIcon'", ImageView.class);
    jcrIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtKefumsgcount = Utils.findRequiredViewAsType(source, R.id.txt_kefumsgcount, "field 'mTxtKefumsgcount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JewelryClassRoomActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mImgBack = null;
    target.mImgSearchBag = null;
    target.mImgMenuBag = null;
    target.mRecyclerView = null;
    target.mNojcrdata = null;
    target.mJrcNoFindStr = null;
    target.mBackalljcr = null;
    target.mImgIconConsult = null;
    target.mImgIcon = null;
    target.mJcrIcon = null;
    target.mTxtKefumsgcount = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchBagView.setOnClickListener(null);
    imgSearchBagView = null;
    imgMenuBagView.setOnClickListener(null);
    imgMenuBagView = null;
    backalljcrView.setOnClickListener(null);
    backalljcrView = null;
    imgIconConsultView.setOnClickListener(null);
    imgIconConsultView = null;
    imgIconView.setOnClickListener(null);
    imgIconView = null;
    jcrIconView.setOnClickListener(null);
    jcrIconView = null;
  }
}
