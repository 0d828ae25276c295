/*
 * Connects the alert dialog's arguments and handler to its views. Each setter records a bit in a
 * dirty mask and requests a rebind. executeBindings later takes and clears that mask, reads the
 * title, message, image and both button texts from the arguments, and gives each view its value
 * plus VISIBLE or GONE depending on whether the value is present. Button clicks pass through two
 * numbered callback objects into _internalCallbackOnClick, which reads whichever handler is
 * current at that moment. The mask is guarded by this object's lock.
 */
package com.dratelin.utils.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.data.binding.BindingAdapters;
import com.dratelin.utils.BR;
import com.dratelin.utils.R;
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragmentArgs;
import com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler;

public class FragmentAlertDialogBindingImpl extends FragmentAlertDialogBinding implements com.dratelin.utils.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives the container with this id slot 6 in the array that mapBindings fills. The other views
    // land in slots 0 to 5 through their binding tags.
    sViewsWithIds.put(R.id.constraintLayout2, 6);
  }

  // views
  @NonNull
  private final CardView mboundView0;

  /**
   * Click listener for the right button; its id 2 routes to onRightButtonClicked.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback4;

  /**
   * Click listener for the left button; its id 1 routes to onLeftButtonClicked.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback3;

  public FragmentAlertDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The seven slots hold, by index 0 to 6: the card root, image, title, message, left button,
    // right button and container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero observable local fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Throws during construction when no binding component is present. executeBindings needs one
    // because it calls the image and message setters on BindingAdapters obtained from that
    // component.
    ensureBindingComponentIsNotNull(BindingAdapters.class);
    // Clears the binding tags mapBindings used to find each view, leaving every tag null once the
    // views are stored in fields.
    this.fragmentMessageBottomSheetBttnConfirmLeft.setTag(null);
    this.fragmentMessageBottomSheetBttnConfirmRight.setTag(null);
    this.fragmentMessageBottomSheetImage.setTag(null);
    this.fragmentMessageBottomSheetMessage.setTag(null);
    this.fragmentMessageBottomSheetTitle.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind on that root returns this instance.
    setRootTag(root);
    // listeners
    mCallback4 = new com.dratelin.utils.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.dratelin.utils.generated.callback.OnClickListener(this, 1);
    // Sets the full-refresh bit, so the first pass fills every view and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone is enough for a full refresh. executeBindings tests the arguments block
        // with mask 0x5 and the listener block with 0x4, so both blocks run. The handler bit is
        // not needed because no view depends on the handler.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings has taken the mask, including right after construction,
        // because invalidateAll leaves 0x4 set.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.alertDialogFragmentArgs == variableId) {
        setAlertDialogFragmentArgs((AlertDialogFragmentArgs) variable);
      }
      else if (BR.alertDialogHandler == variableId) {
        setAlertDialogHandler((AlertDialogHandler) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAlertDialogFragmentArgs(@Nullable AlertDialogFragmentArgs alertDialogFragmentArgs) {
    // Writes the field before setting the flag, so the scheduled pass sees the new object. Bit 0x1
    // makes executeBindings reread every argument value and reset every visibility.
    this.mAlertDialogFragmentArgs = alertDialogFragmentArgs;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.alertDialogFragmentArgs);
    super.requestRebind();
  }
  @Override
  public void setAlertDialogHandler(@Nullable AlertDialogHandler alertDialogHandler) {
    // Sets bit 0x2, which matches neither the 0x5 nor the 0x4 mask in executeBindings, so a
    // handler change updates no view. Clicks read the new handler straight from the field.
    this.mAlertDialogHandler = alertDialogHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.alertDialogHandler);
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
    // Takes and clears the mask under the lock. A setter called during the update then sets a
    // fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String alertDialogFragmentArgsMessage = null;
    int alertDialogFragmentArgsMessageViewVISIBLEViewGONE = 0;
    java.lang.String alertDialogFragmentArgsButtonRightText = null;
    int alertDialogFragmentArgsButtonRightTextViewVISIBLEViewGONE = 0;
    int alertDialogFragmentArgsImage = 0;
    int alertDialogFragmentArgsImageViewVISIBLEViewGONE = 0;
    com.dratelin.utils.views.dialogs.alertdialog.AlertDialogFragmentArgs alertDialogFragmentArgs = mAlertDialogFragmentArgs;
    com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler alertDialogHandler = mAlertDialogHandler;
    java.lang.String alertDialogFragmentArgsTitle = null;
    int alertDialogFragmentArgsTitleViewVISIBLEViewGONE = 0;
    java.lang.String alertDialogFragmentArgsButtonLeftText = null;
    int alertDialogFragmentArgsButtonLeftTextViewVISIBLEViewGONE = 0;

    // Runs on an arguments change or a full refresh. With null arguments every string stays null
    // and the image stays 0. The title, message and both buttons then become GONE, while the image
    // view stays VISIBLE because 0 is not -1.
    if ((dirtyFlags & 0x5L) != 0) {



        if (alertDialogFragmentArgs != null) {
          // read alertDialogFragmentArgs.message
          alertDialogFragmentArgsMessage = alertDialogFragmentArgs.getMessage();
          // read alertDialogFragmentArgs.buttonRightText
          alertDialogFragmentArgsButtonRightText = alertDialogFragmentArgs.getButtonRightText();
          // read alertDialogFragmentArgs.image
          alertDialogFragmentArgsImage = alertDialogFragmentArgs.getImage();
          // read alertDialogFragmentArgs.title
          alertDialogFragmentArgsTitle = alertDialogFragmentArgs.getTitle();
          // read alertDialogFragmentArgs.buttonLeftText
          alertDialogFragmentArgsButtonLeftText = alertDialogFragmentArgs.getButtonLeftText();
        }


        // read alertDialogFragmentArgs.message != null
        boolean alertDialogFragmentArgsMessageJavaLangObjectNull = false;
        // read alertDialogFragmentArgs.buttonRightText != null
        boolean alertDialogFragmentArgsButtonRightTextJavaLangObjectNull = false;
        // read alertDialogFragmentArgs.image != -1
        boolean alertDialogFragmentArgsImageIntMinus1 = false;
        // read alertDialogFragmentArgs.title != null
        boolean alertDialogFragmentArgsTitleJavaLangObjectNull = false;
        // read alertDialogFragmentArgs.buttonLeftText != null
        boolean alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull = false;



        alertDialogFragmentArgsMessageJavaLangObjectNull = (alertDialogFragmentArgsMessage) != (null);
        alertDialogFragmentArgsButtonRightTextJavaLangObjectNull = (alertDialogFragmentArgsButtonRightText) != (null);
        // The image uses -1 as its absent value instead of null. For example, image -1 gives GONE,
        // and any other number, 0 included, gives VISIBLE.
        alertDialogFragmentArgsImageIntMinus1 = (alertDialogFragmentArgsImage) != (-1);
        alertDialogFragmentArgsTitleJavaLangObjectNull = (alertDialogFragmentArgsTitle) != (null);
        alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull = (alertDialogFragmentArgsButtonLeftText) != (null);
        // These bits are set only on the local copy and record which branch each value took. For
        // example, a present message sets 0x100 and a missing one sets 0x80.
        if((dirtyFlags & 0x5L) != 0) {
          if(alertDialogFragmentArgsMessageJavaLangObjectNull) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(alertDialogFragmentArgsButtonRightTextJavaLangObjectNull) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(alertDialogFragmentArgsImageIntMinus1) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(alertDialogFragmentArgsTitleJavaLangObjectNull) {
                dirtyFlags |= 0x1000L;
          }
          else {
                dirtyFlags |= 0x800L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }


        // read alertDialogFragmentArgs.message != null ? View.VISIBLE : View.GONE
        alertDialogFragmentArgsMessageViewVISIBLEViewGONE = ((alertDialogFragmentArgsMessageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read alertDialogFragmentArgs.buttonRightText != null ? View.VISIBLE : View.GONE
        alertDialogFragmentArgsButtonRightTextViewVISIBLEViewGONE = ((alertDialogFragmentArgsButtonRightTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read alertDialogFragmentArgs.image != -1 ? View.VISIBLE : View.GONE
        alertDialogFragmentArgsImageViewVISIBLEViewGONE = ((alertDialogFragmentArgsImageIntMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read alertDialogFragmentArgs.title != null ? View.VISIBLE : View.GONE
        alertDialogFragmentArgsTitleViewVISIBLEViewGONE = ((alertDialogFragmentArgsTitleJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read alertDialogFragmentArgs.buttonLeftText != null ? View.VISIBLE : View.GONE
        alertDialogFragmentArgsButtonLeftTextViewVISIBLEViewGONE = ((alertDialogFragmentArgsButtonLeftTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Attaches the two listeners only on a full refresh. Later argument or handler changes leave
    // them in place.
    if ((dirtyFlags & 0x4L) != 0) {

      this.fragmentMessageBottomSheetBttnConfirmLeft.setOnClickListener(mCallback3);
      this.fragmentMessageBottomSheetBttnConfirmRight.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Text and visibility come from the same value, so a button with null text is both emptied
      // and hidden.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBottomSheetBttnConfirmLeft, alertDialogFragmentArgsButtonLeftText);
      this.fragmentMessageBottomSheetBttnConfirmLeft.setVisibility(alertDialogFragmentArgsButtonLeftTextViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBottomSheetBttnConfirmRight, alertDialogFragmentArgsButtonRightText);
      this.fragmentMessageBottomSheetBttnConfirmRight.setVisibility(alertDialogFragmentArgsButtonRightTextViewVISIBLEViewGONE);
      this.fragmentMessageBottomSheetImage.setVisibility(alertDialogFragmentArgsImageViewVISIBLEViewGONE);
      // Passes the resource id even when it is -1 and the view is hidden, so the adapter receives
      // the absent value too.
      this.mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.fragmentMessageBottomSheetImage, alertDialogFragmentArgsImage);
      this.fragmentMessageBottomSheetMessage.setVisibility(alertDialogFragmentArgsMessageViewVISIBLEViewGONE);
      // Sends the message through the component's HTML setter, unlike the title and button texts,
      // which use plain setText.
      this.mBindingComponent.getBindingAdapters().setHtmlText(this.fragmentMessageBottomSheetMessage, alertDialogFragmentArgsMessage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentMessageBottomSheetTitle, alertDialogFragmentArgsTitle);
      this.fragmentMessageBottomSheetTitle.setVisibility(alertDialogFragmentArgsTitleViewVISIBLEViewGONE);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

    // The ids come from the callback objects made in the constructor: 1 for the left button and 2
    // for the right. Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // alertDialogHandler != null
        boolean alertDialogHandlerJavaLangObjectNull = false;
        // alertDialogHandler
        com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler alertDialogHandler = mAlertDialogHandler;


        // Reads the handler at click time; while it is null, a click is ignored.
        alertDialogHandlerJavaLangObjectNull = (alertDialogHandler) != (null);
        if (alertDialogHandlerJavaLangObjectNull) {


          alertDialogHandler.onLeftButtonClicked();
        }
        break;
      }
      case 2: {
        // alertDialogHandler != null
        boolean alertDialogHandlerJavaLangObjectNull = false;
        // alertDialogHandler
        com.dratelin.utils.views.dialogs.alertdialog.AlertDialogHandler alertDialogHandler = mAlertDialogHandler;


        alertDialogHandlerJavaLangObjectNull = (alertDialogHandler) != (null);
        if (alertDialogHandlerJavaLangObjectNull) {


          alertDialogHandler.onRightButtonClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): alertDialogFragmentArgs
      flag 1 (0x2L): alertDialogHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
