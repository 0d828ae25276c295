/*
 * Dagger factory that gets a CallStudentBottomSheetViewModel by calling provideViewModel on a
 * CallStudentBottomSheetModule.Companion instance, passing a Fragment and a
 * CallStudentViewModelFactory. get() resolves both providers on each call, so nothing is cached
 * here. The static provideViewModel lets callers skip the providers.
 */
package com.dratelin.callchildren.bottomsheet;

import androidx.fragment.app.Fragment;

import com.dratelin.callchildren.CallStudentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallStudentBottomSheetModule_Companion_ProvideViewModelFactory implements Factory<CallStudentBottomSheetViewModel> {
  /**
   * The Companion instance whose provideViewModel method does the actual building.
   */
  private final CallStudentBottomSheetModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CallStudentViewModelFactory> factoryProvider;

  public CallStudentBottomSheetModule_Companion_ProvideViewModelFactory(
      CallStudentBottomSheetModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CallStudentBottomSheetViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static CallStudentBottomSheetModule_Companion_ProvideViewModelFactory create(
      CallStudentBottomSheetModule.Companion module,
      Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    return new CallStudentBottomSheetModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static CallStudentBottomSheetViewModel provideViewModel(
      CallStudentBottomSheetModule.Companion instance, Fragment fragment,
      CallStudentViewModelFactory factory) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
