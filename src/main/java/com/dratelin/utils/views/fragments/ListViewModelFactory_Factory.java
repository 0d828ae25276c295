/*
 * Builds a ListViewModelFactory around a Selectable array taken from its provider on each get()
 * call, using the public constructor through newInstance. No null check is made here, so the
 * array's non-null guarantee comes from whichever provider supplies it.
 */
package com.dratelin.utils.views.fragments;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListViewModelFactory_Factory implements Factory<ListViewModelFactory> {
  private final Provider<Selectable[]> selectableArrayProvider;

  public ListViewModelFactory_Factory(Provider<Selectable[]> selectableArrayProvider) {
    this.selectableArrayProvider = selectableArrayProvider;
  }

  @Override
  public ListViewModelFactory get() {
    return newInstance(selectableArrayProvider.get());
  }

  public static ListViewModelFactory_Factory create(
      Provider<Selectable[]> selectableArrayProvider) {
    return new ListViewModelFactory_Factory(selectableArrayProvider);
  }

  public static ListViewModelFactory newInstance(Selectable[] selectableArray) {
    return new ListViewModelFactory(selectableArray);
  }
}
