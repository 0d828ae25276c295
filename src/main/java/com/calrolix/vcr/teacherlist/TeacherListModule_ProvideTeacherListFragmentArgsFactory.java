/*
 * Supplies TeacherListFragmentArgs by passing the provided Fragment to the static args method on
 * TeacherListModule. The fragment is fetched on every get(), and a null result from the module
 * method is rejected.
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
public final class TeacherListModule_ProvideTeacherListFragmentArgsFactory implements Factory<TeacherListFragmentArgs> {
  private final Provider<Fragment> fragmentProvider;

  public TeacherListModule_ProvideTeacherListFragmentArgsFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TeacherListFragmentArgs get() {
    return provideTeacherListFragmentArgs(fragmentProvider.get());
  }

  public static TeacherListModule_ProvideTeacherListFragmentArgsFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TeacherListModule_ProvideTeacherListFragmentArgsFactory(fragmentProvider);
  }

  public static TeacherListFragmentArgs provideTeacherListFragmentArgs(Fragment fragment) {
    // A null return from the module throws NullPointerException here, so the args reaching the
    // fragment and the view-model factory are non-null.
    return Preconditions.checkNotNull(TeacherListModule.provideTeacherListFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
