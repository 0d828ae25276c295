/*
 * Connects VcrAdminFragment to dagger-android. It declares a subcomponent with VcrAdminModule and
 * binds the subcomponent's factory into the class-keyed injector map. Injection of a
 * VcrAdminFragment then uses this subcomponent.
 */
package com.dratelin.di;

import com.calrolix.vcr.admin.VcrAdminFragment;
import com.calrolix.vcr.admin.VcrAdminModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindVcrAdminFragment.VcrAdminFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindVcrAdminFragment {
  private FragmentBuilderModule_BindVcrAdminFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VcrAdminFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VcrAdminFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VcrAdminModule.class)
  public interface VcrAdminFragmentSubcomponent extends AndroidInjector<VcrAdminFragment> {
    /**
     * Creating the subcomponent needs only the fragment instance passed to the
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VcrAdminFragment> {}
  }
}
