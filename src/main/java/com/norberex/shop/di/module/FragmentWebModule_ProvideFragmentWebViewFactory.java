/*
 * Supplies the view stored in a FragmentWebModule. get() delegates through provideInstance to
 * proxyProvideFragmentWebView, which reads the module's view and refuses null.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.FragmentWebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentWebModule_ProvideFragmentWebViewFactory implements Factory<FragmentWebContract.View> {
  private final FragmentWebModule module;

  public FragmentWebModule_ProvideFragmentWebViewFactory(FragmentWebModule module) {
    this.module = module;
  }

  @Override
  public FragmentWebContract.View get() {
    return provideInstance(module);
  }

  public static FragmentWebContract.View provideInstance(FragmentWebModule module) {
    return proxyProvideFragmentWebView(module);
  }

  public static FragmentWebModule_ProvideFragmentWebViewFactory create(FragmentWebModule module) {
    return new FragmentWebModule_ProvideFragmentWebViewFactory(module);
  }

  public static FragmentWebContract.View proxyProvideFragmentWebView(FragmentWebModule instance) {
    // provideFragmentWebView returns the constructor argument as is, so a module built with a null
    // view makes every get() throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFragmentWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
