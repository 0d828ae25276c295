/*
 * Fills a row from a VcrResponse: title, vendor name and vendor icon color, lecture names, date
 * and time. It also sets the visibility of the grade views and of a progress bar. Unlike the
 * teacher and vendor rows, it observes the item. setVcrItem registers the item as local field 0,
 * and later property notifications reach onFieldChange, which sets bit 0 for a whole-object change
 * or bit 1 for deleting alone. executeBindings uses mask 0x5 (new item or invalidate) for text,
 * icon and grade views, and 0x7 for the progress bar. A deleting change on its own therefore
 * touches only the progress bar.
 */
package com.calrolix.vcr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.BR;
import com.calrolix.vcr.R;
import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.data.models.vcr.VcrResponse;

public class RowVcrBindingImpl extends RowVcrBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These four views carry no bound expression and are found by id. They land in slots 8 to 11
    // of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout, 8);
    sViewsWithIds.put(R.id.relative_layout_row_vcr_more, 9);
    sViewsWithIds.put(R.id.image_view_row_vcr_more, 10);
    sViewsWithIds.put(R.id.row_vcr_img_view_time, 11);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView4;

  public RowVcrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: 0 to 7 are the views with bound values (0 the root CardView, 4 the progress
    // bar), and 8 to 11 are the id-only views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RowVcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, used for the observed vcrItem.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // executeBindings calls getBindingAdapters on mBindingComponent. This check makes construction
    // fail at once when no suitable component is supplied, instead of failing at the first bind.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // The progress bar has no public field in RowVcrBinding, so it is reachable only through this
    // private reference.
    this.mboundView4 = (android.widget.ProgressBar) bindings[4];
    this.mboundView4.setTag(null);
    this.rowVcrImgViewGrade.setTag(null);
    this.rowVcrImgViewVendorIcon.setTag(null);
    this.rowVcrTxtViewGrade.setTag(null);
    this.rowVcrTxtViewTime.setTag(null);
    this.rowVcrTxtViewTitleNew.setTag(null);
    this.rowVcrTxtViewVendorNew.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 is included in both masks, 0x5 and 0x7, so every view with a bound value is
        // rewritten.
        mDirtyFlags = 0x4L;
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
    if (BR.vcrItem == variableId) {
      setVcrItem((VcrResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVcrItem(@Nullable VcrResponse VcrResponse) {
    // Moves the slot-0 listener from the previous item to this one. With null, the old item is
    // only unregistered. Without this step, the old item's notifications would keep rebinding the
    // row.
    updateRegistration(0, VcrResponse);
    this.mVcrItem = VcrResponse;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vcrItem);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so any other id falls through to false.
    switch (localFieldId) {
      case 0 :
        return onChangeVcrItem((VcrResponse) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVcrItem(VcrResponse VcrResponse, int fieldId) {
    // BR._all signals that the whole object changed. It is treated like a newly set item: bit 0,
    // full refresh.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.deleting) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a change that lands afterwards sets new bits
      // and a new rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.util.List<com.dratelin.data.models.vcr.Lecture> vcrItemLectures = null;
    int progressBarJavaLangObjectNullProgressBarGONE = 0;
    int rowVcrImgViewGradeGONERowVcrImgViewGradeVISIBLE = 0;
    com.dratelin.data.models.vcr.vendor.Vendor vcrItemVendor = null;
    java.lang.String vcrItemVendorColor = null;
    java.lang.String vcrItemTitle = null;
    java.lang.String vcrItemLectureNames = null;
    java.lang.String vcrItemVendorName = null;
    java.lang.String vcrItemDateAndTime = null;
    int vcrVendorBackground = 0;
    com.dratelin.data.models.vcr.VcrResponse vcrItem = mVcrItem;
    boolean vcrItemDeleting = false;

    // 0x5 covers bit 0 and bit 2: a new item or invalidateAll. The vendor drawable id is a fixed
    // resource from the core module.
    if ((dirtyFlags & 0x5L) != 0) {


        // read R.drawable.ic_vcr_vendor_background
        vcrVendorBackground = com.dratelin.core.R.drawable.ic_vcr_vendor_background;
    }
    // 0x7 also covers bit 1. For example, a deleting-only notification leaves flags 0x2: 0x2 & 0x5
    // = 0 skips the text and grade reads, while 0x2 & 0x7 = 2 enters this block.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x5L) != 0) {

        // A null item leaves title, lectures, vendor, lecture names and date null.
        if (vcrItem != null) {
          // read vcrItem.title
          vcrItemTitle = vcrItem.getTitle();
          // read vcrItem.lectures
          vcrItemLectures = vcrItem.getLectures();
          // read vcrItem.vendor
          vcrItemVendor = vcrItem.getVendor();
          // read vcrItem.lectureNames
          vcrItemLectureNames = vcrItem.getLectureNames();
          // read vcrItem.dateAndTime
          vcrItemDateAndTime = vcrItem.getDateAndTime();
        }
        // read vcrItem.lectures == null
        boolean vcrItemLecturesJavaLangObjectNull = (vcrItemLectures) == (null);
        if((dirtyFlags & 0x5L) != 0) {
          if(vcrItemLecturesJavaLangObjectNull) {
                  dirtyFlags |= 0x40L;
              }
              else {
                  dirtyFlags |= 0x20L;
              }
        }


        // A null vendor leaves its name and color null. Those nulls are still passed to setText
        // and the color adapter below.
        if (vcrItemVendor != null) {
          // read vcrItem.vendor.name
          vcrItemVendorName = vcrItemVendor.getName();
          // read vcrItem.vendor.color
          vcrItemVendorColor = vcrItemVendor.getColor();
        }

        // read (vcrItem.lectures == null) ? View.GONE : View.VISIBLE
        rowVcrImgViewGradeGONERowVcrImgViewGradeVISIBLE = ((vcrItemLecturesJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }

        // Deleting is read from the item even when only bit 1 is set, because this read sits
        // outside the 0x5 block. A null item counts as not deleting.
        if (vcrItem != null) {
          // read vcrItem.deleting
          vcrItemDeleting = vcrItem.getDeleting();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(vcrItemDeleting) {
                  dirtyFlags |= 0x10L;
              }
              else {
                  dirtyFlags |= 0x8L;
              }
        }

        // read (vcrItem.deleting) ? View.VISIBLE : View.GONE
        progressBarJavaLangObjectNullProgressBarGONE = ((vcrItemDeleting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // VISIBLE while the item is deleting. Otherwise GONE, which also frees the bar's space in
      // the layout.
      this.mboundView4.setVisibility(progressBarJavaLangObjectNullProgressBarGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Only a null lectures list hides the grade icon and text with GONE. An empty list keeps
      // them VISIBLE, showing whatever getLectureNames returns.
      this.rowVcrImgViewGrade.setVisibility(rowVcrImgViewGradeGONERowVcrImgViewGradeVISIBLE);
      // Hands the fixed drawable id, the literal "background" and the vendor's color string to
      // setImageViewVectorColor on the component's BindingAdapters.
      this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.rowVcrImgViewVendorIcon, vcrVendorBackground, "background", vcrItemVendorColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewGrade, vcrItemLectureNames);
      this.rowVcrTxtViewGrade.setVisibility(rowVcrImgViewGradeGONERowVcrImgViewGradeVISIBLE);
      // A null date, title or vendor name results in empty text in the matching view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewTime, vcrItemDateAndTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewTitleNew, vcrItemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowVcrTxtViewVendorNew, vcrItemVendorName);
    }
  }
  // bit 0 (0x1L): vcrItem changed, bit 1 (0x2L): vcrItem.deleting changed, bit 2 (0x4L): everything invalidated
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
