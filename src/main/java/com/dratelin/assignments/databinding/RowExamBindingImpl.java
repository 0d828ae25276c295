/*
 * Puts the 1-based question number into the root MaterialTextView and selects that view when
 * position equals selectedPosition. Each setter stores its value, ORs in its dirty bit under the
 * object's lock, notifies property callbacks and asks for a rebind. executeBindings later swaps
 * the bits out under that same lock. If any were set, it rewrites the text and the selected state
 * together, so a setter that races with a bind either lands in this pass or leaves a bit for the
 * next one.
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
 * Shows the question's number, selected when it is the question on screen.
 * Dirty bits: 0x1 question, 0x2 selectedPosition, 0x4 position, 0x8 the first full pass.
 */
public class RowExamBindingImpl extends RowExamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView0;

  public RowExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There is one slot: the root view, found by its binding tag, with no included layouts and no
    // views known only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so that a later bind on the same view returns it.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with the first-pass bit, so the first
    // frame always binds.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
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
    if (BR.question == variableId) {
      setQuestion((com.dratelin.data.models.assignments.Question) variable);
    }
    else if (BR.selectedPosition == variableId) {
      // Unboxing makes a null value throw NullPointerException here; false is returned only for
      // ids this layout doesn't declare.
      setSelectedPosition((Integer) variable);
    }
    else if (BR.position == variableId) {
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question) {
    this.mQuestion = question;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  public void setSelectedPosition(int selectedPosition) {
    this.mSelectedPosition = selectedPosition;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedPosition);
    super.requestRebind();
  }

  @Override
  public void setPosition(int position) {
    this.mPosition = position;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.position);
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
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.Question question = mQuestion;
    int selectedPosition = mSelectedPosition;
    int position = mPosition;
    if (dirtyFlags != 0) {
      // position is 0-based, so position 2 shows "3".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, java.lang.String.valueOf(position + 1));
      // Position 2 with selectedPosition 2 selects the view; selectedPosition 3 unselects it.
      this.mboundView0.setSelected(position == selectedPosition);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
