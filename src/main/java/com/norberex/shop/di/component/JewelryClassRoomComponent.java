/*
 * Activity-scoped Dagger component that supplies JewelryClassRoomActivity with objects from
 * JewelryClassRoomModule plus those exposed by the AppComponent it depends on.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.JewelryClassRoomModule;
import com.norberex.shop.mvp.ui.activity.JewelryClassRoomActivity;

import dagger.Component;

@ActivityScope
@Component(modules = JewelryClassRoomModule.class, dependencies = AppComponent.class)
public interface JewelryClassRoomComponent {
    void inject(JewelryClassRoomActivity activity);
}
