/*
 * Model for the buyer-show screen that holds only injected Gson and Application references and
 * issues no requests of its own. onDestroy clears both references after BaseModel's teardown.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.BuyerShowContract;

import javax.inject.Inject;

@FragmentScope
public class BuyerShowModel extends BaseModel implements BuyerShowContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyerShowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
