/*
 * Wires OrderListActivity into Dagger at activity scope through OrderListModule and AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.OrderListModule;
import com.norberex.shop.mvp.ui.activity.OrderListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderListModule.class, dependencies = AppComponent.class)
public interface OrderListComponent {
    /**
     * Fills the activity's injected fields from this graph.
     */
    void inject(OrderListActivity activity);
}
