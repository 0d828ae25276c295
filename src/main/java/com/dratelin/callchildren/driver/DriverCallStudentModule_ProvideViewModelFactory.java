/*
 * Supplies a DriverCallStudentViewModel through the static
 * DriverCallStudentModule.provideViewModel, with no module instance held. Each get pulls a
 * Fragment and a CallStudentViewModelFactory from the providers, passes them in that order, and
 * fails with NullPointerException if the result is null.
 */
package com.dratelin.callchildren.driver;

import androidx.fragment.app.Fragment;

import com.dratelin.callchildren.CallStudentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DriverCallStudentModule_ProvideViewModelFactory implements Factory<DriverCallStudentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CallStudentViewModelFactory> factoryProvider;

  public DriverCallStudentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DriverCallStudentViewModel get() {
    // The providers are asked again on every call, so nothing is cached in this class.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static DriverCallStudentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    return new DriverCallStudentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static DriverCallStudentViewModel provideViewModel(Fragment fragment,
      CallStudentViewModelFactory factory) {
    // Unlike the companion variant, this calls the module method statically. A null return is
    // turned into a NullPointerException with the quoted message.
    return Preconditions.checkNotNull(DriverCallStudentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
