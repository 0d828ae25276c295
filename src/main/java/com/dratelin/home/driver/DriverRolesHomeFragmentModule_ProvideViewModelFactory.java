/*
 * Supplies DriverRolesHomeViewModel instances by passing a Fragment and a
 * DriverRolesHomeViewModelFactory, both read from providers, to the static provideViewModel of
 * DriverRolesHomeFragmentModule. Unlike the Companion variant it holds no module instance, because
 * the target method is static.
 */
package com.dratelin.home.driver;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverRolesHomeFragmentModule_ProvideViewModelFactory implements Factory<DriverRolesHomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DriverRolesHomeViewModelFactory> factoryProvider;

  public DriverRolesHomeFragmentModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<DriverRolesHomeViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DriverRolesHomeViewModel get() {
    // Both providers are read again on every get(), so no view model is kept by this class.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DriverRolesHomeFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<DriverRolesHomeViewModelFactory> factoryProvider) {
    return new DriverRolesHomeFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DriverRolesHomeViewModel provideViewModel(Fragment fragment,
      DriverRolesHomeViewModelFactory factory) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers never get a null view model.
    return Preconditions.checkNotNull(DriverRolesHomeFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
