/*
 * Binds the single MaterialTextView of row_quick_filter to the three row values. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * then takes and clears those bits and updates only the text or the selected state that changed.
 * The constructor leaves only the first-pass bit set, so the first pass writes both.
 */
package com.dratelin.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.BR;

/**
 * Dirty bits: 0x1 is the text, 0x2 the current position, 0x4 the selected position and 0x8 the
 * first full pass.
 */
public class RowQuickFilterBindingImpl extends RowQuickFilterBinding {

  /**
   * Both are null because the layout includes no other layouts and maps no views by id.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView0;

  public RowQuickFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RowQuickFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable values are watched, which is why onFieldChange handles
    // nothing.
    super(bindingComponent, root, 0);
    this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the first-pass bit alone.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the three variable ids are accepted, and any other id returns false. The int casts
      // unbox an Integer, so a null position throws NullPointerException.
      if (BR.text == variableId) {
        setText((java.lang.String) variable);
      }
      else if (BR.currentPosition == variableId) {
        setCurrentPosition((int) variable);
      }
      else if (BR.selectedPosition == variableId) {
        setSelectedPosition((int) variable);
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
  public void setCurrentPosition(int currentPosition) {
    this.mCurrentPosition = currentPosition;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.currentPosition);
    super.requestRebind();
  }

  @Override
  public void setSelectedPosition(int selectedPosition) {
    this.mSelectedPosition = selectedPosition;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.selectedPosition);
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
      // The bits are taken and cleared under the lock, so a setter that runs during the pass marks
      // a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String text = mText;
    int currentPosition = mCurrentPosition;
    int selectedPosition = mSelectedPosition;
    boolean currentPositionSelectedPosition = false;

    // 0xe covers both positions and the first pass. For example, after only setSelectedPosition
    // the dirty value is 0x4: 0x4 & 0xe is nonzero, so the comparison runs, while 0x4 & 0x9 is
    // zero, so the text is left alone.
    if ((dirtyFlags & 0xeL) != 0) {
        // read currentPosition == selectedPosition
        currentPositionSelectedPosition = (currentPosition) == (selectedPosition);
    }
    // batch finished
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // A current position of 2 with a selected position of 2 selects the row; a current position
      // of 3 does not.
      this.mboundView0.setSelected(currentPositionSelectedPosition);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): currentPosition
      flag 2 (0x4L): selectedPosition
      flag 3 (0x8L): null
  flag mapping end*/
}
