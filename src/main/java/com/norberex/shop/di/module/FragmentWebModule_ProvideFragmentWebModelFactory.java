/*
 * Hands out FragmentWebContract.Model instances for a FragmentWebModule. get() passes the stored
 * module and model provider to provideInstance, which pulls one FragmentWebModel from the provider
 * and feeds it to proxyProvideFragmentWebModel. That method calls the module's
 * provideFragmentWebModel, which returns its argument unchanged, and fails on null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.FragmentWebContract;
import com.norberex.shop.mvp.model.FragmentWebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentWebModule_ProvideFragmentWebModelFactory implements Factory<FragmentWebContract.Model> {
  private final FragmentWebModule module;

  private final Provider<FragmentWebModel> modelProvider;

  public FragmentWebModule_ProvideFragmentWebModelFactory(FragmentWebModule module,
      Provider<FragmentWebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FragmentWebContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static FragmentWebContract.Model provideInstance(FragmentWebModule module,
      Provider<FragmentWebModel> modelProvider) {
    // Calls modelProvider.get() on every request, so whether callers share one model depends on
    // the provider passed to create.
    return proxyProvideFragmentWebModel(module, modelProvider.get());
  }

  public static FragmentWebModule_ProvideFragmentWebModelFactory create(FragmentWebModule module,
      Provider<FragmentWebModel> modelProvider) {
    return new FragmentWebModule_ProvideFragmentWebModelFactory(module, modelProvider);
  }

  public static FragmentWebContract.Model proxyProvideFragmentWebModel(FragmentWebModule instance,
      FragmentWebModel model) {
    return Preconditions.checkNotNull(instance.provideFragmentWebModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
