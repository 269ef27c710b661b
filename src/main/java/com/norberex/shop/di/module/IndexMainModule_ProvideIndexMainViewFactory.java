/*
 * Returns the view stored in an IndexMainModule, with get() delegating to provideInstance and then
 * to proxyProvideIndexMainView.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.IndexMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndexMainModule_ProvideIndexMainViewFactory implements Factory<IndexMainContract.View> {
  /**
   * Read anew on each get(); the shown module only sets its view in the constructor.
   */
  private final IndexMainModule module;

  public IndexMainModule_ProvideIndexMainViewFactory(IndexMainModule module) {
    this.module = module;
  }

  @Override
  public IndexMainContract.View get() {
    return provideInstance(module);
  }

  public static IndexMainContract.View provideInstance(IndexMainModule module) {
    return proxyProvideIndexMainView(module);
  }

  public static IndexMainModule_ProvideIndexMainViewFactory create(IndexMainModule module) {
    return new IndexMainModule_ProvideIndexMainViewFactory(module);
  }

  public static IndexMainContract.View proxyProvideIndexMainView(IndexMainModule instance) {
    // provideIndexMainView hands back the constructor argument, so a module made with a null view
    // turns every request into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideIndexMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
