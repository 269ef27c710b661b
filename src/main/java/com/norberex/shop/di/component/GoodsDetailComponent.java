/*
 * Activity-scoped Dagger component for GoodsDetailActivity, built on GoodsDetailModule with
 * AppComponent as its dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.GoodsDetailModule;
import com.norberex.shop.mvp.ui.activity.GoodsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsDetailModule.class, dependencies = AppComponent.class)
public interface GoodsDetailComponent {
    /**
     * Populates the activity's injected fields from this graph.
     */
    void inject(GoodsDetailActivity activity);
}
