/*
 * Dagger members injector that supplies a bottom-sheet binding fragment's String dependency after
 * construction: create or the constructor keeps the provider, and injectMembers reads it and
 * passes the value on.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseBottomSheetDialogBindingFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogBindingFragment> {
  private final Provider<String> dummyProvider;

  public BaseBottomSheetDialogBindingFragment_MembersInjector(Provider<String> dummyProvider) {
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogBindingFragment> create(
      Provider<String> dummyProvider) {
    return new BaseBottomSheetDialogBindingFragment_MembersInjector(dummyProvider);
  }

  @Override
  public void injectMembers(
      BaseBottomSheetDialogBindingFragment instance) {
    // Delegates to BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy instead of calling
    // a setter itself; the provider is queried on every injection.
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
