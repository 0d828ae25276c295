/*
 * Supplies a ListBottomSheetViewModel by handing the Companion's provideViewModel both the
 * Fragment and a ListBottomSheetViewModelFactory, each fetched from its provider on every get. The
 * fragment is fetched before the factory, so fragmentProvider runs first. As in the other
 * Companion factories, a null return becomes a NullPointerException with the message shown, and
 * create only wraps the constructor.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListBottomSheetModule_Companion_ProvideViewModelFactory implements Factory<ListBottomSheetViewModel> {
  private final ListBottomSheetModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<ListBottomSheetViewModelFactory> factoryBottomSheetProvider;

  public ListBottomSheetModule_Companion_ProvideViewModelFactory(
      ListBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ListBottomSheetViewModelFactory> factoryBottomSheetProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryBottomSheetProvider = factoryBottomSheetProvider;
  }

  @Override
  public ListBottomSheetViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryBottomSheetProvider.get());
  }

  public static ListBottomSheetModule_Companion_ProvideViewModelFactory create(
      ListBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<ListBottomSheetViewModelFactory> factoryBottomSheetProvider) {
    return new ListBottomSheetModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryBottomSheetProvider);
  }

  public static ListBottomSheetViewModel provideViewModel(ListBottomSheetModule.Companion instance,
      Fragment fragment, ListBottomSheetViewModelFactory factoryBottomSheet) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factoryBottomSheet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
