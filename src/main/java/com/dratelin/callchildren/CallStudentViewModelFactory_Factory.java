/*
 * Dagger factory that builds a CallStudentViewModelFactory from a CallChildRepository and a Prefs.
 * get() draws one value from each provider on every call and passes them to newInstance, so this
 * class caches no instance. The static create and newInstance let other wiring build the factory,
 * or the object itself, directly instead of going through providers.
 */
package com.dratelin.callchildren;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.callchild.CallChildRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallStudentViewModelFactory_Factory implements Factory<CallStudentViewModelFactory> {
  private final Provider<CallChildRepository> callChildRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public CallStudentViewModelFactory_Factory(Provider<CallChildRepository> callChildRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.callChildRepositoryProvider = callChildRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CallStudentViewModelFactory get() {
    // The providers are asked in constructor-argument order: repository first, then prefs.
    return newInstance(callChildRepositoryProvider.get(), prefsProvider.get());
  }

  public static CallStudentViewModelFactory_Factory create(Provider<CallChildRepository> callChildRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new CallStudentViewModelFactory_Factory(callChildRepositoryProvider, prefsProvider);
  }

  @SuppressWarnings("unchecked")
  public static CallStudentViewModelFactory newInstance(CallChildRepository callChildRepository, Prefs prefs) {
    return new CallStudentViewModelFactory(callChildRepository, prefs);
  }
}
