/*
 * Dagger component for PublishCommentsActivity, scoped per activity, using PublishCommentsModule
 * with AppComponent as a dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.PublishCommentsModule;
import com.norberex.shop.mvp.ui.activity.PublishCommentsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PublishCommentsModule.class, dependencies = AppComponent.class)
public interface PublishCommentsComponent {
    /**
     * Sets the activity's injected fields; scoped objects are single per component instance.
     */
    void inject(PublishCommentsActivity activity);
}
