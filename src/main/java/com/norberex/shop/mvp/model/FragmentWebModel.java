/*
 * Model for a fragment web screen that makes no requests of its own. It only holds an injected
 * Gson and Application, and onDestroy sets them back to null after the base cleanup.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.FragmentWebContract;

import javax.inject.Inject;

@FragmentScope
public class FragmentWebModel extends BaseModel implements FragmentWebContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FragmentWebModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
