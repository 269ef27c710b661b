/*
 * Fragment-scoped Dagger component supplying CouponItemFragment's dependencies from
 * CouponItemModule, with app-wide objects taken from AppComponent; inject fills the fragment.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.CouponItemModule;
import com.norberex.shop.mvp.ui.fragment.CouponItemFragment;

import dagger.Component;

@FragmentScope
@Component(modules = CouponItemModule.class, dependencies = AppComponent.class)
public interface CouponItemComponent {
    void inject(CouponItemFragment fragment);
}
