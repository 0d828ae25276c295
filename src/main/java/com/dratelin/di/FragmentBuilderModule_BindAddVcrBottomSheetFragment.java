/*
 * Lets dagger-android inject VendorBottomSheetFragment. It declares a subcomponent configured with
 * VendorBottomSheetModule and puts that subcomponent's factory into the injector-factory map under
 * the fragment's class. An injection request for the fragment finds the factory by class, builds
 * the subcomponent and injects the fragment with it.
 */
package com.dratelin.di;

import com.calrolix.vcr.vendorbottomsheet.VendorBottomSheetFragment;
import com.calrolix.vcr.vendorbottomsheet.VendorBottomSheetModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindAddVcrBottomSheetFragment.VendorBottomSheetFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindAddVcrBottomSheetFragment {
  /**
   * The private constructor means the class only carries the annotations and the abstract binding
   * below and is never instantiated.
   */
  private FragmentBuilderModule_BindAddVcrBottomSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VendorBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VendorBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VendorBottomSheetModule.class)
  public interface VendorBottomSheetFragmentSubcomponent extends AndroidInjector<VendorBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VendorBottomSheetFragment> {}
  }
}
