/*
 * Wires LectureFragment into dagger-android injection. The subcomponent declared below installs
 * LectureFragmentModule. Its Factory is placed in the injector map under LectureFragment's class,
 * so injecting that fragment goes through this subcomponent.
 */
package com.dratelin.di;

import com.calrolix.vcr.lecturefragment.LectureFragment;
import com.calrolix.vcr.lecturefragment.LectureFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindLectureFragment.LectureFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindLectureFragment {
  private FragmentBuilderModule_BindLectureFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LectureFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LectureFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent's bindings come from LectureFragmentModule together with what its parent
   * component provides.
   */
  @Subcomponent(modules = LectureFragmentModule.class)
  public interface LectureFragmentSubcomponent extends AndroidInjector<LectureFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LectureFragment> {}
  }
}
