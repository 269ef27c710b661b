/*
 * Builds the injection graph for ArTryOnActivity from ArTryOnModule plus AppComponent;
 * @ActivityScope bindings are created once per component instance.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.ArTryOnModule;
import com.norberex.shop.mvp.ui.activity.ArTryOnActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ArTryOnModule.class, dependencies = AppComponent.class)
public interface ArTryOnComponent {
    void inject(ArTryOnActivity activity);
}
