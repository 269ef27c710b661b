/*
 * Fragment-scoped Dagger component for BuyerShowItemFragment, assembled from BuyerShowItemModule
 * and AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.BuyerShowItemModule;
import com.norberex.shop.mvp.ui.fragment.BuyerShowItemFragment;

import dagger.Component;

@FragmentScope
@Component(modules = BuyerShowItemModule.class, dependencies = AppComponent.class)
public interface BuyerShowItemComponent {
    void inject(BuyerShowItemFragment fragment);
}
