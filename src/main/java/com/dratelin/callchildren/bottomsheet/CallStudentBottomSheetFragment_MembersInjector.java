/*
 * Dagger members injector for CallStudentBottomSheetFragment. injectMembers first sets the dummy
 * string through the parent bottom-sheet class's injector. It then assigns a
 * CallStudentBottomSheetViewModel from the provider straight into the fragment's viewModel field.
 * injectViewModel is static, so other wiring can set that field without building this injector.
 */
package com.dratelin.callchildren.bottomsheet;

import com.dratelin.core.fragments.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallStudentBottomSheetFragment_MembersInjector implements MembersInjector<CallStudentBottomSheetFragment> {
  private final Provider<String> dummyProvider;

  private final Provider<CallStudentBottomSheetViewModel> viewModelProvider;

  public CallStudentBottomSheetFragment_MembersInjector(Provider<String> dummyProvider, Provider<CallStudentBottomSheetViewModel> viewModelProvider) {
    this.dummyProvider = dummyProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CallStudentBottomSheetFragment> create(Provider<String> dummyProvider, Provider<CallStudentBottomSheetViewModel> viewModelProvider) {
    return new CallStudentBottomSheetFragment_MembersInjector(dummyProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CallStudentBottomSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(CallStudentBottomSheetFragment instance,
      CallStudentBottomSheetViewModel viewModel) {
    // This is a direct field write, so the fragment's viewModel field must be visible from this
    // package.
    instance.viewModel = viewModel;
  }
}
