/*
 * Builds a TeacherListViewModel from two inputs: the Fragment and a TeacherViewModelFactory. Both
 * are taken from their providers on each get() call and passed to the companion module's
 * provideViewModel method. Whether repeated calls return the same view model depends on that
 * module method, not on this class, and a null return is turned into a NullPointerException.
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
public final class TeacherListModule_Companion_ProvideViewModelFactory implements Factory<TeacherListViewModel> {
  private final TeacherListModule.Companion module;

  private final Provider<Fragment> fragmentProvider;

  // The factory provider is the route by which the repository and navigation arguments reach the
  // view model.
  private final Provider<TeacherViewModelFactory> factoryProvider;

  public TeacherListModule_Companion_ProvideViewModelFactory(TeacherListModule.Companion module,
      Provider<Fragment> fragmentProvider, Provider<TeacherViewModelFactory> factoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public TeacherListViewModel get() {
    return provideViewModel(module, fragmentProvider.get(), factoryProvider.get());
  }

  public static TeacherListModule_Companion_ProvideViewModelFactory create(
      TeacherListModule.Companion module, Provider<Fragment> fragmentProvider,
      Provider<TeacherViewModelFactory> factoryProvider) {
    return new TeacherListModule_Companion_ProvideViewModelFactory(module, fragmentProvider, factoryProvider);
  }

  public static TeacherListViewModel provideViewModel(TeacherListModule.Companion module,
      Fragment fragment, TeacherViewModelFactory factory) {
    // Fails with NullPointerException and this message if the module returns null, so the fragment
    // and adapter never receive a null view model.
    return Preconditions.checkNotNull(module.provideViewModel(fragment, factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
