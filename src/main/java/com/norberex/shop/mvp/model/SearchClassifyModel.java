/*
 * Activity-scoped model that implements SearchClassifyContract.Model. It passes the repository
 * manager to BaseModel and holds an injected Gson and Application, which onDestroy clears after
 * the base cleanup.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.SearchClassifyContract;

import javax.inject.Inject;

@ActivityScope
public class SearchClassifyModel extends BaseModel implements SearchClassifyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchClassifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, any later use of the fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }
}
