/*
 * Dagger module that exposes the view passed to its constructor as NewArrivalContract.View and an
 * injected NewArrivalModel as NewArrivalContract.Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.NewArrivalContract;
import com.norberex.shop.mvp.model.NewArrivalModel;

import dagger.Provides;

@dagger.Module
public class NewArrivalModule {
    private NewArrivalContract.View view;

    /**
     * 构建NewArrivalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NewArrivalModule(NewArrivalContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    NewArrivalContract.View provideNewArrivalView() {
        return this.view;
    }

    /**
     * Fragment-scoped like the view binding, so one fragment-scoped component shares one model
     * instance across its injections.
     */
    @FragmentScope
    @Provides
    NewArrivalContract.Model provideNewArrivalModel(NewArrivalModel model) {
        return model;
    }
}
