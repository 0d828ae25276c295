/*
 * Resolves a LectureFragmentViewModel for Dagger from two inputs: the hosting Fragment and a
 * LectureFragmentViewModelFactory. Both are fetched from their providers on every get and passed
 * to the module companion's provideViewModel. The factory is itself built from LectureFragmentArgs
 * through LectureFragmentViewModelFactory_Factory, so the view model is created by a factory that
 * already holds the args.
 */
package com.calrolix.vcr.lecturefragment;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LectureFragmentModule_Companion_ProvideViewModelFactory implements Factory<LectureFragmentViewModel> {
  private final LectureFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  private final Provider<LectureFragmentViewModelFactory> factoryProvider;

  public LectureFragmentModule_Companion_ProvideViewModelFactory(
      LectureFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<LectureFragmentViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LectureFragmentViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static LectureFragmentModule_Companion_ProvideViewModelFactory create(
      LectureFragmentModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<LectureFragmentViewModelFactory> factoryProvider) {
    return new LectureFragmentModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static LectureFragmentViewModel provideViewModel(LectureFragmentModule.Companion instance,
      Fragment fragment, LectureFragmentViewModelFactory factory) {
    // Rejects a null view model at once with a NullPointerException, since the provider method
    // does not allow null.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
