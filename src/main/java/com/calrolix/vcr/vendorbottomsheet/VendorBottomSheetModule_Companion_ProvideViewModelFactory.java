/*
 * Produces the vendor bottom sheet view model through the module's Companion object. Each get call
 * reads the fragment and the VcrViewModelFactory from their providers and passes both, with the
 * module, to the static provideViewModel. That method forwards to the companion and refuses a null
 * result.
 */
package com.calrolix.vcr.vendorbottomsheet;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VendorBottomSheetModule_Companion_ProvideViewModelFactory implements Factory<VendorBottomSheetViewModel> {
  private final VendorBottomSheetModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VendorBottomSheetModule_Companion_ProvideViewModelFactory(
      VendorBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VendorBottomSheetViewModel get() {
    // Both providers are read on every call, so any reuse of the view model depends on them and on
    // the companion method, not on this factory.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VendorBottomSheetModule_Companion_ProvideViewModelFactory create(
      VendorBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    return new VendorBottomSheetModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static VendorBottomSheetViewModel provideViewModel(
      VendorBottomSheetModule.Companion instance, Fragment fragment,
      VcrViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
