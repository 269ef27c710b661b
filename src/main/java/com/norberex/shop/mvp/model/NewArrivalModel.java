/*
 * A fragment-scoped model that only holds injected Gson and Application fields and releases them
 * in onDestroy. It declares no request methods of its own.
 */
package com.norberex.shop.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norberex.shop.mvp.contract.NewArrivalContract;

import javax.inject.Inject;

@FragmentScope
public class NewArrivalModel extends BaseModel implements NewArrivalContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NewArrivalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so the base cleanup runs while the fields are still set.
        this.mGson = null;
        this.mApplication = null;
    }
}
