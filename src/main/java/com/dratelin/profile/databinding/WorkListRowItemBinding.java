/*
 * Ties the work_list_row_item layout to a WorkExperience: it holds three text views for title,
 * company and period, plus the bound item, and gives static factories that inflate the layout or
 * bind an existing root. The subclass implements setWorkexp, marks the change and schedules the
 * pass that copies getTitle, getCompany and getPeriod into the three views. Every factory uses
 * R.layout.work_list_row_item, so a view given to bind must be that layout's root.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.R;

/**
 * Binding for work_list_row_item: a job of the public profile: the title, employer and years.
 */
public abstract class WorkListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewWorkListRowItemTitle;

  @NonNull
  public final android.widget.TextView textViewWorkListRowItemCompany;

  @NonNull
  public final android.widget.TextView textViewWorkListRowItemPeriod;


  /**
   * Read by getWorkexp and by the subclass's binding pass. Assigning it directly sets no dirty
   * bit, so the three texts stay stale; call setWorkexp.
   */
  @Bindable
  protected com.dratelin.data.models.profile.WorkExperience mWorkexp;

  protected WorkListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewWorkListRowItemTitle,
      android.widget.TextView textViewWorkListRowItemCompany,
      android.widget.TextView textViewWorkListRowItemPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewWorkListRowItemTitle = textViewWorkListRowItemTitle;
    this.textViewWorkListRowItemCompany = textViewWorkListRowItemCompany;
    this.textViewWorkListRowItemPeriod = textViewWorkListRowItemPeriod;
  }

  /**
   * The implementation stores the item, sets bit 0x1 and requests a rebind; passing null blanks
   * all three texts.
   */
  public abstract void setWorkexp(@Nullable com.dratelin.data.models.profile.WorkExperience workexp);

  @Nullable
  public com.dratelin.data.models.profile.WorkExperience getWorkexp() {
    return mWorkexp;
  }

  @NonNull
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component for the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; the caller or the
    // RecyclerView adds the row.
    return ViewDataBinding.<WorkListRowItemBinding>inflateInternal(inflater, R.layout.work_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root's XML layout params have no container to resolve against.
    return ViewDataBinding.<WorkListRowItemBinding>inflateInternal(inflater, R.layout.work_list_row_item, null, false, component);
  }

  @NonNull
  public static WorkListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is correct only for a root of work_list_row_item.
    return (WorkListRowItemBinding)bind(component, view, R.layout.work_list_row_item);
  }
}
