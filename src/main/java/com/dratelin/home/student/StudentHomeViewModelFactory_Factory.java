/*
 * Builds StudentHomeViewModelFactory objects from five dependencies: an Application, the user,
 * home and vcr repositories, and Prefs. Both create and the public constructor only store the
 * providers, so nothing is resolved until get() runs. get() then reads every provider and passes
 * the values to newInstance, which calls the constructor.
 */
package com.dratelin.home.student;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudentHomeViewModelFactory_Factory implements Factory<StudentHomeViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  // Fields follow the constructor's parameter order, which is also the order get() reads them and
  // newInstance passes them on.
  private final Provider<Prefs> prefsProvider;

  public StudentHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public StudentHomeViewModelFactory get() {
    // Each call reads all five providers, application first and prefs last, and returns a new
    // factory; if any provider throws, no factory is built.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), vcrRepositoryProvider.get(), prefsProvider.get());
  }

  public static StudentHomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider, Provider<Prefs> prefsProvider) {
    return new StudentHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, homeRepositoryProvider, vcrRepositoryProvider, prefsProvider);
  }

  public static StudentHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, HomeRepository homeRepository, VcrRepository vcrRepository,
      Prefs prefs) {
    // Arguments are positional and must keep tracking the StudentHomeViewModelFactory
    // constructor's signature whenever it changes.
    return new StudentHomeViewModelFactory(application, userRepository, homeRepository, vcrRepository, prefs);
  }
}
