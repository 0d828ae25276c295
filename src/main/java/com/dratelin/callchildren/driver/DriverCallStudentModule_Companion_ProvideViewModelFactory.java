/*
 * Supplies a DriverCallStudentViewModel by calling provideViewModel on a
 * DriverCallStudentModule.Companion instance. On each get it pulls a Fragment and a
 * CallStudentViewModelFactory from its providers and hands both to the companion. Because of the
 * null check, a null result becomes a NullPointerException instead of being returned.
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
public final class DriverCallStudentModule_Companion_ProvideViewModelFactory implements Factory<DriverCallStudentViewModel> {
  // The companion object is held here, because its provideViewModel is an instance method and
  // needs a receiver.
  private final DriverCallStudentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<CallStudentViewModelFactory> factoryProvider;

  public DriverCallStudentModule_Companion_ProvideViewModelFactory(
      DriverCallStudentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public DriverCallStudentViewModel get() {
    // Every get asks both providers anew, so whether the view model is shared depends on what
    // those providers and the companion return.
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static DriverCallStudentModule_Companion_ProvideViewModelFactory create(
      DriverCallStudentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<CallStudentViewModelFactory> factoryProvider) {
    return new DriverCallStudentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  // This static form lets a caller that already has the three values skip the providers.
  // checkNotNull throws NullPointerException with the given message when the companion returns
  // null.
  public static DriverCallStudentViewModel provideViewModel(
      DriverCallStudentModule.Companion instance, Fragment fragment,
      CallStudentViewModelFactory factory) {
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
