/*
 * Writes the text variable into the title TextView and leaves the choices Spinner unbound. setText
 * stores the value, sets bit 0x1 under the object's lock, notifies property callbacks and requests
 * a rebind. executeBindings takes and clears the bits under that lock, then pushes the current
 * text if any were set.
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
 * Shows the item.
 * Dirty bits: 0x1 text, 0x2 the first full pass.
 */
public class RowMatchingBindingImpl extends RowMatchingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The spinner carries no binding expression or tag, so it is found by id and stored at index
    // 2, behind the root at 0 and the title at 1.
    sViewsWithIds.put(R.id.spinner_row_matching_choices, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RowMatchingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowMatchingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.Spinner) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewRowMatchingTitle.setTag(null);
    setRootTag(root);
    // The all-ones initial dirty value is replaced by the first-pass bit 0x2 before the first
    // frame binds.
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
    if (BR.text == variableId) {
      setText((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable java.lang.String text) {
    this.mText = text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count is 0, so this never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    if (dirtyFlags != 0) {
      // When the new text matches what is shown, nothing is written; null text shows as empty.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowMatchingTitle, text);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
