/*
 * Supplies a VcrAdminViewModel from the static VcrAdminModule.provideViewModel. The Fragment and
 * VcrViewModelFactory are fetched from their providers on every get; no module instance is held
 * and nothing is cached.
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
public final class VcrAdminModule_ProvideViewModelFactory implements Factory<VcrAdminViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrViewModelFactory> factoryProvider;

  public VcrAdminModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VcrAdminViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static VcrAdminModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<VcrViewModelFactory> factoryProvider) {
    // Same as calling the constructor; returns a new factory each time.
    return new VcrAdminModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static VcrAdminViewModel provideViewModel(Fragment fragment, VcrViewModelFactory factory) {
    // A null view model from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(VcrAdminModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
