/*
 * Produces a TeacherListAdapter by passing the view model from its provider to the adapter method
 * on a TeacherListModule.Companion instance. get() asks the provider for a view model on every
 * call, then hands it to the module method, and rejects a null result.
 */
package com.calrolix.vcr.teacherlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherListModule_Companion_ProvideTeacherListAdapterFactory implements Factory<TeacherListAdapter> {
  // Companion instance whose provideTeacherListAdapter method actually builds the adapter; it is
  // held for the factory's lifetime.
  private final TeacherListModule.Companion module;

  private final Provider<TeacherListViewModel> teacherListViewModelProvider;

  public TeacherListModule_Companion_ProvideTeacherListAdapterFactory(
      TeacherListModule.Companion module,
      Provider<TeacherListViewModel> teacherListViewModelProvider) {
    this.module = module;
    this.teacherListViewModelProvider = teacherListViewModelProvider;
  }

  @Override
  public TeacherListAdapter get() {
    return provideTeacherListAdapter(module, teacherListViewModelProvider.get());
  }

  public static TeacherListModule_Companion_ProvideTeacherListAdapterFactory create(
      TeacherListModule.Companion module,
      Provider<TeacherListViewModel> teacherListViewModelProvider) {
    return new TeacherListModule_Companion_ProvideTeacherListAdapterFactory(module, teacherListViewModelProvider);
  }

  public static TeacherListAdapter provideTeacherListAdapter(TeacherListModule.Companion module,
      TeacherListViewModel teacherListViewModel) {
    // checkNotNull throws NullPointerException with the given message if the module method returns
    // null, so callers always receive a non-null adapter.
    return Preconditions.checkNotNull(module.provideTeacherListAdapter(teacherListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
