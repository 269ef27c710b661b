/*
 * Activity-scoped Dagger component that fills PayErrorActivity's @Inject fields using
 * PayErrorModule and the provision methods of AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.PayErrorModule;
import com.norberex.shop.mvp.ui.activity.PayErrorActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayErrorModule.class, dependencies = AppComponent.class)
public interface PayErrorComponent {
    void inject(PayErrorActivity activity);
}
