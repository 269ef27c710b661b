/*
 * Fragment-scoped Dagger module for the gallery, handing out the constructor's view and binding
 * GalleryContract.Model to GalleryModel once per fragment scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.GalleryContract;
import com.norberex.shop.mvp.model.GalleryModel;

import dagger.Provides;

@dagger.Module
public class GalleryModule {
    private GalleryContract.View view;

    public GalleryModule(GalleryContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    GalleryContract.View provideGalleryView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    GalleryContract.Model provideGalleryModel(GalleryModel model) {
        return model;
    }
}
