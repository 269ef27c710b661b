/*
 * Dagger component at fragment scope that draws on BuyerShowModule and the application-level
 * AppComponent to inject BuyerShowFragment.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.BuyerShowModule;
import com.norberex.shop.mvp.ui.fragment.BuyerShowFragment;

import dagger.Component;

@FragmentScope
@Component(modules = BuyerShowModule.class, dependencies = AppComponent.class)
public interface BuyerShowComponent {
    void inject(BuyerShowFragment fragment);
}
