/*
 * Pushes a Selectable's title and selected flag into the row's text view and icon. setSelectable,
 * setVariable and invalidateAll only record dirty bits and call requestRebind. The library later
 * runs executeBindings, which takes and clears the bits under the lock and then writes the views.
 * The Selectable itself is not observed, because there are zero local fields. A change made inside
 * the object therefore shows only after setSelectable or invalidateAll is called again.
 */
package com.calrolix.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.BR;
import com.dratelin.data.models.selection.Selectable;

public class RowTeacherListBindingImpl extends RowTeacherListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowTeacherListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, and slots 1 and 2
    // are the icon and the text view, read in that order by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowTeacherListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no Observable is registered, which is why onFieldChange simply
    // returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags mapBindings used to find these views once they have been captured in fields.
    this.mboundView0.setTag(null);
    this.rowListImgViewSelect.setTag(null);
    this.rowListTxtViewItem.setTag(null);
    // Records this binding on the root so a later bind or DataBindingUtil.getBinding on the same
    // view returns this instance.
    setRootTag(root);
    // Makes the first executeBindings fill the views even if setSelectable is never called: a null
    // title gives empty text, and selected false leaves the icon INVISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR. Pending bits are replaced by the invalidate bit, which the 0x3
        // mask in executeBindings still covers.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.selectable returns false and changes nothing. A value of another type
    // throws ClassCastException at the cast.
    if (BR.selectable == variableId) {
      setSelectable((Selectable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelectable(@Nullable Selectable Selectable) {
    this.mSelectable = Selectable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that selectable changed. requestRebind then schedules
    // executeBindings instead of writing the views right away.
    notifyPropertyChanged(BR.selectable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing happen in one locked step. A setter that runs afterwards sets a fresh
    // bit and requests a new rebind rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String selectableTitle = null;
    int rowListImgViewSelectVISIBLEJavaLangObjectNullrowListImgViewSelectINVISIBLE = 0;
    boolean selectableSelected = false;
    com.dratelin.data.models.selection.Selectable selectable = mSelectable;

    // 0x3 covers bit 0 and bit 1, so either a new selectable or invalidateAll refreshes both
    // views. For example, after setSelectable the flags are 0x1, and 0x1 & 0x3 = 1 enters the
    // block.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null selectable leaves the title null and selected false.
        if (selectable != null) {
          // read selectable.title
          selectableTitle = selectable.getTitle();
          // read selectable.selected
          selectableSelected = selectable.getSelected();
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(selectableSelected) {
                  dirtyFlags |= 0x8L;
              }
              else {
                  dirtyFlags |= 0x4L;
              }
        }


        // read (selectable.selected) ? View.VISIBLE : View.INVISIBLE
        rowListImgViewSelectVISIBLEJavaLangObjectNullrowListImgViewSelectINVISIBLE = ((selectableSelected) ? (View.VISIBLE) : (View.INVISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // INVISIBLE, unlike GONE, keeps the icon's space in the layout. Selected true gives VISIBLE.
      this.rowListImgViewSelect.setVisibility(rowListImgViewSelectVISIBLEJavaLangObjectNullrowListImgViewSelectINVISIBLE);
      // A null title results in empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowListTxtViewItem, selectableTitle);
    }
  }
  // bit 0 (0x1L): selectable changed, bit 1 (0x2L): everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
