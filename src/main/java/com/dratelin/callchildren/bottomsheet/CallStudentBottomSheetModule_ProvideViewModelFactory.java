/*
 * Dagger factory that gets a CallStudentBottomSheetViewModel from the static
 * CallStudentBottomSheetModule.provideViewModel, given a Fragment and a
 * CallStudentViewModelFactory. Unlike the Companion variant, it needs no module instance. get()
 * resolves both providers on each call and caches nothing.
 */
package com.dratelin.callchildren.bottomsheet;

import androidx.fragment.app.Fragment;

import com.dratelin.callchildren.CallStudentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CallStudentBottomSheetModule_ProvideViewModelFactory implements Factory<CallStudentBottomSheetViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CallStudentViewModelFactory> factoryProvider;

  public CallStudentBottomSheetModule_ProvideViewModelFactory(
      Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public CallStudentBottomSheetViewModel get() {
    // The fragment is drawn before the view-model factory, matching the parameter order.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static CallStudentBottomSheetModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    return new CallStudentBottomSheetModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static CallStudentBottomSheetViewModel provideViewModel(Fragment fragment,
      CallStudentViewModelFactory factory) {
    // A null return from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        CallStudentBottomSheetModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
