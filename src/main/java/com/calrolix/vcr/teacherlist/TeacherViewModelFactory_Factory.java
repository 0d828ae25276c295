/*
 * Creates a TeacherViewModelFactory from a VcrRepository and the screen's TeacherListFragmentArgs.
 * get() pulls one value from each provider and calls the constructor through newInstance. The same
 * newInstance can be called directly when both values are already at hand.
 */
package com.calrolix.vcr.teacherlist;

import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherViewModelFactory_Factory implements Factory<TeacherViewModelFactory> {
  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<TeacherListFragmentArgs> argsProvider;

  public TeacherViewModelFactory_Factory(Provider<VcrRepository> vcrRepositoryProvider,
      Provider<TeacherListFragmentArgs> argsProvider) {
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public TeacherViewModelFactory get() {
    // Each call builds a new factory object; any sharing comes only from what the two providers
    // return.
    return newInstance(vcrRepositoryProvider.get(), argsProvider.get());
  }

  public static TeacherViewModelFactory_Factory create(
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<TeacherListFragmentArgs> argsProvider) {
    return new TeacherViewModelFactory_Factory(vcrRepositoryProvider, argsProvider);
  }

  // Calls the constructor directly with no null checks of its own, so it relies on the caller or
  // the providers for valid arguments.
  public static TeacherViewModelFactory newInstance(VcrRepository vcrRepository,
      TeacherListFragmentArgs args) {
    return new TeacherViewModelFactory(vcrRepository, args);
  }
}
