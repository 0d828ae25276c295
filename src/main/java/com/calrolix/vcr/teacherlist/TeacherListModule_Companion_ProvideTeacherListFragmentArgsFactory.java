/*
 * Produces TeacherListFragmentArgs by handing the current Fragment from its provider to the
 * companion module's args method. Each get() fetches the fragment again and calls the module
 * method anew, so the result reflects that fragment at call time; a null result fails immediately
 * instead of being passed on.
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
public final class TeacherListModule_Companion_ProvideTeacherListFragmentArgsFactory implements Factory<TeacherListFragmentArgs> {
  private final TeacherListModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  public TeacherListModule_Companion_ProvideTeacherListFragmentArgsFactory(
      TeacherListModule.Companion module, Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TeacherListFragmentArgs get() {
    return provideTeacherListFragmentArgs(module, fragmentProvider.get());
  }

  public static TeacherListModule_Companion_ProvideTeacherListFragmentArgsFactory create(
      TeacherListModule.Companion module, Provider<Fragment> fragmentProvider) {
    return new TeacherListModule_Companion_ProvideTeacherListFragmentArgsFactory(module, fragmentProvider);
  }

  public static TeacherListFragmentArgs provideTeacherListFragmentArgs(
      TeacherListModule.Companion module, Fragment fragment) {
    // Throws NullPointerException with this message when the module method returns null, so the
    // injected args field is never null.
    return Preconditions.checkNotNull(module.provideTeacherListFragmentArgs(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
