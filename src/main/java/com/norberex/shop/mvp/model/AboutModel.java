/*
 * Model for the about screen with no request methods of its own: Dagger builds it with the
 * repository manager, then field-injects Gson and the Application, and onDestroy drops both after
 * the base class tears down.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.AboutContract;

import javax.inject.Inject;

/**
 * 关于 模型层实现
 */
@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
