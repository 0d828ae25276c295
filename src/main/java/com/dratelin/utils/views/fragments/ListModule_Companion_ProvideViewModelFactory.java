/*
 * Supplies a ListViewModel by calling provideViewModel on the ListModule companion instance with a
 * Fragment and a ListViewModelFactory, both taken fresh from their providers on each get() call.
 * The fragment is requested before the factory, so a failure in the fragment provider stops the
 * call before any factory is built. A null view model from the module method makes
 * Preconditions.checkNotNull throw a NullPointerException carrying the given message.
 */
package com.dratelin.utils.views.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_Companion_ProvideViewModelFactory implements Factory<ListViewModel> {
  private final ListModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ListViewModelFactory> factoryProvider;

  public ListModule_Companion_ProvideViewModelFactory(ListModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ListViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ListViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static ListModule_Companion_ProvideViewModelFactory create(ListModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<ListViewModelFactory> factoryProvider) {
    return new ListModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static ListViewModel provideViewModel(ListModule.Companion instance, Fragment fragment,
      ListViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
