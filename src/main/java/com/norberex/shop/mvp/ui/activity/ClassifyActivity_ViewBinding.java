/*
 * Finds each view ClassifyActivity needs inside a root view, casts it to its expected widget type
 * and stores it in the activity's fields. Twelve of these views also get a debounced click
 * listener that forwards to target.onViewClicked. The binding keeps each clickable view in its own
 * private field so unbind can detach those listeners later. The activity's layout must already be
 * in place when the binding is built, because every lookup here is required and throws if the id
 * or type does not match. unbind may run only once; it clears the activity fields first and then
 * the listeners.
 */
package com.norberex.shop.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;

import ezy.ui.layout.LoadingLayout;

public class ClassifyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private ClassifyActivity target;

  /**
   * Each View field below holds one clickable view so unbind can remove its listener; this one
   * holds the imgBack view.
   */
  private View view2131296663;

  private View view2131296948;

  private View view2131297641;

  private View view2131297606;

  private View view2131297650;

  private View view2131297632;

  private View view2131297571;

  private View view2131297540;

  private View view2131297592;

  private View view2131296693;

  private View view2131296692;

  private View view2131296851;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be found; the
   * content view must be set before this runs.
   */
  public ClassifyActivity_ViewBinding(ClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string given to each lookup is the text used in the exception message when the
   * view is missing or has the wrong type.
   */
  public ClassifyActivity_ViewBinding(final ClassifyActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps here because the raw View is needed both for the
    // typed field and for the stored listener field.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.imgBack, "field 'mImgBack'", ImageView.class);
    view2131296663 = view;
    // The debouncing listener lets a quick double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same onViewClicked(View), so the activity has to tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in a
    // private field, since they have no listener to remove.
    target.mImgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'mImgSearch'", ImageView.class);
    target.mTxtSearch = Utils.findRequiredViewAsType(source, R.id.txtSearch, "field 'mTxtSearch'", EditText.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layoutSearch, "field 'mLayoutSearch'", LinearLayout.class);
    target.mTxtShoppingCartNumber = Utils.findRequiredViewAsType(source, R.id.txtShoppingCartNumber, "field 'mTxtShoppingCartNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutShoppingCart, "field 'mLayoutShoppingCart' and method 'onViewClicked'");
    target.mLayoutShoppingCart = Utils.castView(view, R.id.layoutShoppingCart, "field 'mLayoutShoppingCart'", RelativeLayout.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPosyRing, "field 'mTxtPosyRing' and method 'onViewClicked'");
    target.mTxtPosyRing = Utils.castView(view, R.id.txtPosyRing, "field 'mTxtPosyRing'", TextView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtMaleRing, "field 'mTxtMaleRing' and method 'onViewClicked'");
    target.mTxtMaleRing = Utils.castView(view, R.id.txtMaleRing, "field 'mTxtMaleRing'", TextView.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRightRing, "field 'mTxtRightRing' and method 'onViewClicked'");
    target.mTxtRightRing = Utils.castView(view, R.id.txtRightRing, "field 'mTxtRightRing'", TextView.class);
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtPendant, "field 'mTxtPendant' and method 'onViewClicked'");
    target.mTxtPendant = Utils.castView(view, R.id.txtPendant, "field 'mTxtPendant'", TextView.class);
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtEarRing, "field 'mTxtEarRing' and method 'onViewClicked'");
    target.mTxtEarRing = Utils.castView(view, R.id.txtEarRing, "field 'mTxtEarRing'", TextView.class);
    view2131297571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtBareDrill, "field 'mTxtBareDrill' and method 'onViewClicked'");
    target.mTxtBareDrill = Utils.castView(view, R.id.txtBareDrill, "field 'mTxtBareDrill'", TextView.class);
    view2131297540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHandChain, "field 'mTxtHandChain' and method 'onViewClicked'");
    target.mTxtHandChain = Utils.castView(view, R.id.txtHandChain, "field 'mTxtHandChain'", TextView.class);
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists, loading layout, search text and empty layout are bound only as fields, with no
    // listeners.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTxtSearchContent = Utils.findRequiredViewAsType(source, R.id.txtSearchContent, "field 'mTxtSearchContent'", TextView.class);
    target.mRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'mRecommendRecyclerView'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    // The last three clickable views, imgIconConsult, imgIcon and jcrIcon, follow the same pattern
    // as the category text views above.
    view = Utils.findRequiredView(source, R.id.imgIconConsult, "field 'mImgIconConsult' and method 'onViewClicked'");
    target.mImgIconConsult = Utils.castView(view, R.id.imgIconConsult, "field 'mImgIconConsult'", ImageView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgIcon, "field 'mImgIcon' and method 'onViewClicked'");
    target.mImgIcon = Utils.castView(view, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcrIcon, "field 'mJcrIcon' and method 'onViewClicked'");
    target.mJcrIcon = Utils.castView(view, R.id.jcrIcon, "field 'mJcrIcon'", ImageView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The unread count text view is the final required lookup; if it is missing, construction
    // fails after all the listeners above have already been attached.
    target.mTxtKefumsgcount = Utils.findRequiredViewAsType(source, R.id.txt_kefumsgcount, "field 'mTxtKefumsgcount'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifyActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even if a later step throws, the binding still counts as
    // cleared.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout so the views can be
    // collected after unbind.
    target.mImgBack = null;
    target.mImgSearch = null;
    target.mTxtSearch = null;
    target.mLayoutSearch = null;
    target.mTxtShoppingCartNumber = null;
    target.mLayoutShoppingCart = null;
    target.mTxtPosyRing = null;
    target.mTxtMaleRing = null;
    target.mTxtRightRing = null;
    target.mTxtPendant = null;
    target.mTxtEarRing = null;
    target.mTxtBareDrill = null;
    target.mTxtHandChain = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mTxtSearchContent = null;
    target.mRecommendRecyclerView = null;
    target.mEmptyLayout = null;
    target.mImgIconConsult = null;
    target.mImgIcon = null;
    target.mJcrIcon = null;
    target.mTxtKefumsgcount = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity
    // before the stored view is released.
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297571.setOnClickListener(null);
    view2131297571 = null;
    view2131297540.setOnClickListener(null);
    view2131297540 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
