/*
 * Dagger component for LoginActivity under activity scope, using LoginModule and AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.LoginModule;
import com.norberex.shop.mvp.ui.activity.LoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Sets the activity's injected fields from this graph.
     */
    void inject(LoginActivity activity);
}
