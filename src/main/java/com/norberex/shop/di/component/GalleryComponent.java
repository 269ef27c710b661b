/*
 * Fragment-scoped Dagger component that fills GalleryFragment's @Inject fields from GalleryModule
 * and from the objects AppComponent exposes to dependents.
 */
package com.norberex.shop.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.di.module.GalleryModule;
import com.norberex.shop.mvp.ui.fragment.GalleryFragment;

import dagger.Component;

@FragmentScope
@Component(modules = GalleryModule.class, dependencies = AppComponent.class)
public interface GalleryComponent {
    void inject(GalleryFragment fragment);
}
