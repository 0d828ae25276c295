/*
 * Supplies a LectureFragmentAdapter to Dagger. Each get resolves a LectureFragmentViewModel from
 * its provider and hands it to the module companion's provideListBottomSheetAdapter, so the
 * adapter is built around whatever view model that provider yields. Because get asks the provider
 * on every call, whether the adapter shares the fragment's view model depends on how that provider
 * is scoped.
 */
package com.calrolix.vcr.lecturefragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LectureFragmentModule_Companion_ProvideListBottomSheetAdapterFactory implements Factory<LectureFragmentAdapter> {
  private final LectureFragmentModule.Companion module;

  private final Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider;

  public LectureFragmentModule_Companion_ProvideListBottomSheetAdapterFactory(
      LectureFragmentModule.Companion module,
      Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider) {
    this.module = module;
    this.lectureFragmentViewModelProvider = lectureFragmentViewModelProvider;
  }

  @Override
  public LectureFragmentAdapter get() {
    return provideListBottomSheetAdapter(module, lectureFragmentViewModelProvider.get());
  }

  public static LectureFragmentModule_Companion_ProvideListBottomSheetAdapterFactory create(
      LectureFragmentModule.Companion module,
      Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider) {
    return new LectureFragmentModule_Companion_ProvideListBottomSheetAdapterFactory(module, lectureFragmentViewModelProvider);
  }

  public static LectureFragmentAdapter provideListBottomSheetAdapter(
      LectureFragmentModule.Companion instance, LectureFragmentViewModel lectureFragmentViewModel) {
    // The result must be non-null; a null from the companion fails here with a
    // NullPointerException instead of reaching the fragment.
    return Preconditions.checkNotNull(instance.provideListBottomSheetAdapter(lectureFragmentViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
