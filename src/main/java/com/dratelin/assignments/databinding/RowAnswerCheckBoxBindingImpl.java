/*
 * Mirrors one Choice onto a single check box: the choice's title becomes the box's text and its
 * selected flag becomes the checked state. The check box is itself the root, so mapBindings fills
 * a single slot and no id table is needed. Setting the choice raises bit 0x1 and requests a
 * rebind. executeBindings then takes a snapshot of the bits under lock, clears them and writes
 * both properties.
 */
package com.dratelin.assignments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

/**
 * Shows the choice, ticked when selected.
 * Dirty bits: 0x1 choice, 0x2 the first full pass.
 */
public class RowAnswerCheckBoxBindingImpl extends RowAnswerCheckBoxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because the only bound view is the root, so no view is looked up by id.
    sViewsWithIds = null;
  }

  public RowAnswerCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 slot holds the check box, which is the layout's root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowAnswerCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
        );
    this.rowAnswerCheckBox.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2, so the first pass writes a null text and an unchecked state even
    // before a choice is bound.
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
    // Only the choice id is accepted; any other id returns false and changes nothing.
    if (BR.choice == variableId) {
      setChoice((com.dratelin.data.models.assignments.Choice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChoice(@Nullable com.dratelin.data.models.assignments.Choice choice) {
    this.mChoice = choice;
    synchronized(this) {
      // The bit is raised on every call, including one that passes the same choice again, and a
      // rebind request always follows.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.choice);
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
      // The flags are read and reset in one locked step, so a choice set concurrently is not lost:
      // it is either in this pass or scheduled for the next.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.Choice choice = mChoice;
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowAnswerCheckBox, choice != null ? choice.getTitle() : null);
      // A null choice leaves the box unchecked. For example, a choice whose getSelected is true
      // shows a tick, while false shows none.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowAnswerCheckBox, choice != null && choice.getSelected());
    }
  }

  /**
   * Replaced by invalidateAll in the constructor before any bind pass can run.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
