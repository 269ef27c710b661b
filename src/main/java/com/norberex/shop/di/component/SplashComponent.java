/*
 * Activity-scoped Dagger component that injects SplashActivity using SplashModule and
 * AppComponent; its own builder has the caller supply the view and the AppComponent before calling
 * build().
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.SplashModule;
import com.norberex.shop.mvp.contract.SplashContract;
import com.norberex.shop.mvp.ui.activity.SplashActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashComponent {
    void inject(SplashActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given view directly as SplashContract.View in this component's graph.
         */
        @BindsInstance
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }


}
