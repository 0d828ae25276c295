/*
 * Supplies a ListAdapter by passing a ListViewModel, taken from its provider on each get() call,
 * to provideListBottomSheetAdapter on the ListModule companion instance. The factory keeps no
 * instance of its own, so whether the adapter or view model is shared depends on the providers and
 * the module method. A null result is rejected by Preconditions.checkNotNull, which throws a
 * NullPointerException with the given message.
 */
package com.dratelin.utils.views.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_Companion_ProvideListBottomSheetAdapterFactory implements Factory<ListAdapter> {
  private final ListModule.Companion module;

  private final Provider<ListViewModel> listViewModelProvider;

  public ListModule_Companion_ProvideListBottomSheetAdapterFactory(
      ListModule.Companion module,
      Provider<ListViewModel> listViewModelProvider) {
    this.module = module;
    this.listViewModelProvider = listViewModelProvider;
  }

  @Override
  public ListAdapter get() {
    // The view model is fetched before the module method runs, so any failure in building it
    // surfaces here, ahead of the adapter.
    return provideListBottomSheetAdapter(module, listViewModelProvider.get());
  }

  public static ListModule_Companion_ProvideListBottomSheetAdapterFactory create(
      ListModule.Companion module,
      Provider<ListViewModel> listViewModelProvider) {
    return new ListModule_Companion_ProvideListBottomSheetAdapterFactory(module, listViewModelProvider);
  }

  public static ListAdapter provideListBottomSheetAdapter(ListModule.Companion instance,
      ListViewModel listViewModel) {
    return Preconditions.checkNotNull(instance.provideListBottomSheetAdapter(listViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
