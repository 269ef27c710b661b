/*
 * Supplies CommentsDetailContract.Model by taking a CommentsDetailModel from its provider and
 * handing it to CommentsDetailModule.provideCommentsDetailModel. get() runs through the static
 * provideInstance to proxyProvideCommentsDetailModel, which fails on a null result. The static
 * create and proxy methods let callers build the factory, or run the module call directly, without
 * holding an instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CommentsDetailContract;
import com.norberex.shop.mvp.model.CommentsDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsDetailModule_ProvideCommentsDetailModelFactory implements Factory<CommentsDetailContract.Model> {
  // Module consulted on each get(). The constructor stores it without checks.
  private final CommentsDetailModule module;

  // Source of the concrete model. get() asks it once per call.
  private final Provider<CommentsDetailModel> modelProvider;

  public CommentsDetailModule_ProvideCommentsDetailModelFactory(CommentsDetailModule module,
      Provider<CommentsDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentsDetailContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static CommentsDetailContract.Model provideInstance(CommentsDetailModule module,
      Provider<CommentsDetailModel> modelProvider) {
    // The model is fetched before the module is called, so a provider failure surfaces here rather
    // than inside the module.
    return proxyProvideCommentsDetailModel(module, modelProvider.get());
  }

  public static CommentsDetailModule_ProvideCommentsDetailModelFactory create(
      CommentsDetailModule module, Provider<CommentsDetailModel> modelProvider) {
    return new CommentsDetailModule_ProvideCommentsDetailModelFactory(module, modelProvider);
  }

  public static CommentsDetailContract.Model proxyProvideCommentsDetailModel(CommentsDetailModule instance,
      CommentsDetailModel model) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommentsDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
