/*
 * Builds DriverRolesHomeViewModelFactory objects from an Application, a UserRepository and Prefs.
 * get() resolves all three providers on each call and hands them to newInstance, the one place
 * here that calls the constructor. A change to that constructor's parameters must be mirrored in
 * the fields, create and newInstance.
 */
package com.dratelin.home.driver;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverRolesHomeViewModelFactory_Factory implements Factory<DriverRolesHomeViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public DriverRolesHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Prefs> prefsProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DriverRolesHomeViewModelFactory get() {
    // Nothing is cached: every get() yields a new factory built from whatever the providers return
    // at that moment.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), prefsProvider.get());
  }

  public static DriverRolesHomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new DriverRolesHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, prefsProvider);
  }

  public static DriverRolesHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, Prefs prefs) {
    // Arguments go positionally in the constructor's order: application, user repository, prefs.
    return new DriverRolesHomeViewModelFactory(application, userRepository, prefs);
  }
}
