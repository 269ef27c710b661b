/*
 * Dagger module that exposes the view passed to its constructor as LuckDrawContract.View and an
 * injected LuckDrawModel as LuckDrawContract.Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.LuckDrawContract;
import com.norberex.shop.mvp.model.LuckDrawModel;

import dagger.Provides;

@dagger.Module
public class LuckDrawModule {
    private LuckDrawContract.View view;

    /**
     * 构建LuckDrawModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LuckDrawModule(LuckDrawContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LuckDrawContract.View provideLuckDrawView() {
        return this.view;
    }

    /**
     * Only narrows the concrete model to the contract interface; the model itself comes from
     * elsewhere in the graph.
     */
    @ActivityScope
    @Provides
    LuckDrawContract.Model provideLuckDrawModel(LuckDrawModel model) {
        return model;
    }
}
