/*
 * Produces the vendor bottom sheet adapter by calling the static provideVcrAdapter on
 * VendorBottomSheetModule, with a view model taken from the provider on each get call.
 */
package com.calrolix.vcr.vendorbottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorBottomSheetModule_ProvideVcrAdapterFactory implements Factory<VendorBottomSheetAdapter> {
  private final Provider<VendorBottomSheetViewModel> viewModelProvider;

  public VendorBottomSheetModule_ProvideVcrAdapterFactory(
      Provider<VendorBottomSheetViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public VendorBottomSheetAdapter get() {
    return provideVcrAdapter(viewModelProvider.get());
  }

  public static VendorBottomSheetModule_ProvideVcrAdapterFactory create(
      Provider<VendorBottomSheetViewModel> viewModelProvider) {
    return new VendorBottomSheetModule_ProvideVcrAdapterFactory(viewModelProvider);
  }

  public static VendorBottomSheetAdapter provideVcrAdapter(VendorBottomSheetViewModel viewModel) {
    // Unlike the companion variant, no module instance is needed; a null from the module method
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(VendorBottomSheetModule.provideVcrAdapter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
