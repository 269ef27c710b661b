/*
 * Supplies MemberContract.Model. get() hands the module and model provider to provideInstance,
 * which resolves a MemberModel and returns it unchanged through MemberModule.provideMemberModel.
 * The factory keeps no result, so repeated get() calls reflect whatever the provider returns each
 * time.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.MemberContract;
import com.norberex.shop.mvp.model.MemberModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideMemberModelFactory implements Factory<MemberContract.Model> {
  private final MemberModule module;

  private final Provider<MemberModel> modelProvider;

  public MemberModule_ProvideMemberModelFactory(
      MemberModule module, Provider<MemberModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MemberContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static MemberContract.Model provideInstance(
      MemberModule module, Provider<MemberModel> modelProvider) {
    // For a provider that returns model m, this calls provideMemberModel(m), which returns m, and
    // the null check passes m back out of get().
    return proxyProvideMemberModel(module, modelProvider.get());
  }

  public static MemberModule_ProvideMemberModelFactory create(
      MemberModule module, Provider<MemberModel> modelProvider) {
    return new MemberModule_ProvideMemberModelFactory(module, modelProvider);
  }

  public static MemberContract.Model proxyProvideMemberModel(
      MemberModule instance, MemberModel model) {
    return Preconditions.checkNotNull(
        instance.provideMemberModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
