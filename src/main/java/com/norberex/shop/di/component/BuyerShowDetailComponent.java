/*
 * Activity-scoped Dagger component for BuyerShowDetailActivity, built from BuyerShowDetailModule,
 * with AppComponent as a dependency component.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.BuyerShowDetailModule;
import com.norberex.shop.mvp.ui.activity.BuyerShowDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuyerShowDetailModule.class, dependencies = AppComponent.class)
public interface BuyerShowDetailComponent {
    /**
     * Populates the activity's injected fields from this graph.
     */
    void inject(BuyerShowDetailActivity activity);
}
