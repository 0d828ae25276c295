/*
 * Registers ListFragment with dagger-android. The nested subcomponent uses ListModule, and its
 * factory is bound into the class-keyed injector map. Injecting a ListFragment therefore builds
 * this subcomponent and draws its dependencies from ListModule.
 */
package com.dratelin.di;

import com.dratelin.utils.views.fragments.ListFragment;
import com.dratelin.utils.views.fragments.ListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindGeneralListFragment.ListFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindGeneralListFragment {
  private FragmentBuilderModule_BindGeneralListFragment() {}

  /**
   * The ClassKey must be ListFragment exactly, because the injector map is looked up by the
   * fragment's class.
   */
  @Binds
  @IntoMap
  @ClassKey(ListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ListModule.class)
  public interface ListFragmentSubcomponent extends AndroidInjector<ListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListFragment> {}
  }
}
