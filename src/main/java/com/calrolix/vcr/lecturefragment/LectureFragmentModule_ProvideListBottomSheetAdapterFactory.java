/*
 * Creates the LectureFragmentAdapter through LectureFragmentModule's static
 * provideListBottomSheetAdapter, so it needs only a view model provider and no module instance.
 * Every get pulls a view model and builds an adapter from it, and create is the entry point for
 * wiring.
 */
package com.calrolix.vcr.lecturefragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LectureFragmentModule_ProvideListBottomSheetAdapterFactory implements Factory<LectureFragmentAdapter> {
  private final Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider;

  public LectureFragmentModule_ProvideListBottomSheetAdapterFactory(
      Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider) {
    this.lectureFragmentViewModelProvider = lectureFragmentViewModelProvider;
  }

  @Override
  public LectureFragmentAdapter get() {
    return provideListBottomSheetAdapter(lectureFragmentViewModelProvider.get());
  }

  public static LectureFragmentModule_ProvideListBottomSheetAdapterFactory create(
      Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider) {
    return new LectureFragmentModule_ProvideListBottomSheetAdapterFactory(lectureFragmentViewModelProvider);
  }

  public static LectureFragmentAdapter provideListBottomSheetAdapter(
      LectureFragmentViewModel lectureFragmentViewModel) {
    // Keeps the non-nullable contract: if the static module method returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(LectureFragmentModule.provideListBottomSheetAdapter(lectureFragmentViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
