/*
 * Fills the dependencies of a GuardianCallStudentFragment from three providers. Each injectMembers
 * call takes one value from every provider and stores them in a fixed order: the Android injector
 * through DaggerFragment_MembersInjector, then the string through BaseFragment_MembersInjector,
 * then the view model into the fragment's field. The providers are held from construction and
 * asked again on each injection, so nothing is cached here.
 */
package com.dratelin.callchildren.guardian;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuardianCallStudentFragment_MembersInjector implements MembersInjector<GuardianCallStudentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<GuardianCallStudentViewModel> viewModelProvider;

  public GuardianCallStudentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<GuardianCallStudentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  // This static shortcut matches the constructor and takes the providers in the same order.
  public static MembersInjector<GuardianCallStudentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<GuardianCallStudentViewModel> viewModelProvider) {
    return new GuardianCallStudentFragment_MembersInjector(androidInjectorProvider, dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GuardianCallStudentFragment instance) {
    // The base-class members are written before the view model, so the inherited parts are set up
    // before the fragment's own field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(GuardianCallStudentFragment instance,
      GuardianCallStudentViewModel viewModel) {
    // The field is written directly, so viewModel must be visible within this package and cannot
    // be private.
    instance.viewModel = viewModel;
  }
}
