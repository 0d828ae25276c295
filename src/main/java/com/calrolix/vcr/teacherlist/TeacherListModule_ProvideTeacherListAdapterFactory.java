/*
 * Supplies a TeacherListAdapter through the static provideTeacherListAdapter method on
 * TeacherListModule, needing no module instance. Each get() obtains the view model from the
 * provider and passes it in, rejecting a null result.
 */
package com.calrolix.vcr.teacherlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherListModule_ProvideTeacherListAdapterFactory implements Factory<TeacherListAdapter> {
  private final Provider<TeacherListViewModel> teacherListViewModelProvider;

  public TeacherListModule_ProvideTeacherListAdapterFactory(
      Provider<TeacherListViewModel> teacherListViewModelProvider) {
    this.teacherListViewModelProvider = teacherListViewModelProvider;
  }

  @Override
  public TeacherListAdapter get() {
    return provideTeacherListAdapter(teacherListViewModelProvider.get());
  }

  public static TeacherListModule_ProvideTeacherListAdapterFactory create(
      Provider<TeacherListViewModel> teacherListViewModelProvider) {
    return new TeacherListModule_ProvideTeacherListAdapterFactory(teacherListViewModelProvider);
  }

  public static TeacherListAdapter provideTeacherListAdapter(
      TeacherListViewModel teacherListViewModel) {
    // Calls the module's static method, so no module object has to be created or held; a null
    // return throws NullPointerException with this message.
    return Preconditions.checkNotNull(TeacherListModule.provideTeacherListAdapter(teacherListViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
