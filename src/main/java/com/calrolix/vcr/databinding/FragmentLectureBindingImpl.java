/*
 * Concrete binding for the lecture fragment layout that locates its views, installs click
 * listeners on the Start button and the select-all container, and forwards clicks to the current
 * LectureHandlers. The constructor collects views with mapBindings, creates two callback objects
 * tagged with source ids 1 and 2, and calls invalidateAll so the first executeBindings pass
 * attaches those listeners. A long bit mask, mDirtyFlags, guarded by synchronized(this), records
 * what must be rebound between requestRebind and executeBindings. Clicks route through
 * _internalCallbackOnClick, which picks the handler method by source id.
 */
package com.calrolix.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolix.vcr.BR;
import com.calrolix.vcr.R;
import com.calrolix.vcr.generated.callback.OnClickListener;

public class FragmentLectureBindingImpl extends FragmentLectureBinding implements com.calrolix.vcr.generated.callback.OnClickListener.Listener {

    /**
     * Always null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots 3 to 8 in the bindings
        // array, so mapBindings can find them by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_lecture_checkbox_select_all, 3);
        sViewsWithIds.put(R.id.fragment_lecture_txtView_select_all, 4);
        sViewsWithIds.put(R.id.fragment_lecture_constraintLayout_parent_list, 5);
        sViewsWithIds.put(R.id.fragment_lecture_recycler_view, 6);
        sViewsWithIds.put(R.id.fragment_lecture_error_view, 7);
        sViewsWithIds.put(R.id.fragment_lecture_progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;

    /**
     * mapBindings fills a 9-slot array: slot 0 is the root, slots 1 and 2 are the views with click
     * bindings, and slots 3 to 8 come from sViewsWithIds.
     */
    public FragmentLectureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 becomes the Start button and slot 1 the select-all container; these two tagged views
     * are the only ones with listeners set in executeBindings.
     */
    private FragmentLectureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.dratelin.core.custom.views.ErrorView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, so the tags are free for other
        // uses.
        this.fragmentLectureButtonStart.setTag(null);
        this.fragmentLectureConstraintLayoutSelectAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        // Marks the listener flag dirty so the first binding pass attaches both callbacks.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with 0x2 instead of OR-ing; nothing is lost, because a pending
     * 0x1 alone changes no view here.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.lectureHandlers, so a caller can tell the variable
     * was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.lectureHandlers == variableId) {
            setLectureHandlers((com.calrolix.vcr.lecturefragment.LectureHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag and the rebind request, so the pass triggered here sees
     * the new handlers.
     */
    public void setLectureHandlers(@Nullable com.calrolix.vcr.lecturefragment.LectureHandlers LectureHandlers) {
        this.mLectureHandlers = LectureHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lectureHandlers);
        super.requestRebind();
    }

    /**
     * Returns false because _localFieldCount is 0, so no observable fields are watched and no
     * change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a setter that runs during the pass marks a
     * fresh bit and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calrolix.vcr.lecturefragment.LectureHandlers lectureHandlers = mLectureHandlers;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.fragmentLectureButtonStart.setOnClickListener(mCallback12);
            this.fragmentLectureConstraintLayoutSelectAll.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // lectureHandlers
        com.calrolix.vcr.lecturefragment.LectureHandlers lectureHandlers = mLectureHandlers;
        // lectureHandlers != null
        boolean lectureHandlersJavaLangObjectNull = false;
        // lectureHandlers != null
        boolean lectureHandlersJavaLangObjectNull1 = false;



        // Example: a Start button click arrives with sourceId 2 and calls onApplyButtonClicked();
        // a click on the select-all container arrives with sourceId 1 and passes the clicked view
        // to onSelectAllClicked. When no handlers are set, either click does nothing.
        switch(sourceId) {
            case 2: {
                // lectureHandlers != null
                lectureHandlersJavaLangObjectNull1 = (lectureHandlers) != (null);
                if (lectureHandlersJavaLangObjectNull1) {
                    lectureHandlers.onApplyButtonClicked();
                }
                break;
            }
            case 1: {
                // lectureHandlers != null
                lectureHandlersJavaLangObjectNull = (lectureHandlers) != (null);
                if (lectureHandlersJavaLangObjectNull) {
                    // lectureHandlers::onSelectAllClicked
                    lectureHandlers.onSelectAllClicked(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lectureHandlers
        flag 1 (0x2L): null
    flag mapping end*/
}
