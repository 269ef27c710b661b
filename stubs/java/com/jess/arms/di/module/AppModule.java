// Stand-in for MVPArms (me.jessyan:arms 2.5, not served here).
package com.jess.arms.di.module;

import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class AppModule {

    @Singleton
    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    /**
     * Unlike MVPArms, which calls init with the application before returning the manager, this
     * provider returns the manager without init, so it has no application until something else
     * calls init.
     */
    @Singleton
    @Provides
    static AppManager provideAppManager() {
        return AppManager.getAppManager();
    }

    @Singleton
    @Provides
    static Cache<String, Object> provideExtras() {
        return new Cache<>();
    }

    @Binds
    abstract IRepositoryManager bindRepositoryManager(RepositoryManager repositoryManager);
}
