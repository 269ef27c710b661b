/*
 * Supplies MemberContract.View by returning, on each get(), the view that MemberModule was
 * constructed with, after a null check.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.MemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberModule_ProvideMemberViewFactory implements Factory<MemberContract.View> {
  private final MemberModule module;

  public MemberModule_ProvideMemberViewFactory(MemberModule module) {
    this.module = module;
  }

  @Override
  public MemberContract.View get() {
    return provideInstance(module);
  }

  public static MemberContract.View provideInstance(MemberModule module) {
    return proxyProvideMemberView(module);
  }

  /**
   * Holds the module only; its view is read lazily on get().
   */
  public static MemberModule_ProvideMemberViewFactory create(MemberModule module) {
    return new MemberModule_ProvideMemberViewFactory(module);
  }

  public static MemberContract.View proxyProvideMemberView(MemberModule instance) {
    // A MemberModule built with a null view makes every get() throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideMemberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
