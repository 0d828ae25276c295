/*
 * Produces the vendor bottom sheet adapter through the module's Companion object. get takes a
 * value from the view model provider on each call and passes it to provideVcrAdapter. That method
 * forwards to the companion and rejects a null result with the checkNotNull message.
 */
package com.calrolix.vcr.vendorbottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorBottomSheetModule_Companion_ProvideVcrAdapterFactory implements Factory<VendorBottomSheetAdapter> {
  private final VendorBottomSheetModule.Companion module;

  private final Provider<VendorBottomSheetViewModel> viewModelProvider;

  public VendorBottomSheetModule_Companion_ProvideVcrAdapterFactory(
      VendorBottomSheetModule.Companion module,
      Provider<VendorBottomSheetViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public VendorBottomSheetAdapter get() {
    return provideVcrAdapter(module, viewModelProvider.get());
  }

  public static VendorBottomSheetModule_Companion_ProvideVcrAdapterFactory create(
      VendorBottomSheetModule.Companion module,
      Provider<VendorBottomSheetViewModel> viewModelProvider) {
    return new VendorBottomSheetModule_Companion_ProvideVcrAdapterFactory(module, viewModelProvider);
  }

  public static VendorBottomSheetAdapter provideVcrAdapter(VendorBottomSheetModule.Companion instance,
      VendorBottomSheetViewModel viewModel) {
    // A null adapter from the companion method raises a NullPointerException here instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(instance.provideVcrAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
