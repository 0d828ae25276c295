/*
 * Dagger members injector for BaseDialogBindingFragment: it keeps a String provider and, on
 * injectMembers, reads it and passes the value on.
 */
package com.dratelin.core.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDialogBindingFragment_MembersInjector implements MembersInjector<BaseDialogBindingFragment> {
  private final Provider<String> dummyProvider;

  public BaseDialogBindingFragment_MembersInjector(Provider<String> dummyProvider) {
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseDialogBindingFragment> create(Provider<String> dummyProvider) {
    return new BaseDialogBindingFragment_MembersInjector(dummyProvider);
  }

  @Override
  public void injectMembers(BaseDialogBindingFragment instance) {
    // Reuses BaseDialogFragment_MembersInjector.injectSetDummy, which takes a BaseDialogFragment,
    // so the instance reaches setDummy through that type.
    BaseDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
