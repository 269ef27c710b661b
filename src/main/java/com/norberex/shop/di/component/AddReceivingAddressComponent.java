/*
 * Wires AddReceivingAddressActivity into Dagger under activity scope, drawing on
 * AddReceivingAddressModule and the objects AppComponent exposes.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.AddReceivingAddressModule;
import com.norberex.shop.mvp.ui.activity.AddReceivingAddressActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddReceivingAddressModule.class, dependencies = AppComponent.class)
public interface AddReceivingAddressComponent {
    /**
     * Call once the component is built, so that the activity's injected fields are set.
     */
    void inject(AddReceivingAddressActivity activity);
}
