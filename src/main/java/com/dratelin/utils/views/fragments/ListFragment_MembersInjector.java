/*
 * Fills the injected fields of a ListFragment from five providers, asking each provider once per
 * injectMembers call. Fields are set from the base classes downward: the Android injector, then
 * the BaseFragment and BaseBindingFragment values, then the fragment's own view model and adapter.
 * create builds the injector from the providers, and the static inject methods let other code set
 * a single field directly.
 */
package com.dratelin.utils.views.fragments;

import com.dratelin.core.fragments.BaseBindingFragment_MembersInjector;
import com.dratelin.core.fragments.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ListFragment_MembersInjector implements MembersInjector<ListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Both String providers have the same type, so only their position tells them apart: this one
   * feeds injectSetDummy and dummyProvider2 feeds injectSetDummy4, and swapping the constructor
   * arguments would swap the values without any error.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<ListViewModel> listViewModelProvider;

  private final Provider<ListAdapter> listAdapterProvider;

  public ListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<ListViewModel> listViewModelProvider,
      Provider<ListAdapter> listAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.listViewModelProvider = listViewModelProvider;
    this.listAdapterProvider = listAdapterProvider;
  }

  public static MembersInjector<ListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider,
      Provider<String> dummyProvider2,
      Provider<ListViewModel> listViewModelProvider,
      Provider<ListAdapter> listAdapterProvider) {
    return new ListFragment_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, listViewModelProvider, listAdapterProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    // Base-class fields are set before the fragment's own, so values inherited from
    // DaggerFragment, BaseFragment and BaseBindingFragment are in place before listViewModel and
    // listAdapter arrive.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseBindingFragment_MembersInjector.injectSetDummy4(instance, dummyProvider2.get());
    injectListViewModel(instance, listViewModelProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
  }

  public static void injectListViewModel(ListFragment instance, ListViewModel listViewModel) {
    // Writes the field directly, so listViewModel must stay visible within this package for this
    // assignment to compile.
    instance.listViewModel = listViewModel;
  }

  public static void injectListAdapter(ListFragment instance, ListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }
}
