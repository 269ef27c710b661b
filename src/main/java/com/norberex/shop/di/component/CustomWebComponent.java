/*
 * Activity-scoped Dagger component for CustomWebActivity whose Builder takes the
 * CustomWebContract.View instance and the AppComponent before build.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.CustomWebModule;
import com.norberex.shop.mvp.contract.CustomWebContract;
import com.norberex.shop.mvp.ui.activity.CustomWebActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CustomWebModule.class, dependencies = AppComponent.class)
public interface CustomWebComponent {

    void inject(CustomWebActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(CustomWebContract.View view);

        Builder appComponent(AppComponent component);

        CustomWebComponent build();
    }
}
