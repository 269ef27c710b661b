/*
 * Hands the publish-comments view to Dagger by calling the held module's
 * providePublishCommentsView on each get, via the static provideInstance and proxy methods that
 * also let the lookup run without a factory instance.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.PublishCommentsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishCommentsModule_ProvidePublishCommentsViewFactory implements Factory<PublishCommentsContract.View> {
  private final PublishCommentsModule module;

  public PublishCommentsModule_ProvidePublishCommentsViewFactory(PublishCommentsModule module) {
    this.module = module;
  }

  @Override
  public PublishCommentsContract.View get() {
    return provideInstance(module);
  }

  public static PublishCommentsContract.View provideInstance(PublishCommentsModule module) {
    return proxyProvidePublishCommentsView(module);
  }

  public static PublishCommentsModule_ProvidePublishCommentsViewFactory create(
      PublishCommentsModule module) {
    return new PublishCommentsModule_ProvidePublishCommentsViewFactory(module);
  }

  public static PublishCommentsContract.View proxyProvidePublishCommentsView(
      PublishCommentsModule instance) {
    // If the module was built with a null view, this throws NullPointerException at injection time
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.providePublishCommentsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
