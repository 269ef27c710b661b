/*
 * Dagger component injecting BuyersShowActivity, separate from the fragment's BuyerShowComponent,
 * which pairs BuyersShowModule with AppComponent at activity scope.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.di.module.BuyersShowModule;
import com.norberex.shop.mvp.ui.activity.BuyersShowActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BuyersShowModule.class, dependencies = AppComponent.class)
public interface BuyersShowComponent {
    void inject(BuyersShowActivity activity);
}
