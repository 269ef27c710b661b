/*
 * Activity-scoped Dagger component injecting ReceivingAddressActivity; separate from
 * AddReceivingAddressComponent, it draws on ReceivingAddressModule and the AppComponent
 * dependency.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.ReceivingAddressModule;
import com.norberex.shop.mvp.ui.activity.ReceivingAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReceivingAddressModule.class, dependencies = AppComponent.class)
public interface ReceivingAddressComponent {
    void inject(ReceivingAddressActivity activity);
}
