/*
 * Builds TeacherHomeViewModelFactory objects for Dagger. It stores four providers at construction,
 * and each get() reads one value from every provider and passes the four to the constructor
 * through newInstance. create wraps the providers without reading them, so the dependencies are
 * resolved only when get() runs.
 */
package com.dratelin.home.teacher;

import android.app.Application;

import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.user.UserRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherHomeViewModelFactory_Factory implements Factory<TeacherHomeViewModelFactory> {
  /**
   * All four provider fields are final and are set only in the constructor, so one factory always
   * draws from the same providers.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  public TeacherHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
  }

  /**
   * Nothing is cached here: every call builds a new TeacherHomeViewModelFactory from whatever the
   * providers return at that moment.
   */
  @Override
  public TeacherHomeViewModelFactory get() {
    // The providers are read left to right (application, user, home, vcr). If one of them throws,
    // the constructor is never reached and no instance is created.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), homeRepositoryProvider.get(), vcrRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no provider's get() is called until get()
   * is called on the returned factory.
   */
  public static TeacherHomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<VcrRepository> vcrRepositoryProvider) {
    return new TeacherHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, homeRepositoryProvider, vcrRepositoryProvider);
  }

  /**
   * Takes ready-made values instead of providers, so a caller that already holds the four
   * dependencies can build the view-model factory without Dagger.
   */
  public static TeacherHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, HomeRepository homeRepository, VcrRepository vcrRepository) {
    return new TeacherHomeViewModelFactory(application, userRepository, homeRepository, vcrRepository);
  }
}
