/*
 * Supplies a GuardianCallStudentViewModel through the static
 * GuardianCallStudentModule.provideViewModel, without holding a module instance. Each get takes a
 * Fragment and a CallStudentViewModelFactory from the providers, passes them in that order, and
 * fails with NullPointerException if the module returns null.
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
public final class GuardianCallStudentModule_ProvideViewModelFactory implements Factory<GuardianCallStudentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CallStudentViewModelFactory> factoryProvider;

  public GuardianCallStudentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public GuardianCallStudentViewModel get() {
    // A new fragment and factory are requested from the providers on every call, and nothing is
    // kept between calls.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static GuardianCallStudentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    return new GuardianCallStudentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static GuardianCallStudentViewModel provideViewModel(Fragment fragment,
      CallStudentViewModelFactory factory) {
    // Unlike the companion variant, this calls the module method without a receiver. A null return
    // is turned into a NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(GuardianCallStudentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
