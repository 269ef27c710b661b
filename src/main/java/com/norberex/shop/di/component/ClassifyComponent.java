/*
 * Activity-scoped Dagger component that injects ClassifyActivity using ClassifyModule together
 * with objects exposed by the AppComponent it depends on.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.ClassifyModule;
import com.norberex.shop.mvp.ui.activity.ClassifyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ClassifyModule.class, dependencies = AppComponent.class)
public interface ClassifyComponent {
    void inject(ClassifyActivity activity);
}
