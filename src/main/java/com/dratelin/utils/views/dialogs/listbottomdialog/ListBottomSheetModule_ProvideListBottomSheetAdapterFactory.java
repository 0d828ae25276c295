/*
 * Provides the adapter in the same way as the Companion-based factory, but calls
 * ListBottomSheetModule.provideListBottomSheetAdapter statically, so no module instance is held.
 * Each get pulls one view model from its provider and passes it through. A null adapter fails
 * checkNotNull with a NullPointerException.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListBottomSheetModule_ProvideListBottomSheetAdapterFactory implements Factory<ListBottomSheetAdapter> {
  private final Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider;

  public ListBottomSheetModule_ProvideListBottomSheetAdapterFactory(
      Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider) {
    this.listBottomSheetViewModelProvider = listBottomSheetViewModelProvider;
  }

  @Override
  public ListBottomSheetAdapter get() {
    return provideListBottomSheetAdapter(listBottomSheetViewModelProvider.get());
  }

  public static ListBottomSheetModule_ProvideListBottomSheetAdapterFactory create(
      Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider) {
    return new ListBottomSheetModule_ProvideListBottomSheetAdapterFactory(listBottomSheetViewModelProvider);
  }

  public static ListBottomSheetAdapter provideListBottomSheetAdapter(
      ListBottomSheetViewModel listBottomSheetViewModel) {
    return Preconditions.checkNotNull(ListBottomSheetModule.provideListBottomSheetAdapter(listBottomSheetViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
