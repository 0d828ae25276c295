/*
 * Supplies the Selectable array by passing the Fragment from its provider, fetched on each get()
 * call, to the static ListModule.provideSelectableList, with no module instance involved. A null
 * array is rejected by Preconditions.checkNotNull, which throws a NullPointerException with the
 * given message.
 */
package com.dratelin.utils.views.fragments;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListModule_ProvideSelectableListFactory implements Factory<Selectable[]> {
  private final Provider<Fragment> fragmentProvider;

  public ListModule_ProvideSelectableListFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Selectable[] get() {
    return provideSelectableList(fragmentProvider.get());
  }

  public static ListModule_ProvideSelectableListFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ListModule_ProvideSelectableListFactory(fragmentProvider);
  }

  public static Selectable[] provideSelectableList(Fragment fragment) {
    return Preconditions.checkNotNull(ListModule.provideSelectableList(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
