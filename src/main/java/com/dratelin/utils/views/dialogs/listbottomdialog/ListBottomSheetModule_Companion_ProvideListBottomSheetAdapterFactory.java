/*
 * Supplies a ListBottomSheetAdapter by calling provideListBottomSheetAdapter on the
 * ListBottomSheetModule.Companion instance held here. Each get fetches a view model from its
 * provider and passes it in, so the adapter receives whatever instance that provider returns. The
 * static helper turns a null result into a NullPointerException carrying the given message.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListBottomSheetModule_Companion_ProvideListBottomSheetAdapterFactory implements Factory<ListBottomSheetAdapter> {
  private final ListBottomSheetModule.Companion module;

  private final Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider;

  public ListBottomSheetModule_Companion_ProvideListBottomSheetAdapterFactory(
      ListBottomSheetModule.Companion module,
      Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider) {
    this.module = module;
    this.listBottomSheetViewModelProvider = listBottomSheetViewModelProvider;
  }

  @Override
  public ListBottomSheetAdapter get() {
    return provideListBottomSheetAdapter(module, listBottomSheetViewModelProvider.get());
  }

  public static ListBottomSheetModule_Companion_ProvideListBottomSheetAdapterFactory create(
      ListBottomSheetModule.Companion module,
      Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider) {
    return new ListBottomSheetModule_Companion_ProvideListBottomSheetAdapterFactory(module, listBottomSheetViewModelProvider);
  }

  public static ListBottomSheetAdapter provideListBottomSheetAdapter(
      ListBottomSheetModule.Companion instance,
      ListBottomSheetViewModel listBottomSheetViewModel) {
    return Preconditions.checkNotNull(instance.provideListBottomSheetAdapter(listBottomSheetViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
