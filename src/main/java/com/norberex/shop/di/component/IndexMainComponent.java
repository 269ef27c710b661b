/*
 * Fragment-scoped Dagger component for IndexMainFragment, fed by IndexMainModule and AppComponent.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.IndexMainModule;
import com.norberex.shop.mvp.ui.fragment.IndexMainFragment;

import dagger.Component;

@FragmentScope
@Component(modules = IndexMainModule.class, dependencies = AppComponent.class)
public interface IndexMainComponent {
    void inject(IndexMainFragment fragment);
}
