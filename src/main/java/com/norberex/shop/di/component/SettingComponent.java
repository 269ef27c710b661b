/*
 * Dagger component, scoped to a single activity, that resolves SettingActivity's dependencies from
 * SettingModule and AppComponent and writes them into the activity.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.SettingModule;
import com.norberex.shop.mvp.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
