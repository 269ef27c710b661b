/*
 * Activity-scoped Dagger component for CouponListActivity that combines CouponListModule with
 * AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.CouponListModule;
import com.norberex.shop.mvp.ui.activity.CouponListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CouponListModule.class, dependencies = AppComponent.class)
public interface CouponListComponent {
    /**
     * Sets the activity's injected members once the component is built.
     */
    void inject(CouponListActivity activity);
}
