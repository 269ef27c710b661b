/*
 * Builds the publish-comments Model for Dagger: each get asks the model provider for a
 * PublishCommentsModel, hands it to the module's providePublishCommentsModel and returns the
 * result after a null check. The static create, provideInstance and proxy methods expose the same
 * steps, so callers can build the factory or obtain a model without an instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.PublishCommentsContract;
import com.norberex.shop.mvp.model.PublishCommentsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishCommentsModule_ProvidePublishCommentsModelFactory implements Factory<PublishCommentsContract.Model> {
  private final PublishCommentsModule module;

  /**
   * Queried once on every get, so whether the model is shared or fresh depends on this provider.
   */
  private final Provider<PublishCommentsModel> modelProvider;

  public PublishCommentsModule_ProvidePublishCommentsModelFactory(PublishCommentsModule module,
      Provider<PublishCommentsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishCommentsContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static PublishCommentsContract.Model provideInstance(PublishCommentsModule module,
      Provider<PublishCommentsModel> modelProvider) {
    return proxyProvidePublishCommentsModel(module, modelProvider.get());
  }

  public static PublishCommentsModule_ProvidePublishCommentsModelFactory create(PublishCommentsModule module,
      Provider<PublishCommentsModel> modelProvider) {
    return new PublishCommentsModule_ProvidePublishCommentsModelFactory(module, modelProvider);
  }

  public static PublishCommentsContract.Model proxyProvidePublishCommentsModel(PublishCommentsModule instance,
      PublishCommentsModel model) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePublishCommentsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
