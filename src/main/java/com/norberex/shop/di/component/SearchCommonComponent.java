/*
 * Activity-scoped Dagger component for SearchCommonActivity: its dependencies come from
 * SearchCommonModule plus whatever AppComponent exposes, and inject fills the activity's
 * injectable members.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.SearchCommonModule;
import com.norberex.shop.mvp.ui.activity.SearchCommonActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchCommonModule.class)
public interface SearchCommonComponent {

    void inject(SearchCommonActivity activity);

}
