/*
 * Does the same job as the companion-based args factory but calls LectureFragmentModule's static
 * provideLectureFragmentArgs directly, so no module instance is stored. Each get takes the
 * Fragment from the provider and returns the args built from it.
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
public final class LectureFragmentModule_ProvideLectureFragmentArgsFactory implements Factory<LectureFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public LectureFragmentModule_ProvideLectureFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LectureFragmentArgs get() {
    return provideLectureFragmentArgs(fragmentProvider.get());
  }

  public static LectureFragmentModule_ProvideLectureFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new LectureFragmentModule_ProvideLectureFragmentArgsFactory(fragmentProvider);
  }

  public static LectureFragmentArgs provideLectureFragmentArgs(Fragment fragment) {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(LectureFragmentModule.provideLectureFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
