/*
 * Fills the fields of a DriverRolesHomeFragment after it has been constructed, drawing each value
 * from its own provider. injectMembers works down the class hierarchy: the Android injector for
 * the Dagger fragment base, then one String each for BaseFragment and BaseBindingFragment, and
 * last the view model declared on DriverRolesHomeFragment itself.
 */
package com.dratelin.home.driver;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverRolesHomeFragment_MembersInjector implements MembersInjector<DriverRolesHomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // dummyProvider feeds BaseFragment's injectSetDummy and dummyProvider2 feeds
  // BaseBindingFragment's injectSetDummy4; swapping them would hand each base class the other's
  // String.
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<DriverRolesHomeViewModel> viewModelProvider;

  public DriverRolesHomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<DriverRolesHomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DriverRolesHomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<DriverRolesHomeViewModel> viewModelProvider) {
    return new DriverRolesHomeFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, viewModelProvider);
  }

  @Override
  public void injectMembers(DriverRolesHomeFragment instance) {
    // Each provider is asked once per injectMembers call, in the order below, so injecting the
    // same fragment twice queries every provider again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DriverRolesHomeFragment instance,
      DriverRolesHomeViewModel viewModel) {
    // Direct assignment means the viewModel field on DriverRolesHomeFragment cannot be private;
    // this static method also lets a caller set it without building a whole injector.
    instance.viewModel = viewModel;
  }
}
