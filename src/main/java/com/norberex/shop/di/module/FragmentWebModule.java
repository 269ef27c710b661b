/*
 * Binds a fragment's web view, passed in when the module is built, and the FragmentWebModel
 * implementation to the FragmentWebContract interfaces, each under fragment scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.FragmentWebContract;
import com.norberex.shop.mvp.model.FragmentWebModel;

import dagger.Provides;

@dagger.Module
public class FragmentWebModule {
    private FragmentWebContract.View view;

    /**
     * 构建FragmentWebModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FragmentWebModule(FragmentWebContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    FragmentWebContract.View provideFragmentWebView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    FragmentWebContract.Model provideFragmentWebModel(FragmentWebModel model) {
        // The model arrives already built, so this only narrows its type to the contract
        // interface.
        return model;
    }
}
