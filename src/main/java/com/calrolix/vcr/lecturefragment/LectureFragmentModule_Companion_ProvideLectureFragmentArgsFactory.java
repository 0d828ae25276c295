/*
 * Builds LectureFragmentArgs for Dagger. Each get pulls the Fragment from its provider and passes
 * it to the module companion's provideLectureFragmentArgs. The static provideLectureFragmentArgs
 * can also be called directly with an already resolved fragment, and create wires the factory with
 * its module and provider.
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
public final class LectureFragmentModule_Companion_ProvideLectureFragmentArgsFactory implements Factory<LectureFragmentArgs> {
  private final LectureFragmentModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public LectureFragmentModule_Companion_ProvideLectureFragmentArgsFactory(
      LectureFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LectureFragmentArgs get() {
    return provideLectureFragmentArgs(module, fragmentProvider.get());
  }

  public static LectureFragmentModule_Companion_ProvideLectureFragmentArgsFactory create(
      LectureFragmentModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new LectureFragmentModule_Companion_ProvideLectureFragmentArgsFactory(module, fragmentProvider);
  }

  public static LectureFragmentArgs provideLectureFragmentArgs(LectureFragmentModule.Companion instance,
      Fragment fragment) {
    // A null from the companion is rejected with a NullPointerException carrying this message,
    // because the provider method is not marked nullable.
    return Preconditions.checkNotNull(instance.provideLectureFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
