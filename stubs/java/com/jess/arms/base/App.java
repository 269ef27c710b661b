// Stand-in for MVPArms (me.jessyan:arms 2.5, not served here): what the app calls of it, written from its callers.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
