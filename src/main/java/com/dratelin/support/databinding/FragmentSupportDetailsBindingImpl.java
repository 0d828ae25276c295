/*
 * Concrete binding for the support-details layout, which includes section_support_details as a
 * child binding. The included section takes slot 1 of the bindings array and the five id-tagged
 * views take slots 2 to 6, so mapBindings builds the section's own binding while it walks the
 * tree. Each of invalidateAll, the pending check, setLifecycleOwner and executeBindings also acts
 * on the section, so the section rebinds together with this screen. This layout's own dirty flag
 * only marks that a rebind is pending.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.support.BR;
import com.dratelin.support.R;

public class FragmentSupportDetailsBindingImpl extends FragmentSupportDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots; entry 0 describes the root, which includes section_support_details at slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"section_support_details"},
            new int[] {1},
            new int[] {R.layout.section_support_details});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_fragment_support_details, 2);
        sViewsWithIds.put(R.id.progress_bar_fragment_support_details, 3);
        sViewsWithIds.put(R.id.error_view_fragment_support_details, 4);
        sViewsWithIds.put(R.id.edit_text_fragment_support_details_comment, 5);
        sViewsWithIds.put(R.id.button_fragment_support_details_send, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSupportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the section, and five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSupportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.support.databinding.SectionSupportDetailsBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.dratelin.core.custom.views.ErrorView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            );
        // Links the section to this binding as its container.
        setContainedBinding(this.sectionFragmentSupportDetails);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the section, so a full rebind here refreshes the section too.
        sectionFragmentSupportDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the section counts as pending for this screen.
        if (sectionFragmentSupportDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The section gets the same lifecycle owner, so it shares this screen's lifecycle.
        sectionFragmentSupportDetails.setLifecycleOwner(lifecycleOwner);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs the section's pending bindings now, in the same pass.
        executeBindingsOn(sectionFragmentSupportDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
