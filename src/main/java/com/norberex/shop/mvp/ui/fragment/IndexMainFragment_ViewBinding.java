/*
 * Connects IndexMainFragment's views to its fields and its click handler. The constructor looks up
 * the cart-number text, the tab indicator and the pager in the source view and assigns them to the
 * fragment, then routes clicks on the search text and the cart layout to onViewClicked. unbind
 * reverses this by clearing those fields and listeners, and it may be called only once.
 */
package com.norberex.shop.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norberex.shop.R;
import com.norberex.shop.widget.WzTabIndicator;

public class IndexMainFragment_ViewBinding implements Unbinder {
    private IndexMainFragment target;

    private View viewTxtSearch;
    private View viewLayoutShoppingCart;

    /**
     * Each findRequired lookup throws when the id is absent or has the wrong type, and the quoted
     * field or method name appears in the error message.
     */
    public IndexMainFragment_ViewBinding(final IndexMainFragment target, View source) {
        this.target = target;

        View view;
        target.mTxtShoppingCartNumber = Utils.findRequiredViewAsType(source, R.id.txtShoppingCartNumber, "field 'mTxtShoppingCartNumber'", TextView.class);
        target.mNavIndicator = Utils.findRequiredViewAsType(source, R.id.navIndicator, "field 'mNavIndicator'", WzTabIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.txtSearch, "method 'onViewClicked'");
        viewTxtSearch = view;
        // The debouncing listener drops a click that arrives right after another one, so a rapid
        // double tap does not open the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutShoppingCart, "method 'onViewClicked'");
        viewLayoutShoppingCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndexMainFragment target = this.target;
        // target is nulled on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtShoppingCartNumber = null;
        target.mNavIndicator = null;
        target.mViewPager = null;

        // Clearing the listeners stops the views from keeping a reference to the fragment through
        // this binding.
        viewTxtSearch.setOnClickListener(null);
        viewTxtSearch = null;
        viewLayoutShoppingCart.setOnClickListener(null);
        viewLayoutShoppingCart = null;
    }
}
