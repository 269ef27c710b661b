/*
 * Activity-scoped Dagger component that supplies AppCouponActivity's injected members from
 * AppCouponModule, with shared objects taken from AppComponent as a dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.AppCouponModule;
import com.norberex.shop.mvp.ui.activity.AppCouponActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AppCouponModule.class, dependencies = AppComponent.class)
public interface AppCouponComponent {
    void inject(AppCouponActivity activity);
}
