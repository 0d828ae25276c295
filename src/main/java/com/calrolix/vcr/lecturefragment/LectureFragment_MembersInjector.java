/*
 * Fills the injected fields of a LectureFragment for Dagger, working down the class hierarchy. It
 * sets the Android injector used by DaggerFragment first, then the String values used by
 * BaseFragment and BaseBindingFragment, and finally the fragment's own view model and adapter.
 * injectMembers pulls one value from each of the five providers and applies them through the
 * per-class static injectors. The two static inject methods here assign directly to the fragment's
 * non-private fields.
 */
package com.calrolix.vcr.lecturefragment;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LectureFragment_MembersInjector implements MembersInjector<LectureFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  // dummyProvider feeds BaseFragment's injectSetDummy and dummyProvider2 feeds
  // BaseBindingFragment's injectSetDummy4, so swapping them would swap the values the two base
  // classes receive.
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider;

  private final Provider<LectureFragmentAdapter> lectureFragmentAdapterProvider;

  public LectureFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider,
      Provider<LectureFragmentAdapter> lectureFragmentAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.lectureFragmentViewModelProvider = lectureFragmentViewModelProvider;
    this.lectureFragmentAdapterProvider = lectureFragmentAdapterProvider;
  }

  public static MembersInjector<LectureFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<LectureFragmentViewModel> lectureFragmentViewModelProvider,
      Provider<LectureFragmentAdapter> lectureFragmentAdapterProvider) {
    return new LectureFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, lectureFragmentViewModelProvider, lectureFragmentAdapterProvider);
  }

  @Override
  public void injectMembers(LectureFragment instance) {
    // Superclass members are set before the fragment's own fields, so base-class injection is
    // finished by the time the view model and adapter are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    // The view model and adapter come from separate providers; whether the adapter wraps this same
    // view model depends on how those providers are scoped.
    injectLectureFragmentViewModel(instance, lectureFragmentViewModelProvider.get());
    injectLectureFragmentAdapter(instance, lectureFragmentAdapterProvider.get());
  }

  public static void injectLectureFragmentViewModel(LectureFragment instance,
      LectureFragmentViewModel lectureFragmentViewModel) {
    instance.lectureFragmentViewModel = lectureFragmentViewModel;
  }

  public static void injectLectureFragmentAdapter(LectureFragment instance,
      LectureFragmentAdapter lectureFragmentAdapter) {
    instance.lectureFragmentAdapter = lectureFragmentAdapter;
  }
}
