/*
 * Supplies a ListViewModel through the static ListModule.provideViewModel, giving it a Fragment
 * and a ListViewModelFactory taken from their providers on each get() call, fragment first. No
 * module instance is kept, unlike the companion variant. A null view model makes
 * Preconditions.checkNotNull throw a NullPointerException with the given message, so callers never
 * receive null.
 */
package com.dratelin.utils.views.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvideViewModelFactory implements Factory<ListViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ListViewModelFactory> factoryProvider;

  public ListModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ListViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ListViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static ListModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<ListViewModelFactory> factoryProvider) {
    return new ListModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static ListViewModel provideViewModel(Fragment fragment, ListViewModelFactory factory) {
    return Preconditions.checkNotNull(ListModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
