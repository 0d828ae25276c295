/*
 * Binds the bottom sheet's views to the student carried by the fragment arguments and sends clicks
 * on the left confirm button to the handler. Each setter stores its variable, sets its bit in
 * mDirtyFlags under the object's lock and requests a rebind; executeBindings later takes and
 * clears the flags and updates only the views those bits cover. The arguments bit 0x1 and the
 * full-refresh bit 0x4 both refresh the title, image, left-button text and background, while only
 * 0x4 installs the click listener, so that happens on the refresh the constructor starts. A
 * handler change (0x2) updates no view, because the click callback reads the handler field when
 * the click happens.
 */
package com.dratelin.callchild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.callchild.BR;
import com.dratelin.callchild.R;

/**
 * Implementing Listener lets the shared OnClickListener in mCallback1 call back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class FragmentCallStudentBottomSheetBindingImpl extends FragmentCallStudentBottomSheetBinding implements com.dratelin.callchild.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 4);
        sViewsWithIds.put(R.id.fragment_call_student_spinkit, 5);
        sViewsWithIds.put(R.id.fragment_call_student_bttn_confirm_right, 6);
        sViewsWithIds.put(R.id.fragment_call_student_progress_bar, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCallStudentBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total number of slots mapBindings fills, matching the highest index used, 7,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCallStudentBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters().setImageUrl, so a component
        // lacking BindingAdapters is reported here at construction instead of at the first bind.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the tags that mapBindings used to locate these bound views, so they no longer
        // hold those markers.
        this.fragmentCallStudentBttnConfirmLeft.setTag(null);
        this.fragmentCallStudentImage.setTag(null);
        this.fragmentCallStudentTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dratelin.callchild.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and mCallback1 exist, because the first bind pass installs
        // mCallback1 and reads the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 passes both the 0x5 and the
                // 0x4 checks in executeBindings, so every view update still runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags matter; the layout includes no other bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id; ids this layout does not declare return false, and a value of the
        // wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.callStudentBottomSheetFragmentArgs == variableId) {
            setCallStudentBottomSheetFragmentArgs((com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs) variable);
        }
        else if (BR.callStudentBottomSheetHandler == variableId) {
            setCallStudentBottomSheetHandler((com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallStudentBottomSheetFragmentArgs(@Nullable com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs CallStudentBottomSheetFragmentArgs) {
        // The field is written before the flag is set, so the bind pass that the flag triggers
        // reads the new arguments.
        this.mCallStudentBottomSheetFragmentArgs = CallStudentBottomSheetFragmentArgs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callStudentBottomSheetFragmentArgs);
        super.requestRebind();
    }
    @Override
    public void setCallStudentBottomSheetHandler(@Nullable com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler CallStudentBottomSheetHandler) {
        this.mCallStudentBottomSheetHandler = CallStudentBottomSheetHandler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new handler causes no view work; the
            // existing listener simply reaches it on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callStudentBottomSheetHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the bind
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the arguments or their student are null: not
        // dismissed, null name and image, so the title becomes the calling string, a space and the
        // text null.
        java.lang.String fragmentCallStudentBttnConfirmLeftResourcesGetStringBaseStudentIsDismissedR5RStringArrivedRStringCancel = null;
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs callStudentBottomSheetFragmentArgs = mCallStudentBottomSheetFragmentArgs;
        java.lang.String baseStudentProfileImage = null;
        int fragmentCallStudentBttnConfirmLeftAndroidColorColorBaseStudentIsDismissedR5RColorBlueColorRColorColorErrorRed = 0;
        com.dratelin.data.models.callchildren.BaseStudent baseStudent = null;
        boolean baseStudentIsDismissed = false;
        java.lang.String baseStudentStudentName = null;
        java.lang.String fragmentRootResourcesGetStringBaseStudentIsDismissedR5RStringCalling = null;
        java.lang.String fragmentCallStudentTitleText = null;
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler callStudentBottomSheetHandler = mCallStudentBottomSheetHandler;

        // 0x5 means the arguments changed (0x1) or a full refresh was requested (0x4); either way
        // every value is derived again from the current student.
        if ((dirtyFlags & 0x5L) != 0) {


                if (callStudentBottomSheetFragmentArgs != null) {
                    // read baseStudent
                    baseStudent = callStudentBottomSheetFragmentArgs.getBaseStudent();
                }


                if (baseStudent != null) {
                    // read baseStudent.isDismissed
                    baseStudentIsDismissed = baseStudent.isDismissed();
                    // read baseStudent.studentName
                    baseStudentStudentName = baseStudent.getStudentName();
                    // read baseStudent.profileImage
                    baseStudentProfileImage = baseStudent.getProfileImage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // A dismissed student turns the left button into the arrived action on blueColor;
                // otherwise it reads cancel on colorErrorRed, which is also the result when no
                // student is set.
                if(baseStudentIsDismissed) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read baseStudent.isDismissed ? @string/arrived : @string/cancel
                fragmentCallStudentBttnConfirmLeftResourcesGetStringBaseStudentIsDismissedR5RStringArrivedRStringCancel = baseStudentIsDismissed ? fragmentCallStudentBttnConfirmLeft.getResources().getString(R.string.arrived) : fragmentCallStudentBttnConfirmLeft.getResources().getString(R.string.cancel);


                // read baseStudent.isDismissed ? @color/blueColor : @color/colorErrorRed
                fragmentCallStudentBttnConfirmLeftAndroidColorColorBaseStudentIsDismissedR5RColorBlueColorRColorColorErrorRed = baseStudentIsDismissed ? getColorFromResource(fragmentCallStudentBttnConfirmLeft, R.color.blueColor) : getColorFromResource(fragmentCallStudentBttnConfirmLeft, R.color.colorErrorRed);


                // read @string/calling
                fragmentRootResourcesGetStringBaseStudentIsDismissedR5RStringCalling = fragmentCallStudentTitle.getResources().getString(R.string.calling);


                // read @string/calling + ' ' + baseStudent.studentName
                fragmentCallStudentTitleText = ((fragmentRootResourcesGetStringBaseStudentIsDismissedR5RStringCalling) + (' ')) + (baseStudentStudentName);
        }
        // The colour becomes the button background through a ColorDrawable; the image URL, which
        // may be null, goes to the component's setImageUrl adapter.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fragmentCallStudentBttnConfirmLeft, androidx.databinding.adapters.Converters.convertColorToDrawable(fragmentCallStudentBttnConfirmLeftAndroidColorColorBaseStudentIsDismissedR5RColorBlueColorRColorColorErrorRed));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentBttnConfirmLeft, fragmentCallStudentBttnConfirmLeftResourcesGetStringBaseStudentIsDismissedR5RStringArrivedRStringCancel);
            mBindingComponent.getBindingAdapters().setImageUrl(this.fragmentCallStudentImage, baseStudentProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentTitle, fragmentCallStudentTitleText);
        }
        // Only a full refresh sets the listener, so it is attached by the constructor's first pass
        // and the same mCallback1 instance stays on the button.
        if ((dirtyFlags & 0x4L) != 0) {

            this.fragmentCallStudentBttnConfirmLeft.setOnClickListener(mCallback1);
        }
    }

    /**
     * Copies the handler into a local so a setter running on another thread cannot make it null
     * between the check and the call; with no handler the click is dropped, and sourceId is not
     * consulted because only one callback exists.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callStudentBottomSheetHandler
        com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler callStudentBottomSheetHandler = mCallStudentBottomSheetHandler;
        // callStudentBottomSheetHandler != null
        boolean callStudentBottomSheetHandlerJavaLangObjectNull = false;



        callStudentBottomSheetHandlerJavaLangObjectNull = (callStudentBottomSheetHandler) != (null);
        if (callStudentBottomSheetHandlerJavaLangObjectNull) {


            callStudentBottomSheetHandler.onButtonClicked(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callStudentBottomSheetFragmentArgs
        flag 1 (0x2L): callStudentBottomSheetHandler
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of baseStudent.isDismissed
    flag mapping end*/
}
