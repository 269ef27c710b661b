/*
 * Supplies ClassifyContract.View by asking a ClassifyModule for the view it holds. get() delegates
 * to the static provideInstance, which calls proxyProvideClassifyView. No provider is needed
 * because the module already carries the view.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ClassifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifyModule_ProvideClassifyViewFactory implements Factory<ClassifyContract.View> {
  private final ClassifyModule module;

  public ClassifyModule_ProvideClassifyViewFactory(ClassifyModule module) {
    this.module = module;
  }

  @Override
  public ClassifyContract.View get() {
    // Delegating to the static path keeps get() and direct static callers on the same null check.
    return provideInstance(module);
  }

  public static ClassifyContract.View provideInstance(ClassifyModule module) {
    return proxyProvideClassifyView(module);
  }

  public static ClassifyModule_ProvideClassifyViewFactory create(ClassifyModule module) {
    return new ClassifyModule_ProvideClassifyViewFactory(module);
  }

  public static ClassifyContract.View proxyProvideClassifyView(ClassifyModule instance) {
    // Throws NullPointerException with this message if provideClassifyView returns null, so a
    // missing view fails at injection time.
    return Preconditions.checkNotNull(instance.provideClassifyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
