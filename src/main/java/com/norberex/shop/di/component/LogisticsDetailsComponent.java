/*
 * Injects LogisticsDetailsActivity through an activity-scoped Dagger graph made from
 * LogisticsDetailsModule and the objects AppComponent exposes; each built component keeps its own
 * scoped instances.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.LogisticsDetailsModule;
import com.norberex.shop.mvp.ui.activity.LogisticsDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LogisticsDetailsModule.class, dependencies = AppComponent.class)
public interface LogisticsDetailsComponent {
    void inject(LogisticsDetailsActivity activity);
}
