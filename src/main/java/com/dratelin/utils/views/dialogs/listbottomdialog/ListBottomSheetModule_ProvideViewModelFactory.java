/*
 * Builds the view model through the static ListBottomSheetModule.provideViewModel, fetching the
 * Fragment and then the ListBottomSheetViewModelFactory from their providers on each get. It
 * differs from the Companion variant only in holding no module instance. The static
 * provideViewModel can also be called directly with ready objects, and a null view model from the
 * module becomes a NullPointerException.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListBottomSheetModule_ProvideViewModelFactory implements Factory<ListBottomSheetViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ListBottomSheetViewModelFactory> factoryBottomSheetProvider;

  public ListBottomSheetModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<ListBottomSheetViewModelFactory> factoryBottomSheetProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryBottomSheetProvider = factoryBottomSheetProvider;
  }

  @Override
  public ListBottomSheetViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryBottomSheetProvider.get());
  }

  public static ListBottomSheetModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<ListBottomSheetViewModelFactory> factoryBottomSheetProvider) {
    return new ListBottomSheetModule_ProvideViewModelFactory(fragmentProvider, factoryBottomSheetProvider);
  }

  public static ListBottomSheetViewModel provideViewModel(Fragment fragment,
      ListBottomSheetViewModelFactory factoryBottomSheet) {
    return Preconditions.checkNotNull(ListBottomSheetModule.provideViewModel(fragment, factoryBottomSheet), "Cannot return null from a non-@Nullable @Provides method");
  }
}
