/*
 * Keeps the work-experience row in step with its WorkExperience through a dirty-flag word guarded
 * by synchronized(this). setWorkexp and invalidateAll set bits and request a rebind.
 * executeBindings takes and clears the flags under the lock and writes title, company and period,
 * or null for all three when no item is set. The constructor collects the root and the three text
 * views and queues a first full pass.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

/**
 * Binds layout/work_list_row_item.
 * Dirty bits: 0x1 workexp, 0x2 the first full pass.
 */
public class WorkListRowItemBindingImpl extends WorkListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public WorkListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 views are collected: the root at index 0 and the title, company and period views at
    // indexes 1 to 3, as cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WorkListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    // The tags by which the views were found are cleared once the fields hold the views.
    this.textViewWorkListRowItemTitle.setTag(null);
    this.textViewWorkListRowItemCompany.setTag(null);
    this.textViewWorkListRowItemPeriod.setTag(null);
    setRootTag(root);
    // Queues the first pass, so a row with no item still has all three texts set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR; every non-zero value produces the same writes, so dropping earlier
      // bits loses nothing.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the workexp variable is accepted; any other id returns false and changes nothing.
    if (BR.workexp == variableId) {
      setWorkexp((com.dratelin.data.models.profile.WorkExperience) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkexp(@Nullable com.dratelin.data.models.profile.WorkExperience workexp) {
    this.mWorkexp = workexp;
    synchronized(this) {
      // OR keeps a pending first pass (0x2).
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.workexp);
    // Follows notifyPropertyChanged, so observers of the property are told before the rebind is
    // scheduled.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; a setWorkexp arriving during the writes sets a new bit
      // and gets another pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.profile.WorkExperience workexp = mWorkexp;
    // Any bit rewrites all three views; after construction the flags are 0x2, and with mWorkexp
    // null each view gets null.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWorkListRowItemTitle, workexp != null ? workexp.getTitle() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWorkListRowItemCompany, workexp != null ? workexp.getCompany() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewWorkListRowItemPeriod, workexp != null ? workexp.getPeriod() : null);
    }
  }

  /**
   * All ones until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
