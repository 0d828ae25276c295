/*
 * Supplies a ListAdapter by calling the static ListModule.provideListBottomSheetAdapter with a
 * ListViewModel taken from its provider on each get() call; unlike the companion variant it holds
 * no module instance. A null adapter makes Preconditions.checkNotNull throw a NullPointerException
 * with the given message.
 */
package com.dratelin.utils.views.fragments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvideListBottomSheetAdapterFactory implements Factory<ListAdapter> {
  private final Provider<ListViewModel> listViewModelProvider;

  public ListModule_ProvideListBottomSheetAdapterFactory(
      Provider<ListViewModel> listViewModelProvider) {
    this.listViewModelProvider = listViewModelProvider;
  }

  @Override
  public ListAdapter get() {
    return provideListBottomSheetAdapter(listViewModelProvider.get());
  }

  public static ListModule_ProvideListBottomSheetAdapterFactory create(
      Provider<ListViewModel> listViewModelProvider) {
    return new ListModule_ProvideListBottomSheetAdapterFactory(listViewModelProvider);
  }

  public static ListAdapter provideListBottomSheetAdapter(ListViewModel listViewModel) {
    return Preconditions.checkNotNull(ListModule.provideListBottomSheetAdapter(listViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
