/*
 * Fills the injectable fields of a VcrAdminFragment from five providers. injectMembers passes the
 * first three values to the member injectors named for DaggerFragment, BaseFragment and
 * VcrFragment. It assigns viewModel and adapter itself, through the two static helpers at the
 * bottom, which write the fields directly.
 */
package com.calrolix.vcr.admin;

import com.calrolix.vcr.VcrFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;
import com.dratelin.data.prefs.Prefs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VcrAdminFragment_MembersInjector implements MembersInjector<VcrAdminFragment> {
  private final Provider<DispatchingAndroidInjector<Object> > androidInjectorProvider;

  /**
   * Supplies the string handed to BaseFragment_MembersInjector.injectSetDummy.
   */
  private final Provider<String> dummyProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<VcrAdminViewModel> viewModelProvider;

  private final Provider<VcrAdminAdapter> adapterProvider;

  public VcrAdminFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object> > androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<Prefs> prefsProvider,
      Provider<VcrAdminViewModel> viewModelProvider,
      Provider<VcrAdminAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.prefsProvider = prefsProvider;
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VcrAdminFragment> create(
      Provider<DispatchingAndroidInjector<Object> > androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<Prefs> prefsProvider,
      Provider<VcrAdminViewModel> viewModelProvider,
      Provider<VcrAdminAdapter> adapterProvider) {
    return new VcrAdminFragment_MembersInjector(androidInjectorProvider, dummyProvider, prefsProvider, viewModelProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VcrAdminFragment instance) {
    // Calls each provider's get exactly once per injection, in the order written. A provider that
    // creates objects therefore yields a fresh value for each fragment injected.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    VcrFragment_MembersInjector.injectPrefs(instance, prefsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so a field can be set without building an injector. The direct assignment compiles
   * only if the viewModel field is visible within this package, and the same holds for adapter
   * below.
   */
  public static void injectViewModel(VcrAdminFragment instance, VcrAdminViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(VcrAdminFragment instance, VcrAdminAdapter adapter) {
    instance.adapter = adapter;
  }
}
