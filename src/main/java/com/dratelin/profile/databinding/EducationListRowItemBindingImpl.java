/*
 * Writes the bound education into the row's three text views. setEducation and invalidateAll set
 * bits in mDirtyFlags under this object's lock and request a rebind. executeBindings takes and
 * clears those bits in one locked step and, if any bit was set, writes school, degree and period.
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
 * Binds layout/education_list_row_item.
 * Dirty bits: 0x1 education, 0x2 the first full pass.
 */
public class EducationListRowItemBindingImpl extends EducationListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public EducationListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four views are collected: bindings[0] is the root, then school, degree and period as 1 to 3,
    // matching the constructor's casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EducationListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    this.textViewEducationListRowItemSchool.setTag(null);
    this.textViewEducationListRowItemDegree.setTag(null);
    this.textViewEducationListRowItemPeriod.setTag(null);
    setRootTag(root);
    // The full-pass bit makes the first executeBindings run even with no education set, writing
    // null to all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the education variable is accepted; any other id leaves the binding unchanged and
    // returns false.
    if (BR.education == variableId) {
      setEducation((com.dratelin.data.models.profile.Education) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEducation(@Nullable com.dratelin.data.models.profile.Education education) {
    this.mEducation = education;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.education);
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
      // Because the bits are cleared under the lock, a setEducation during this pass sets 0x1
      // again and gets its own pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.profile.Education education = mEducation;
    if (dirtyFlags != 0) {
      // A null education sends null to all three views. Example: setEducation(null) sets 0x1, the
      // check passes, and school, degree and period are all cleared.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemSchool, education != null ? education.getSchool() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemDegree, education != null ? education.getDegree() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEducationListRowItemPeriod, education != null ? education.getPeriod() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
