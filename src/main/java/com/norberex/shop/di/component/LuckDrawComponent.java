/*
 * Activity-scoped Dagger component filling LuckDrawActivity's @Inject fields from LuckDrawModule
 * bindings and from AppComponent, which it takes as a dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.LuckDrawModule;
import com.norberex.shop.mvp.ui.activity.LuckDrawActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LuckDrawModule.class, dependencies = AppComponent.class)
public interface LuckDrawComponent {
    void inject(LuckDrawActivity activity);
}
