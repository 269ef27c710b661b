/*
 * Supplies the ClassifyContract.Model binding by handing a ClassifyModel to a ClassifyModule and
 * returning what the module gives back. Both get() and the static provideInstance fetch the model
 * from the provider, then pass it through proxyProvideClassifyModel, which calls the module and
 * rejects a null result.
 */
package com.norberex.shop.di.module;

import com.norberex.shop.mvp.contract.ClassifyContract;
import com.norberex.shop.mvp.model.ClassifyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClassifyModule_ProvideClassifyModelFactory implements Factory<ClassifyContract.Model> {
  // Module whose provideClassifyModel does the conversion. It is reused on every get() call.
  private final ClassifyModule module;

  // Queried once per get(). Whether each call yields a fresh ClassifyModel depends on that
  // provider's own scoping.
  private final Provider<ClassifyModel> modelProvider;

  public ClassifyModule_ProvideClassifyModelFactory(ClassifyModule module,
      Provider<ClassifyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassifyContract.Model get() {
    return provideInstance(module, modelProvider);
  }

  public static ClassifyContract.Model provideInstance(ClassifyModule module,
      Provider<ClassifyModel> modelProvider) {
    return proxyProvideClassifyModel(module, modelProvider.get());
  }

  public static ClassifyModule_ProvideClassifyModelFactory create(ClassifyModule module,
      Provider<ClassifyModel> modelProvider) {
    return new ClassifyModule_ProvideClassifyModelFactory(module, modelProvider);
  }

  public static ClassifyContract.Model proxyProvideClassifyModel(ClassifyModule instance,
      ClassifyModel model) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // callers never receive a null model.
    return Preconditions.checkNotNull(instance.provideClassifyModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
