/*
 * Dagger members injector that keeps a String provider and, in injectMembers, reads it and passes
 * the value to the fragment's setDummy.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<String> dummyProvider;

  public BaseDialogFragment_MembersInjector(Provider<String> dummyProvider) {
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<String> dummyProvider) {
    return new BaseDialogFragment_MembersInjector(dummyProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    injectSetDummy(instance, dummyProvider.get());
  }

  // Public and static so subclass injectors, such as BaseDialogBindingFragment_MembersInjector,
  // can set the same value without repeating the setter call.
  public static void injectSetDummy(BaseDialogFragment instance, String setDummy) {
    instance.setDummy(setDummy);
  }
}
