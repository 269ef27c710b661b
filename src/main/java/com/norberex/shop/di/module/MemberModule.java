/*
 * Dagger module that exposes the view passed to its constructor as MemberContract.View and an
 * injected MemberModel as MemberContract.Model.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.norberex.shop.mvp.contract.MemberContract;
import com.norberex.shop.mvp.model.MemberModel;

import dagger.Provides;

@dagger.Module
public class MemberModule {
    private MemberContract.View view;

    /**
     * 构建MemberModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MemberModule(MemberContract.View view) {
        this.view = view;
    }

    /**
     * Fragment scope: within one fragment-scoped component this binding is provided once and then
     * shared.
     */
    @FragmentScope
    @Provides
    MemberContract.View provideMemberView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MemberContract.Model provideMemberModel(MemberModel model) {
        return model;
    }
}
