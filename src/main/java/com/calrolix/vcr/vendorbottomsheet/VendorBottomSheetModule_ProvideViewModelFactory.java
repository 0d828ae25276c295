/*
 * Produces the vendor bottom sheet view model from the static provideViewModel on
 * VendorBottomSheetModule, given the fragment and VcrViewModelFactory read from their providers on
 * each get call.
 */
package com.calrolix.vcr.vendorbottomsheet;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorBottomSheetModule_ProvideViewModelFactory implements Factory<VendorBottomSheetViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VendorBottomSheetModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VendorBottomSheetViewModel get() {
    // Each call builds through the module method again; this factory keeps no result between
    // calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static VendorBottomSheetModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    return new VendorBottomSheetModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static VendorBottomSheetViewModel provideViewModel(Fragment fragment,
      VcrViewModelFactory factory) {
    // A null from the module method surfaces here as NullPointerException rather than as a null
    // field in the fragment.
    return Preconditions.checkNotNull(VendorBottomSheetModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
