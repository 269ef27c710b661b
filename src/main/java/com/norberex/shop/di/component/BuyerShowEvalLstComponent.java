/*
 * Connects BuyerShowEvalLstActivity to Dagger, with BuyerShowEvalLstModule bindings and the
 * objects AppComponent exposes, all under activity scope; inject fills the activity's fields.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.BuyerShowEvalLstModule;
import com.norberex.shop.mvp.ui.activity.BuyerShowEvalLstActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuyerShowEvalLstModule.class, dependencies = AppComponent.class)
public interface BuyerShowEvalLstComponent {
    void inject(BuyerShowEvalLstActivity activity);
}
