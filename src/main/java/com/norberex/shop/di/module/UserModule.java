/*
 * Dagger module for the user screen: it provides the constructor's view and binds
 * UserContract.Model to UserModel per activity scope.
 */
package com.norberex.shop.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.norberex.shop.mvp.contract.UserContract;
import com.norberex.shop.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class UserModule {
    private UserContract.View view;

    public UserModule(UserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserContract.Model provideUserModel(UserModel model) {
        return model;
    }
}
