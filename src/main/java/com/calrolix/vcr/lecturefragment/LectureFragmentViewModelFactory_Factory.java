/*
 * Constructs LectureFragmentViewModelFactory instances for Dagger from three dependencies: a
 * VcrRepository, a LecturesRepository and the LectureFragmentArgs. get resolves all three
 * providers in that order on every call and passes them to newInstance, which calls the
 * constructor directly; create wires the providers once. Because get re-resolves every provider,
 * each call yields a new factory built from whatever the providers return.
 */
package com.calrolix.vcr.lecturefragment;

import com.dratelin.data.repositories.lectures.LecturesRepository;
import com.dratelin.data.repositories.vcr.VcrRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LectureFragmentViewModelFactory_Factory implements Factory<LectureFragmentViewModelFactory> {
  private final Provider<VcrRepository> vcrRepositoryProvider;

  private final Provider<LecturesRepository> lecturesRepositoryProvider;

  private final Provider<LectureFragmentArgs> lectureFragmentArgsProvider;

  public LectureFragmentViewModelFactory_Factory(Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<LectureFragmentArgs> lectureFragmentArgsProvider) {
    this.vcrRepositoryProvider = vcrRepositoryProvider;
    this.lecturesRepositoryProvider = lecturesRepositoryProvider;
    this.lectureFragmentArgsProvider = lectureFragmentArgsProvider;
  }

  @Override
  public LectureFragmentViewModelFactory get() {
    return newInstance(vcrRepositoryProvider.get(), lecturesRepositoryProvider.get(), lectureFragmentArgsProvider.get());
  }

  public static LectureFragmentViewModelFactory_Factory create(
      Provider<VcrRepository> vcrRepositoryProvider,
      Provider<LecturesRepository> lecturesRepositoryProvider,
      Provider<LectureFragmentArgs> lectureFragmentArgsProvider) {
    return new LectureFragmentViewModelFactory_Factory(vcrRepositoryProvider, lecturesRepositoryProvider, lectureFragmentArgsProvider);
  }

  // There is no null check here, unlike the module-backed factories, because the result is a
  // direct constructor call, which cannot yield null.
  public static LectureFragmentViewModelFactory newInstance(VcrRepository vcrRepository,
      LecturesRepository lecturesRepository, LectureFragmentArgs lectureFragmentArgs) {
    return new LectureFragmentViewModelFactory(vcrRepository, lecturesRepository, lectureFragmentArgs);
  }
}
