/*
 * Dagger component scoped to one activity that injects UserActivity with bindings from UserModule
 * and from the AppComponent it depends on.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.UserModule;
import com.norberex.shop.mvp.ui.activity.UserActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {
    void inject(UserActivity activity);
}
