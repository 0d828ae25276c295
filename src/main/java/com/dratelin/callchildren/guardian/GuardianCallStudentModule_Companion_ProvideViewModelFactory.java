/*
 * Supplies a GuardianCallStudentViewModel by calling provideViewModel on a
 * GuardianCallStudentModule.Companion instance. Each get draws a Fragment and a
 * CallStudentViewModelFactory from the providers and passes both to the companion. A null result
 * is turned into a NullPointerException instead of being returned.
 */
package com.dratelin.callchildren.guardian;

import androidx.fragment.app.Fragment;

import com.dratelin.callchildren.CallStudentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuardianCallStudentModule_Companion_ProvideViewModelFactory implements Factory<GuardianCallStudentViewModel> {
  // The companion instance is required because its provideViewModel is an instance method that
  // needs a receiver.
  private final GuardianCallStudentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CallStudentViewModelFactory> factoryProvider;

  public GuardianCallStudentModule_Companion_ProvideViewModelFactory(
      GuardianCallStudentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GuardianCallStudentViewModel get() {
    // Both providers are asked again on every get, so any sharing of the view model comes from
    // those providers or the companion, not from this class.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static GuardianCallStudentModule_Companion_ProvideViewModelFactory create(
      GuardianCallStudentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    return new GuardianCallStudentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // This static form serves callers that already have the companion, fragment and factory.
  // checkNotNull throws NullPointerException with the quoted message when the companion returns
  // null.
  public static GuardianCallStudentViewModel provideViewModel(
      GuardianCallStudentModule.Companion instance, Fragment fragment,
      CallStudentViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
