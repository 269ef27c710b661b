/*
 * Fragment-scoped model for ShowContract, built by Dagger with the repository manager and then
 * given Gson and the Application by field injection, so both are still null inside the
 * constructor; onDestroy clears them after BaseModel's own cleanup.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.ShowContract;

import javax.inject.Inject;

@FragmentScope
public class ShowModel extends BaseModel implements ShowContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
