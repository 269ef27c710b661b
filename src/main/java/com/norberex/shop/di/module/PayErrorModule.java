/*
 * Dagger module that exposes the view passed to its constructor as PayErrorContract.View and an
 * injected PayErrorModel as PayErrorContract.Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.PayErrorContract;
import com.norberex.shop.mvp.model.PayErrorModel;

import dagger.Provides;

@dagger.Module
public class PayErrorModule {
    private PayErrorContract.View view;

    /**
     * 构建PayErrorModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PayErrorModule(PayErrorContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayErrorContract.View providePayErrorView() {
        return this.view;
    }

    /**
     * Only widens the concrete model to its contract type; activity scope makes one component
     * reuse that result.
     */
    @ActivityScope
    @Provides
    PayErrorContract.Model providePayErrorModel(PayErrorModel model) {
        return model;
    }
}
