/*
 * Dagger members injector for BaseCallStudentFragment that fills only fields declared on its
 * parent fragment classes, not fields of its own. injectMembers draws a DispatchingAndroidInjector
 * and a String from its two providers and hands each to the parent class's injector helper. The
 * fragment therefore holds neither value until injectMembers has run on it.
 */
package com.dratelin.callchildren.base;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseCallStudentFragment_MembersInjector implements MembersInjector<BaseCallStudentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  public BaseCallStudentFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
  }

  public static MembersInjector<BaseCallStudentFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<String> dummyProvider) {
    return new BaseCallStudentFragment_MembersInjector(androidInjectorProvider, dummyProvider);
  }

  @Override
  public void injectMembers(BaseCallStudentFragment instance) {
    // Each call draws fresh values from the providers and keeps no copy in this injector. The
    // Android injector is set before the dummy string.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
  }
}
