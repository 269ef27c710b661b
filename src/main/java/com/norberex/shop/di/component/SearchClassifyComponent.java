/*
 * Declares an activity-scoped Dagger component that combines bindings exposed by AppComponent with
 * those of SearchClassifyModule and injects them into a SearchClassifyActivity.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.SearchClassifyModule;
import com.norberex.shop.mvp.ui.activity.SearchClassifyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchClassifyModule.class)
public interface SearchClassifyComponent {

    void inject(SearchClassifyActivity activity);

}
