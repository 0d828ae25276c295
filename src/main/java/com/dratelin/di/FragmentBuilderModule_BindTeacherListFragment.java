/*
 * Makes TeacherListFragment injectable through dagger-android. A subcomponent using
 * TeacherListModule is declared. Its factory is bound into the injector map keyed by
 * TeacherListFragment's class, and that map entry is what injection looks up.
 */
package com.dratelin.di;

import com.calrolix.vcr.teacherlist.TeacherListFragment;
import com.calrolix.vcr.teacherlist.TeacherListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindTeacherListFragment.TeacherListFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindTeacherListFragment {
  private FragmentBuilderModule_BindTeacherListFragment() {}

  /**
   * If two modules used the same ClassKey, the map would hold duplicate keys and the Dagger graph
   * would fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(TeacherListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TeacherListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TeacherListModule.class)
  public interface TeacherListFragmentSubcomponent extends AndroidInjector<TeacherListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TeacherListFragment> {}
  }
}
