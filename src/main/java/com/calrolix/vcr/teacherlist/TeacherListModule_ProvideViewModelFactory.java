/*
 * Supplies a TeacherListViewModel by handing the provided Fragment and TeacherViewModelFactory to
 * TeacherListModule's static provideViewModel method. Both providers are queried on every get(),
 * and a null result is rejected with NullPointerException.
 */
package com.calrolix.vcr.teacherlist;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherListModule_ProvideViewModelFactory implements Factory<TeacherListViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TeacherViewModelFactory> factoryProvider;

  public TeacherListModule_ProvideViewModelFactory(Provider<Fragment> fragmentProvider,
      Provider<TeacherViewModelFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TeacherListViewModel get() {
    // Both dependencies are fetched fresh for each call, in argument order: fragment first, then
    // factory.
    return provideViewModel(fragmentProvider.get(), factoryProvider.get());
  }

  public static TeacherListModule_ProvideViewModelFactory create(Provider<Fragment> fragmentProvider,
      Provider<TeacherViewModelFactory> factoryProvider) {
    return new TeacherListModule_ProvideViewModelFactory(fragmentProvider, factoryProvider);
  }

  public static TeacherListViewModel provideViewModel(Fragment fragment,
      TeacherViewModelFactory factory) {
    return Preconditions.checkNotNull(TeacherListModule.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
