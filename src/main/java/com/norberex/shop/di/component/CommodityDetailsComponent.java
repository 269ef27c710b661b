/*
 * Activity-scoped component that lets Dagger fill CommodityDetailsActivity's injected fields from
 * CommodityDetailsModule bindings and from what AppComponent exposes as a dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.CommodityDetailsModule;
import com.norberex.shop.mvp.ui.activity.CommodityDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommodityDetailsModule.class, dependencies = AppComponent.class)
public interface CommodityDetailsComponent {
    void inject(CommodityDetailsActivity activity);
}
