/*
 * Supplies the Selectable array by passing the current Fragment from fragmentProvider to the
 * Companion's provideSelectableList on every get. If that method returns null,
 * provideSelectableList raises a NullPointerException, so consumers such as the view model factory
 * never receive null through this factory.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListBottomSheetModule_Companion_ProvideSelectableListFactory implements Factory<Selectable[]> {
  private final ListBottomSheetModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public ListBottomSheetModule_Companion_ProvideSelectableListFactory(
      ListBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Selectable[] get() {
    return provideSelectableList(module, fragmentProvider.get());
  }

  public static ListBottomSheetModule_Companion_ProvideSelectableListFactory create(
      ListBottomSheetModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new ListBottomSheetModule_Companion_ProvideSelectableListFactory(module, fragmentProvider);
  }

  public static Selectable[] provideSelectableList(ListBottomSheetModule.Companion instance,
      Fragment fragment) {
    return Preconditions.checkNotNull(instance.provideSelectableList(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
