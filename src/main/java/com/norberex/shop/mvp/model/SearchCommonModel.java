/*
 * Activity-scoped model implementing SearchCommonContract.Model. It only forwards the repository
 * manager to BaseModel and keeps an injected Gson and Application, which it releases in onDestroy.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.SearchCommonContract;

import javax.inject.Inject;

@ActivityScope
public class SearchCommonModel extends BaseModel implements SearchCommonContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchCommonModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class cleanup runs first, and then the injected fields are set to null.
        this.mGson = null;
        this.mApplication = null;
    }
}
