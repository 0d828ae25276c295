/*
 * A Dagger Factory that builds AddVcrViewModelFactory from three injected providers: the hosting
 * Fragment, the VcrRepository and the screen's AddVcrFragmentArgs. Each get call resolves all
 * three providers and passes the results to newInstance. newInstance calls the constructor
 * directly, so callers that already have the three objects can skip the providers.
 */
package com.calrolix.vcr.add;

import androidx.fragment.app.Fragment;

import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVcrViewModelFactory_Factory implements Factory<AddVcrViewModelFactory> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<AddVcrFragmentArgs> addVcrFragmentArgsProvider;

  public AddVcrViewModelFactory_Factory(Provider<Fragment> fragmentProvider,
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<AddVcrFragmentArgs> addVcrFragmentArgsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.addVcrFragmentArgsProvider = addVcrFragmentArgsProvider;
  }

  @Override
  public AddVcrViewModelFactory get() {
    // Resolves the providers in order (fragment, repository, args) on every call, and each call
    // constructs a new AddVcrViewModelFactory.
    return newInstance(fragmentProvider.get(), vcrRepositoryProvider.get(), addVcrFragmentArgsProvider.get());
  }

  public static AddVcrViewModelFactory_Factory create(Provider<Fragment> fragmentProvider,
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<AddVcrFragmentArgs> addVcrFragmentArgsProvider) {
    // Static entry point that stores the providers without resolving any of them; resolution
    // happens only when get is called.
    return new AddVcrViewModelFactory_Factory(fragmentProvider, vcrRepositoryProvider, addVcrFragmentArgsProvider);
  }

  public static AddVcrViewModelFactory newInstance(Fragment fragment, VcrRepository vcrRepository,
      AddVcrFragmentArgs args) {
    return new AddVcrViewModelFactory(fragment, vcrRepository, args);
  }
}
