/*
 * Dagger component at fragment scope for NewArrivalFragment, drawing on NewArrivalModule and
 * AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.NewArrivalModule;
import com.norberex.shop.mvp.ui.fragment.NewArrivalFragment;

import dagger.Component;

@FragmentScope
@Component(modules = NewArrivalModule.class, dependencies = AppComponent.class)
public interface NewArrivalComponent {
    void inject(NewArrivalFragment fragment);
}
