/*
 * Constructs a ListBottomSheetViewModelFactory from the Selectable array that
 * selectableArrayProvider yields, calling the constructor directly through newInstance instead of
 * a module method. Each get makes a new factory and passes along the array reference the provider
 * returned, with no null check at this point.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListBottomSheetViewModelFactory_Factory implements Factory<ListBottomSheetViewModelFactory> {
  private final Provider<Selectable[]> selectableArrayProvider;

  public ListBottomSheetViewModelFactory_Factory(
      Provider<Selectable[]> selectableArrayProvider) {
    this.selectableArrayProvider = selectableArrayProvider;
  }

  @Override
  public ListBottomSheetViewModelFactory get() {
    return newInstance(selectableArrayProvider.get());
  }

  public static ListBottomSheetViewModelFactory_Factory create(
      Provider<Selectable[]> selectableArrayProvider) {
    return new ListBottomSheetViewModelFactory_Factory(selectableArrayProvider);
  }

  public static ListBottomSheetViewModelFactory newInstance(Selectable[] selectableArray) {
    return new ListBottomSheetViewModelFactory(selectableArray);
  }
}
