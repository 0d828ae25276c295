/*
 * Fills the dependencies of a TeacherListFragment when injectMembers is called. It first sets the
 * fields declared by the fragment's superclasses, then the view model, adapter and navigation
 * arguments declared by the fragment itself. Each provider's get() is called once for every
 * injection, so the scoping of whatever those providers return decides whether fragments share
 * instances.
 */
package com.calrolix.vcr.teacherlist;

import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherListFragment_MembersInjector implements MembersInjector<TeacherListFragment> {
  // Supplies the injector that the framework's fragment superclass expects; it is set first,
  // before the app's own fields.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<String> dummyProvider;

  private final Provider<TeacherListViewModel> teacherListViewModelProvider;

  private final Provider<TeacherListAdapter> teacherListAdapterProvider;

  private final Provider<TeacherListFragmentArgs> argsProvider;

  public TeacherListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<TeacherListViewModel> teacherListViewModelProvider,
      Provider<TeacherListAdapter> teacherListAdapterProvider,
      Provider<TeacherListFragmentArgs> argsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.teacherListViewModelProvider = teacherListViewModelProvider;
    this.teacherListAdapterProvider = teacherListAdapterProvider;
    this.argsProvider = argsProvider;
  }

  public static MembersInjector<TeacherListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<TeacherListViewModel> teacherListViewModelProvider,
      Provider<TeacherListAdapter> teacherListAdapterProvider,
      Provider<TeacherListFragmentArgs> argsProvider) {
    return new TeacherListFragment_MembersInjector(androidInjectorProvider, dummyProvider, teacherListViewModelProvider, teacherListAdapterProvider, argsProvider);
  }

  // Order is fixed: superclass members are injected before subclass fields, so nothing the
  // fragment declares is set before the fields its base classes declare.
  @Override
  public void injectMembers(TeacherListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectTeacherListViewModel(instance, teacherListViewModelProvider.get());
    injectTeacherListAdapter(instance, teacherListAdapterProvider.get());
    injectArgs(instance, argsProvider.get());
  }

  // Static setters assign the fragment's fields directly, which needs those fields to be
  // non-private and visible from this package.
  public static void injectTeacherListViewModel(TeacherListFragment instance,
      TeacherListViewModel teacherListViewModel) {
    instance.teacherListViewModel = teacherListViewModel;
  }

  public static void injectTeacherListAdapter(TeacherListFragment instance,
      TeacherListAdapter teacherListAdapter) {
    instance.teacherListAdapter = teacherListAdapter;
  }

  public static void injectArgs(TeacherListFragment instance, TeacherListFragmentArgs args) {
    instance.args = args;
  }
}
