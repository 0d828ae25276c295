/*
 * Fills the injected fields of a ListBottomSheetFragment from three Providers captured at
 * construction. On each call, injectMembers first runs the base bottom-sheet class's setter
 * injection with a String from dummyProvider, then assigns the view model, then the adapter,
 * pulling one value from each provider. The static inject methods write the fields directly, so
 * those fields must stay non-private and visible within this package.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListBottomSheetFragment_MembersInjector implements MembersInjector<ListBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider;

  private final Provider<ListBottomSheetAdapter> listBottomSheetAdapterProvider;

  public ListBottomSheetFragment_MembersInjector(Provider<String> dummyProvider,
      Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider,
      Provider<ListBottomSheetAdapter> listBottomSheetAdapterProvider) {
    this.dummyProvider = dummyProvider;
    this.listBottomSheetViewModelProvider = listBottomSheetViewModelProvider;
    this.listBottomSheetAdapterProvider = listBottomSheetAdapterProvider;
  }

  public static MembersInjector<ListBottomSheetFragment> create(
      Provider<String> dummyProvider,
      Provider<ListBottomSheetViewModel> listBottomSheetViewModelProvider,
      Provider<ListBottomSheetAdapter> listBottomSheetAdapterProvider) {
    return new ListBottomSheetFragment_MembersInjector(dummyProvider, listBottomSheetViewModelProvider, listBottomSheetAdapterProvider);
  }

  @Override
  public void injectMembers(ListBottomSheetFragment instance) {
    // Base-class members are injected before this class's own fields.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectListBottomSheetViewModel(instance, listBottomSheetViewModelProvider.get());
    injectListBottomSheetAdapter(instance, listBottomSheetAdapterProvider.get());
  }

  /**
   * Can be called on its own with a view model that is already in hand, without going through a
   * provider.
   */
  public static void injectListBottomSheetViewModel(ListBottomSheetFragment instance,
      ListBottomSheetViewModel listBottomSheetViewModel) {
    instance.listBottomSheetViewModel = listBottomSheetViewModel;
  }

  public static void injectListBottomSheetAdapter(ListBottomSheetFragment instance,
      ListBottomSheetAdapter listBottomSheetAdapter) {
    instance.listBottomSheetAdapter = listBottomSheetAdapter;
  }
}
