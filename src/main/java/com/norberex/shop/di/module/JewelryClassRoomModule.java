/*
 * Binds the classroom view given at construction and the JewelryClassRoomModel implementation to
 * the JewelryClassRoomContract interfaces, both under activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.JewelryClassRoomContract;
import com.norberex.shop.mvp.model.JewelryClassRoomModel;

import dagger.Provides;

@dagger.Module
public class JewelryClassRoomModule {
    private JewelryClassRoomContract.View view;

    /**
     * 构建JewelryClassRoomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public JewelryClassRoomModule(JewelryClassRoomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    JewelryClassRoomContract.View provideJewelryClassRoomView() {
        // Returns the constructor argument as is; a null here makes the view factory throw on its
        // first request.
        return this.view;
    }


    @ActivityScope
    @Provides
    JewelryClassRoomContract.Model provideJewelryClassRoomModel(JewelryClassRoomModel model) {
        return model;
    }
}
