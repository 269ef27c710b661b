/*
 * Activity-scoped Dagger component for SearchBuyerShowActivity that combines SearchBuyerShowModule
 * and AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.SearchBuyerShowModule;
import com.norberex.shop.mvp.ui.activity.SearchBuyerShowActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SearchBuyerShowModule.class, dependencies = AppComponent.class)
public interface SearchBuyerShowComponent {
    void inject(SearchBuyerShowActivity activity);
}
