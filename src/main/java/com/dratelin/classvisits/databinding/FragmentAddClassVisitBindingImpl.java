/*
 * Implements the add form's binding, which binds no variables. It finds the form's views by id,
 * passes them to the base class, and tracks only whether a rebind is pending. A rebind just clears
 * the dirty flags, because there is nothing to write into the views.
 */
package com.dratelin.classvisits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.classvisits.BR;
import com.dratelin.classvisits.R;

public class FragmentAddClassVisitBindingImpl extends FragmentAddClassVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are slot numbers in the array that mapBindings fills. Slot 0 is the root, so the 8
        // slots hold the root and these seven views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view_fragment_add_class_visit_lecture, 1);
        sViewsWithIds.put(R.id.text_view_fragment_add_class_visit_date, 2);
        sViewsWithIds.put(R.id.text_view_fragment_add_class_visit_time, 3);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_class_visit_notes, 4);
        sViewsWithIds.put(R.id.edit_text_fragment_add_class_visit_notes, 5);
        sViewsWithIds.put(R.id.button_fragment_add_class_visit_save, 6);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_class_visit, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAddClassVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddClassVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 6 is the save button, 5 the notes
        // field, 7 the progress bar, 4 the notes layout, 2 the date, 1 the lecture and 3 the time.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so that a later bind on this view finds this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor also ends up here, which replaces the all-ones starting value
                // with this single flag.
                mDirtyFlags = 0x1L;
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
     * Accepts any variable id without storing anything, because nothing in this layout is bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // Takes and clears the flags under the instance lock. With no bound values, nothing
            // else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
