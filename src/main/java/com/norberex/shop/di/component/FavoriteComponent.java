/*
 * Wires FavoriteActivity's injected fields through Dagger, using FavoriteModule alongside
 * AppComponent, under activity scope.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.FavoriteModule;
import com.norberex.shop.mvp.ui.activity.FavoriteActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FavoriteModule.class, dependencies = AppComponent.class)
public interface FavoriteComponent {
    /**
     * Pass the live activity instance to inject.
     */
    void inject(FavoriteActivity activity);
}
