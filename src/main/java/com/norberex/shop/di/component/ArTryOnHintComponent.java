/*
 * Supplies ArTryOnHintActivity's dependencies through Dagger, using ArTryOnHintModule and
 * AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.ArTryOnHintModule;
import com.norberex.shop.mvp.ui.activity.ArTryOnHintActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ArTryOnHintModule.class, dependencies = AppComponent.class)
public interface ArTryOnHintComponent {
    void inject(ArTryOnHintActivity activity);
}
