/*
 * Activity-scoped Dagger component providing OrderDetailsActivity's injected objects from
 * OrderDetailsModule and from what AppComponent exposes as a dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.OrderDetailsModule;
import com.norberex.shop.mvp.ui.activity.OrderDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderDetailsModule.class, dependencies = AppComponent.class)
public interface OrderDetailsComponent {
    void inject(OrderDetailsActivity activity);
}
