/*
 * Supplies the Selectable array for the list by handing the current Fragment, taken from its
 * provider on each get() call, to provideSelectableList on the ListModule companion instance. The
 * result is passed through Preconditions.checkNotNull, so a module method returning null throws a
 * NullPointerException here instead of passing null on to the code that asked for the array.
 */
package com.dratelin.utils.views.fragments;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_Companion_ProvideSelectableListFactory implements Factory<Selectable[]> {
  private final ListModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public ListModule_Companion_ProvideSelectableListFactory(ListModule.Companion module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Selectable[] get() {
    return provideSelectableList(module, fragmentProvider.get());
  }

  public static ListModule_Companion_ProvideSelectableListFactory create(
      ListModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new ListModule_Companion_ProvideSelectableListFactory(module, fragmentProvider);
  }

  public static Selectable[] provideSelectableList(ListModule.Companion instance,
      Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideSelectableList(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
