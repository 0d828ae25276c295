/*
 * Fills a VendorBottomSheetFragment's injected fields from three providers. injectMembers first
 * hands the dummyProvider value to the base bottom sheet injector, then sets viewModel, then
 * vendorBottomSheetAdapter, calling get on each provider once per injection. The static inject
 * methods assign the fields directly, so they can also be used one at a time.
 */
package com.calrolix.vcr.vendorbottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorBottomSheetFragment_MembersInjector implements MembersInjector<VendorBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<VendorBottomSheetViewModel> viewModelProvider;

  private final Provider<VendorBottomSheetAdapter> vendorBottomSheetAdapterProvider;

  public VendorBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<VendorBottomSheetViewModel> viewModelProvider,
      Provider<VendorBottomSheetAdapter> vendorBottomSheetAdapterProvider) {
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
    this.vendorBottomSheetAdapterProvider = vendorBottomSheetAdapterProvider;
  }

  public static MembersInjector<VendorBottomSheetFragment> create(Provider<String> dummyProvider,
      Provider<VendorBottomSheetViewModel> viewModelProvider,
      Provider<VendorBottomSheetAdapter> vendorBottomSheetAdapterProvider) {
    return new VendorBottomSheetFragment_MembersInjector(dummyProvider, viewModelProvider, vendorBottomSheetAdapterProvider);
  }

  @Override
  public void injectMembers(VendorBottomSheetFragment instance) {
    // Base class members are injected before the subclass fields, so the fragment's own fields are
    // set last.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectVendorBottomSheetAdapter(instance, vendorBottomSheetAdapterProvider.get());
  }

  public static void injectViewModel(VendorBottomSheetFragment instance, VendorBottomSheetViewModel viewModel) {
    // Writes the field directly, so the field must be visible to this package rather than private.
    instance.viewModel = viewModel;
  }

  public static void injectVendorBottomSheetAdapter(VendorBottomSheetFragment instance,
      VendorBottomSheetAdapter vendorBottomSheetAdapter) {
    instance.vendorBottomSheetAdapter = vendorBottomSheetAdapter;
  }
}
