/*
 * Obtains the LectureFragmentViewModel by passing the Fragment and a
 * LectureFragmentViewModelFactory to LectureFragmentModule's static provideViewModel; each is
 * taken from its provider on every get. It mirrors the companion-based view model factory, except
 * that no module instance is held and construction takes only the two providers.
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
public final class LectureFragmentModule_ProvideViewModelFactory implements Factory<LectureFragmentViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<LectureFragmentViewModelFactory> factoryProvider;

  public LectureFragmentModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<LectureFragmentViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public LectureFragmentViewModel get() {
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static LectureFragmentModule_ProvideViewModelFactory create(
      Provider<Fragment> fragmentProvider,
      Provider<LectureFragmentViewModelFactory> factoryProvider) {
    return new LectureFragmentModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static LectureFragmentViewModel provideViewModel(Fragment fragment,
      LectureFragmentViewModelFactory factory) {
    // Any null from provideViewModel becomes a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(LectureFragmentModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
