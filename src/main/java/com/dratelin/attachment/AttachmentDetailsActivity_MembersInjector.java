/*
 * Fills the injectable fields of an AttachmentDetailsActivity from six providers supplied at
 * construction. injectMembers calls get on each provider once per injection. It hands the results
 * first to the Dagger activity injector, then to the injectors of three base activity classes, and
 * finally sets this activity's own viewModel and customTabsIntent fields. The static inject
 * methods each assign a single field and can be called without an instance of this class.
 */
package com.dratelin.attachment;

import androidx.browser.customtabs.CustomTabsIntent;

import com.dratelin.core.activities.BaseActivity_MembersInjector;
import com.dratelin.core.activities.BaseBindingActivity_MembersInjector;
import com.dratelin.core.activities.BaseToolbarActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AttachmentDetailsActivity_MembersInjector implements MembersInjector<AttachmentDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Each of the three String providers is paired with one base-class injector in injectMembers:
   * dummyProvider with BaseActivity, dummyProvider2 with BaseToolbarActivity and dummyProvider3
   * with BaseBindingActivity.
   */
  private final Provider<String> dummyProvider;

  private final Provider<String> dummyProvider2;

  private final Provider<String> dummyProvider3;

  private final Provider<AttachmentDetailsViewModel> viewModelProvider;

  private final Provider<CustomTabsIntent> customTabsIntentProvider;

  public AttachmentDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<AttachmentDetailsViewModel> viewModelProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dummyProvider = dummyProvider;
    this.dummyProvider2 = dummyProvider2;
    this.dummyProvider3 = dummyProvider3;
    this.viewModelProvider = viewModelProvider;
    this.customTabsIntentProvider = customTabsIntentProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor. Swapping two of the String
   * providers would still compile but would route their values to the wrong setters.
   */
  public static MembersInjector<AttachmentDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<String> dummyProvider, Provider<String> dummyProvider2,
      Provider<String> dummyProvider3, Provider<AttachmentDetailsViewModel> viewModelProvider,
      Provider<CustomTabsIntent> customTabsIntentProvider) {
    return new AttachmentDetailsActivity_MembersInjector(androidInjectorProvider, dummyProvider, dummyProvider2, dummyProvider3, viewModelProvider, customTabsIntentProvider);
  }

  @Override
  public void injectMembers(AttachmentDetailsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectSetDummy(instance, dummyProvider.get());
    BaseToolbarActivity_MembersInjector.injectSetDummy1(instance, dummyProvider2.get());
    BaseBindingActivity_MembersInjector.injectSetDummy2(instance, dummyProvider3.get());
    // viewModelProvider.get is called on every injection, so whether two activities share a view
    // model depends on how that provider is scoped.
    injectViewModel(instance, viewModelProvider.get());
    injectCustomTabsIntent(instance, customTabsIntentProvider.get());
  }

  public static void injectViewModel(AttachmentDetailsActivity instance,
      AttachmentDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCustomTabsIntent(AttachmentDetailsActivity instance,
      CustomTabsIntent customTabsIntent) {
    instance.customTabsIntent = customTabsIntent;
  }
}
