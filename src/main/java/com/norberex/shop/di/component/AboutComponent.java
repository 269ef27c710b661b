/*
 * Dagger component for AboutActivity, scoped per activity, combining AboutModule with bindings
 * from AppComponent; inject fills the activity's @Inject fields.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.AboutModule;
import com.norberex.shop.mvp.ui.activity.AboutActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {
    void inject(AboutActivity activity);
}
