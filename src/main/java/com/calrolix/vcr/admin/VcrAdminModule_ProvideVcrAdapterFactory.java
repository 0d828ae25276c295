/*
 * Supplies a VcrAdminAdapter through the static VcrAdminModule.provideVcrAdapter, so unlike the
 * Companion variant it holds no module instance. The view model is fetched from its provider on
 * each get.
 */
package com.calrolix.vcr.admin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VcrAdminModule_ProvideVcrAdapterFactory implements Factory<VcrAdminAdapter> {
  private final Provider<VcrAdminViewModel> viewModelProvider;

  public VcrAdminModule_ProvideVcrAdapterFactory(Provider<VcrAdminViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public VcrAdminAdapter get() {
    return provideVcrAdapter(viewModelProvider.get());
  }

  public static VcrAdminModule_ProvideVcrAdapterFactory create(
      Provider<VcrAdminViewModel> viewModelProvider) {
    return new VcrAdminModule_ProvideVcrAdapterFactory(viewModelProvider);
  }

  public static VcrAdminAdapter provideVcrAdapter(VcrAdminViewModel viewModel) {
    // Rejects a null adapter with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(VcrAdminModule.provideVcrAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
