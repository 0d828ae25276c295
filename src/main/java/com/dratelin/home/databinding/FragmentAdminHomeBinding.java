/*
 * Typed handle on the admin dashboard layout. Each view the fragment uses is a final field set
 * once in the constructor. Two bindable variables, the user and the global-school flag, feed the
 * layout through abstract setters. The static inflate and bind methods create or attach the
 * binding through DataBindingUtil, using the default binding component unless one is passed.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import com.dratelin.core.custom.views.BaseRecyclerView;
import com.dratelin.core.custom.views.QuickFilterView;
import com.dratelin.home.R;
import com.dratelin.data.models.user.User;

/**
 * Binding of fragment_admin_home: the admin dashboard: the user's header, the school's figures and lists, and the school-group cards, shown for a school group only.
 */
public abstract class FragmentAdminHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewFragmentAdminHomeUserName;

  @NonNull
  public final AppCompatImageView imageViewFragmentAdminHomeUserIcon;

  @NonNull
  public final LinearLayout linearLayoutFragmentAdminHomeSchoolGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView textViewFragmentAdminHomeSchools;

  @NonNull
  public final AppCompatTextView textViewFragmentAdminHomeAbsences;

  @NonNull
  public final AppCompatTextView textViewFragmentAdminHomeSmsUsage;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentAdminHomeActiveSections;

  /**
   * Role filter whose choices come from two string arrays; each pick starts a new active-users
   * request.
   */
  @NonNull
  public final QuickFilterView filterViewFragmentAdminHomeAllSchools;

  @NonNull
  public final BaseRecyclerView recyclerViewFragmentAdminHomeAllSchools;

  /**
   * One progress bar shared by every dashboard request.
   */
  @NonNull
  public final ProgressBar progressBarFragmentAdminHome;

  /**
   * The last user set; null until the user LiveData first emits.
   */
  @Bindable
  protected User mUser;

  /**
   * False until setIsGlobalSchool is called, which the fragment does after the school settings
   * load.
   */
  @Bindable
  protected boolean mIsGlobalSchool;

  protected FragmentAdminHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewFragmentAdminHomeUserName,
      AppCompatImageView imageViewFragmentAdminHomeUserIcon,
      LinearLayout linearLayoutFragmentAdminHomeSchoolGroup,
      Toolbar toolbar,
      AppCompatTextView textViewFragmentAdminHomeSchools,
      AppCompatTextView textViewFragmentAdminHomeAbsences,
      AppCompatTextView textViewFragmentAdminHomeSmsUsage,
      BaseRecyclerView recyclerViewFragmentAdminHomeActiveSections,
      QuickFilterView filterViewFragmentAdminHomeAllSchools,
      BaseRecyclerView recyclerViewFragmentAdminHomeAllSchools,
      ProgressBar progressBarFragmentAdminHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFragmentAdminHomeUserName = textViewFragmentAdminHomeUserName;
    this.imageViewFragmentAdminHomeUserIcon = imageViewFragmentAdminHomeUserIcon;
    this.linearLayoutFragmentAdminHomeSchoolGroup = linearLayoutFragmentAdminHomeSchoolGroup;
    this.toolbar = toolbar;
    this.textViewFragmentAdminHomeSchools = textViewFragmentAdminHomeSchools;
    this.textViewFragmentAdminHomeAbsences = textViewFragmentAdminHomeAbsences;
    this.textViewFragmentAdminHomeSmsUsage = textViewFragmentAdminHomeSmsUsage;
    this.recyclerViewFragmentAdminHomeActiveSections = recyclerViewFragmentAdminHomeActiveSections;
    this.filterViewFragmentAdminHomeAllSchools = filterViewFragmentAdminHomeAllSchools;
    this.recyclerViewFragmentAdminHomeAllSchools = recyclerViewFragmentAdminHomeAllSchools;
    this.progressBarFragmentAdminHome = progressBarFragmentAdminHome;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setIsGlobalSchool(boolean isGlobalSchool);

  public boolean getIsGlobalSchool() {
    return mIsGlobalSchool;
  }

  /**
   * Pass a parent with attachToRoot false to get the parent's layout params without adding the
   * view.
   */
  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root layout params from the XML are not applied.
   */
  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminHomeBinding>inflateInternal(inflater, R.layout.fragment_admin_home, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_admin_home.
   */
  public static FragmentAdminHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminHomeBinding)bind(component, view, R.layout.fragment_admin_home);
  }
}
