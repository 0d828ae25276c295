/*
 * Binds one list row to a student: avatar, name, a spinner while the student is being called, an
 * arrived panel once dismissed, and a progress bar plus arrived-button text and clickability that
 * follow the loading state. setStudent sets bit 0x1 and invalidateAll sets 0x2; both pass the 0x3
 * checks in executeBindings, so either one refreshes every bound view from the current student. No
 * click listener is attached here; the arrived button is made clickable only when the student is
 * not loading.
 */
package com.dratelin.callchild.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.callchild.BR;
import com.dratelin.callchild.R;

/**
 * Unlike the bottom-sheet binding it implements no callback listener, since no bound view gets a
 * click handler.
 */
public class RowCallStudentListBindingImpl extends RowCallStudentListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the right-side container is an id-only view, in slot 7; slots 0 to 6 are views with
        // binding expressions found by their tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_call_student_cl_right_side, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowCallStudentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowCallStudentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.github.ybq.android.spinkit.SpinKitView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters().setCircleImageUrl, so a
        // component without BindingAdapters is reported at construction.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the tags mapBindings used to find each bound view; the id-only right-side
        // container is found by id and needs no clearing.
        this.fragmentAddVcrProgressBarApply.setTag(null);
        this.fragmentCallStudentArrivedButton.setTag(null);
        this.fragmentCallStudentRlArrived.setTag(null);
        this.fragmentCallStudentSpinkit.setTag(null);
        this.imageViewRowDigitalLibraryAvatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        setRootTag(root);
        // Requests the first bind pass after all views are assigned, so the row shows the
        // null-student defaults until a student is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough because it passes the single 0x3 check, which covers
                // every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a setter during a running pass, counts as pending.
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
        // Only the student variable belongs to this layout; any other id returns false, and a
        // value of the wrong type fails the cast.
        if (BR.student == variableId) {
            setStudent((com.dratelin.data.models.callchildren.BaseStudent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable com.dratelin.data.models.callchildren.BaseStudent Student) {
        // The field is written before the flag, so the bind pass that the flag triggers reads the
        // new student.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setStudent during binding leaves its bit
            // for a new pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the student is null: spinner and arrived panel invisible, progress
        // bar gone, button text arrived and clickable, avatar URL and name null.
        int fragmentCallStudentSpinkitAndroidVisibilityVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean studentIsLoading = null;
        com.dratelin.data.models.callchildren.BaseStudent student = mStudent;
        int fragmentAddVcrProgressBarApplyAndroidVisibilityVISIBLEViewGONE = 0;
        boolean studentIsLoadingJavaLangBooleanTrue = false;
        int fragmentCallStudentRlArrivedAndroidVisibilityVISIBLEViewINVISIBLE = 0;
        java.lang.String studentProfileImage = null;
        boolean studentIsDismissed = false;
        boolean notStudentIsLoading = false;
        java.lang.String studentStudentName = null;
        boolean studentIsCalling = false;
        java.lang.String fragmentCallStudentArrivedButtonAndroidStringStudentIsLoadingJavaLangBooleanTrueR522StringEmptyString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // isLoading yields a boxed Boolean, unlike the other flags, so it is unboxed below
                // with safeUnbox, which turns null into false.
                if (student != null) {
                    // read student.profileImage
                    studentProfileImage = student.getProfileImage();
                    // read student.isLoading
                    studentIsLoading = student.isLoading();
                    // read student.isCalling
                    studentIsCalling = student.isCalling();
                    // read student.studentName
                    studentStudentName = student.getStudentName();
                    // read student.isDismissed
                    studentIsDismissed = student.isDismissed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Calling shows the spinner; otherwise it is INVISIBLE, so it keeps its space in
                // the layout rather than collapsing.
                if(studentIsCalling) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Dismissed shows the arrived panel; otherwise it is INVISIBLE and keeps its
                // layout space.
                if(studentIsDismissed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(student.isLoading)
                studentIsLoadingJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(studentIsLoading);
            if((dirtyFlags & 0x3L) != 0) {
                // Loading shows the progress bar, empties the arrived-button text and makes the
                // button not clickable; otherwise the bar is GONE, the text is arrived and the
                // button is clickable. For example, loading true, calling false and dismissed true
                // gives a visible bar, empty text, no clicks, a hidden spinner and a visible
                // arrived panel.
                if(studentIsLoadingJavaLangBooleanTrue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read student.isCalling ? View.VISIBLE : View.INVISIBLE
                fragmentCallStudentSpinkitAndroidVisibilityVISIBLEViewINVISIBLE = ((studentIsCalling) ? (com.github.ybq.android.spinkit.SpinKitView.VISIBLE) : (android.view.View.INVISIBLE));
                // read student.isDismissed ? View.VISIBLE : View.INVISIBLE
                fragmentCallStudentRlArrivedAndroidVisibilityVISIBLEViewINVISIBLE = ((studentIsDismissed) ? (com.github.ybq.android.spinkit.SpinKitView.VISIBLE) : (android.view.View.INVISIBLE));


                // read student.isLoading ? View.VISIBLE : View.GONE
                fragmentAddVcrProgressBarApplyAndroidVisibilityVISIBLEViewGONE = ((studentIsLoadingJavaLangBooleanTrue) ? (androidx.constraintlayout.widget.ConstraintLayout.VISIBLE) : (android.view.View.GONE));
                // read student.isLoading ? "" : @string/arrived
                fragmentCallStudentArrivedButtonAndroidStringStudentIsLoadingJavaLangBooleanTrueR522StringEmptyString = studentIsLoadingJavaLangBooleanTrue ? "" : fragmentCallStudentArrivedButton.getResources().getString(R.string.arrived);
                // read !student.isLoading
                notStudentIsLoading = studentIsLoadingJavaLangBooleanTrue ^ true;
        }
        // All seven bound views are set together; the avatar URL, possibly null, goes to the
        // component's setCircleImageUrl adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.fragmentAddVcrProgressBarApply.setVisibility(fragmentAddVcrProgressBarApplyAndroidVisibilityVISIBLEViewGONE);
            this.fragmentCallStudentArrivedButton.setClickable(notStudentIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCallStudentArrivedButton, fragmentCallStudentArrivedButtonAndroidStringStudentIsLoadingJavaLangBooleanTrueR522StringEmptyString);
            this.fragmentCallStudentRlArrived.setVisibility(fragmentCallStudentRlArrivedAndroidVisibilityVISIBLEViewINVISIBLE);
            this.fragmentCallStudentSpinkit.setVisibility(fragmentCallStudentSpinkitAndroidVisibilityVISIBLEViewINVISIBLE);
            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowDigitalLibraryAvatar, studentProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, studentStudentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
        flag 1 (0x2L): null
        flags 2-3 (0x4L, 0x8L): branches of student.isCalling
        flags 4-9 (0x10L-0x200L): branches of student.isLoading
        flags 10-11 (0x400L, 0x800L): branches of student.isDismissed
    flag mapping end*/
}
