/*
 * Ties the date bottom sheet's views to its fragment. Setting the fragment sets bit 0x1 and
 * requests a rebind, and executeBindings then reads the title through getArgs and shows it. On a
 * full refresh, marked by bit 0x2, it also attaches a click listener to the select image and a day
 * change listener to the calendar. Both listeners route through numbered callback objects into the
 * fragment, which is read when the event fires.
 */
package com.dratelin.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.utils.BR;
import com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment;

public class FragmentDateBottomSheetBindingImpl extends FragmentDateBottomSheetBinding implements com.dratelin.utils.generated.callback.OnClickListener.Listener, com.dratelin.utils.generated.callback.OnDateChangeListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is looked up by id; all four are found through their binding tags.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  @NonNull
  private final android.widget.CalendarView.OnDateChangeListener mCallback2;

  public FragmentDateBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots hold the card root at 0, the title at 1, the select image at 2 and the
    // calendar at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDateBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CalendarView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.fragmentSelectDateCalendarView.setTag(null);
    this.fragmentSelectDateImgViewSelect.setTag(null);
    this.fragmentSelectDateTxtViewTitle.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
    // The callback ids 1 and 2 differ, but each callback method below serves only one listener
    // type and does not check the id.
    mCallback2 = new com.dratelin.utils.generated.callback.OnDateChangeListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 matches both the 0x3 mask for the title and the 0x2 mask for the listeners, so
        // this one bit refreshes everything.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any other id and changes nothing.
      if (BR.dateBottomSheetFragment == variableId) {
        setDateBottomSheetFragment((DateBottomSheetFragment) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDateBottomSheetFragment(@Nullable DateBottomSheetFragment dateBottomSheetFragment) {
    this.mDateBottomSheetFragment = dateBottomSheetFragment;
    synchronized(this) {
      // Bit 0x1 triggers a reread of the title only; the listeners stay as attached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dateBottomSheetFragment);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask under the lock, so a fragment set during the update schedules
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dateBottomSheetFragmentArgsTitle = null;
    com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;
    com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragmentArgs dateBottomSheetFragmentArgs = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null fragment, or a fragment whose getArgs returns null, leaves the title null, which
        // clears the text view.
        if (dateBottomSheetFragment != null) {
          // read dateBottomSheetFragment.getArgs()
          dateBottomSheetFragmentArgs = dateBottomSheetFragment.getArgs();
        }


        if (dateBottomSheetFragmentArgs != null) {
          // read dateBottomSheetFragment.getArgs().getTitle()
          dateBottomSheetFragmentArgsTitle = dateBottomSheetFragmentArgs.getTitle();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Sets only the day change listener. The null inverse listener means the chosen date is not
      // written back into a bound variable.
      androidx.databinding.adapters.CalendarViewBindingAdapter.setListeners(this.fragmentSelectDateCalendarView, mCallback2, (androidx.databinding.InverseBindingListener)null);
      this.fragmentSelectDateImgViewSelect.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSelectDateTxtViewTitle, dateBottomSheetFragmentArgsTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean dateBottomSheetFragmentJavaLangObjectNull = false;
    com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;


    // Ignores a click while no fragment is set.
    dateBottomSheetFragmentJavaLangObjectNull = (dateBottomSheetFragment) != (null);
    if (dateBottomSheetFragmentJavaLangObjectNull) {


      dateBottomSheetFragment.onSelectButtonClicked();
    }
  }
  @Override
  public final void _internalCallbackOnSelectedDayChange(int sourceId , android.widget.CalendarView callbackArg_0,
      int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    boolean dateBottomSheetFragmentJavaLangObjectNull = false;
    com.dratelin.utils.views.dialogs.datepickerbottomdialog.DateBottomSheetFragment dateBottomSheetFragment = mDateBottomSheetFragment;


    dateBottomSheetFragmentJavaLangObjectNull = (dateBottomSheetFragment) != (null);
    if (dateBottomSheetFragmentJavaLangObjectNull) {







      // Passes the year, month and day of month from CalendarView. The month is zero-based, so
      // March arrives as 2.
      dateBottomSheetFragment.onDateChanged(callbackArg_1, callbackArg_2, callbackArg_3);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dateBottomSheetFragment
      flag 1 (0x2L): null
    flag mapping end*/
}
