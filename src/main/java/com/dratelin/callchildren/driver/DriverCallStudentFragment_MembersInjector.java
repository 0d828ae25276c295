/*
 * Fills the dependencies of a DriverCallStudentFragment from three providers. injectMembers takes
 * one value from each provider per call and stores them in order: first the Android injector
 * through DaggerFragment_MembersInjector, then the string through BaseFragment_MembersInjector,
 * then the view model into the fragment's own field. Each provider is kept from construction, so
 * every injection asks it again rather than reusing an earlier value.
 */
package com.dratelin.callchildren.driver;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverCallStudentFragment_MembersInjector implements MembersInjector<DriverCallStudentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<DriverCallStudentViewModel> viewModelProvider;

  public DriverCallStudentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DriverCallStudentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // This is a static shortcut for the constructor, with the three providers in the same order.
  public static MembersInjector<DriverCallStudentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<DriverCallStudentViewModel> viewModelProvider) {
    return new DriverCallStudentFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DriverCallStudentFragment instance) {
    // The superclass members are set before the view model, so the fragment's base parts are in
    // place by the time its own field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(DriverCallStudentFragment instance,
      DriverCallStudentViewModel viewModel) {
    // The field is assigned directly, which needs viewModel to be reachable from this package, so
    // it cannot be private.
    instance.viewModel = viewModel;
  }
}
