/*
 * Supplies DriverRolesHomeViewModel instances by asking the module's Companion object to build one
 * from a Fragment and a DriverRolesHomeViewModelFactory. get() pulls both inputs from their
 * providers on every call and routes them through the static provideViewModel, which rejects a
 * null result.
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
public final class DriverRolesHomeFragmentModule_Companion_ProvideViewModelFactory implements Factory<DriverRolesHomeViewModel> {
  // The Companion instance whose provideViewModel does the construction; it is stored so the
  // static helper can receive it as an explicit argument.
  private final DriverRolesHomeFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<DriverRolesHomeViewModelFactory> factoryProvider;

  public DriverRolesHomeFragmentModule_Companion_ProvideViewModelFactory(
      DriverRolesHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DriverRolesHomeViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DriverRolesHomeViewModel get() {
    // Providers are queried on every call, fragment first and then factory, so this class caches
    // nothing.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DriverRolesHomeFragmentModule_Companion_ProvideViewModelFactory create(
      DriverRolesHomeFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<DriverRolesHomeViewModelFactory> factoryProvider) {
    return new DriverRolesHomeFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static DriverRolesHomeViewModel provideViewModel(
      DriverRolesHomeFragmentModule.Companion instance, Fragment fragment,
      DriverRolesHomeViewModelFactory factory) {
    // A null from the Companion is turned into a NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
