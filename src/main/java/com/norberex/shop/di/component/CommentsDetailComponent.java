/*
 * Dagger graph for CommentsDetailActivity, scoped to the activity and built from
 * CommentsDetailModule plus AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.CommentsDetailModule;
import com.norberex.shop.mvp.ui.activity.CommentsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommentsDetailModule.class, dependencies = AppComponent.class)
public interface CommentsDetailComponent {
    void inject(CommentsDetailActivity activity);
}
