/*
 * Model for the AR try-on hint. It adds no request methods of its own and only holds the injected
 * Gson and Application, which it releases when destroyed.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.ArTryOnHintContract;

import javax.inject.Inject;

/**
 * ar试戴 模型层实现
 */
@ActivityScope
public class ArTryOnHintModel extends BaseModel implements ArTryOnHintContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArTryOnHintModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the two injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
