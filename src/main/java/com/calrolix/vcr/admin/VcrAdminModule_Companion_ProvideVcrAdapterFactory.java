/*
 * Supplies a VcrAdminAdapter by calling provideVcrAdapter on a held VcrAdminModule.Companion
 * instance, passing a view model fetched from its provider. get resolves the view model again on
 * every call and caches nothing.
 */
package com.calrolix.vcr.admin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VcrAdminModule_Companion_ProvideVcrAdapterFactory implements Factory<VcrAdminAdapter> {
  private final VcrAdminModule.Companion module;

  private final Provider<VcrAdminViewModel> viewModelProvider;

  public VcrAdminModule_Companion_ProvideVcrAdapterFactory(VcrAdminModule.Companion module,
      Provider<VcrAdminViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public VcrAdminAdapter get() {
    return provideVcrAdapter(module, viewModelProvider.get());
  }

  public static VcrAdminModule_Companion_ProvideVcrAdapterFactory create(
      VcrAdminModule.Companion module, Provider<VcrAdminViewModel> viewModelProvider) {
    // Equivalent to calling the constructor; returns a new factory on each call.
    return new VcrAdminModule_Companion_ProvideVcrAdapterFactory(module, viewModelProvider);
  }

  public static VcrAdminAdapter provideVcrAdapter(VcrAdminModule.Companion instance,
      VcrAdminViewModel viewModel) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideVcrAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
