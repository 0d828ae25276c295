/*
 * Obtains the Selectable array by calling the static ListBottomSheetModule.provideSelectableList
 * with the Fragment from fragmentProvider; no module instance is involved. Each get calls through
 * again rather than caching, and a null array raises a NullPointerException.
 */
package com.dratelin.utils.views.dialogs.listbottomdialog;

import androidx.fragment.app.Fragment;

import com.dratelin.data.models.selection.Selectable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListBottomSheetModule_ProvideSelectableListFactory implements Factory<Selectable[]> {
  private final Provider<Fragment> fragmentProvider;

  public ListBottomSheetModule_ProvideSelectableListFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Selectable[] get() {
    return provideSelectableList(fragmentProvider.get());
  }

  public static ListBottomSheetModule_ProvideSelectableListFactory create(
      Provider<Fragment> fragmentProvider) {
    return new ListBottomSheetModule_ProvideSelectableListFactory(fragmentProvider);
  }

  public static Selectable[] provideSelectableList(Fragment fragment) {
    return Preconditions.checkNotNull(ListBottomSheetModule.provideSelectableList(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
