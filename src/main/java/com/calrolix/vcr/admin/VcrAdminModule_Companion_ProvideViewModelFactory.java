/*
 * Supplies a VcrAdminViewModel by passing a Fragment and a VcrViewModelFactory, each taken from
 * its provider, to provideViewModel on a held VcrAdminModule.Companion instance.
 */
package com.calrolix.vcr.admin;

import androidx.fragment.app.Fragment;

import com.calrolix.vcr.VcrViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VcrAdminModule_Companion_ProvideViewModelFactory implements Factory<VcrAdminViewModel> {
  private final VcrAdminModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VcrAdminModule_Companion_ProvideViewModelFactory(VcrAdminModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<VcrViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VcrAdminViewModel get() {
    // Both providers are queried on every get, the fragment first and then the factory. Nothing
    // here caches the resulting view model.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static VcrAdminModule_Companion_ProvideViewModelFactory create(
      VcrAdminModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    return new VcrAdminModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static VcrAdminViewModel provideViewModel(VcrAdminModule.Companion instance,
      Fragment fragment, VcrViewModelFactory factory) {
    // A null from the module method fails at once with a NullPointerException carrying this
    // message, rather than being handed to the fragment.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
