/*
 * Supplies CommentsDetailContract.View from a CommentsDetailModule that already holds the view.
 * get() delegates to the static provideInstance, and from there to proxyProvideCommentsDetailView,
 * which returns the module's view or throws on null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.CommentsDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentsDetailModule_ProvideCommentsDetailViewFactory implements Factory<CommentsDetailContract.View> {
  private final CommentsDetailModule module;

  public CommentsDetailModule_ProvideCommentsDetailViewFactory(CommentsDetailModule module) {
    // Stored without a null check. A null module fails only when get() first runs.
    this.module = module;
  }

  @Override
  public CommentsDetailContract.View get() {
    return provideInstance(module);
  }

  public static CommentsDetailContract.View provideInstance(CommentsDetailModule module) {
    return proxyProvideCommentsDetailView(module);
  }

  public static CommentsDetailModule_ProvideCommentsDetailViewFactory create(
      CommentsDetailModule module) {
    return new CommentsDetailModule_ProvideCommentsDetailViewFactory(module);
  }

  public static CommentsDetailContract.View proxyProvideCommentsDetailView(
      CommentsDetailModule instance) {
    // Throws NullPointerException with this message when the module holds a null view, so the
    // failure occurs at injection rather than at first use.
    return Preconditions.checkNotNull(instance.provideCommentsDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
