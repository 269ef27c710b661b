/*
 * Injects CommodityReviewActivity through Dagger using CommodityReviewModule and the AppComponent
 * dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.CommodityReviewModule;
import com.norberex.shop.mvp.ui.activity.CommodityReviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommodityReviewModule.class, dependencies = AppComponent.class)
public interface CommodityReviewComponent {
    /**
     * Scoped bindings are created once per built component instance.
     */
    void inject(CommodityReviewActivity activity);
}
