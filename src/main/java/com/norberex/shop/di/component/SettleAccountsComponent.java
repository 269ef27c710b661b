/*
 * Supplies SettleAccountsActivity with its injected members through an activity-scoped Dagger
 * component built on SettleAccountsModule and the AppComponent it depends on.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.SettleAccountsModule;
import com.norberex.shop.mvp.ui.activity.SettleAccountsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettleAccountsModule.class)
public interface SettleAccountsComponent {
    void inject(SettleAccountsActivity activity);
}
