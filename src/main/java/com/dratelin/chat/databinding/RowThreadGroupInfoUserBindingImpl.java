/*
 * Fills the group member row from a ThreadUser. The avatar URL goes through the binding
 * component's circle image adapter, and the name goes into the text view. Setting the user or
 * calling invalidateAll only sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and, if either bit is set, reads the user and writes
 * both views. A null user puts null into both. The delete button is only held as a field; nothing
 * is bound to it.
 */
package com.dratelin.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.chat.BR;
import com.dratelin.chat.R;

public class RowThreadGroupInfoUserBindingImpl extends RowThreadGroupInfoUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete button has no bound expression, so it is found by its id and put at index 3.
        // The avatar and name are found by their binding tags at indexes 1 and 2, with the root at
        // 0.
        sViewsWithIds.put(R.id.text_view_row_thread_group_info_delete, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RowThreadGroupInfoUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowThreadGroupInfoUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        // Fails here, when no binding component is supplied, instead of at the first rebind;
        // executeBindings calls getBindingAdapters on that component.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // Clears the binding tags that served only to locate the views.
        this.imageViewRowThreadGroupInfoAvatar.setTag(null);
        this.textViewRowThreadGroupInfoName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first rebind writes the views even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; 0x2 marks a full rebind, which
                // executeBindings treats like a changed user.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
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
        // Any other variable id leaves the binding untouched and returns false.
        if (BR.threadGroupInfoUser == variableId) {
            setThreadGroupInfoUser((com.dratelin.data.models.chat.ThreadUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreadGroupInfoUser(@Nullable com.dratelin.data.models.chat.ThreadUser ThreadGroupInfoUser) {
        this.mThreadGroupInfoUser = ThreadGroupInfoUser;
        synchronized(this) {
            // Set under the same lock executeBindings uses, so the bit is either taken by a rebind
            // already running or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.threadGroupInfoUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so every field change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared in one step; a user set after this point raises its bit
            // again and requests its own rebind.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.chat.ThreadUser threadGroupInfoUser = mThreadGroupInfoUser;
        java.lang.String threadGroupInfoUserImageUrl = null;
        java.lang.String threadGroupInfoUserName = null;

        // Mask 0x3 covers both the user bit and the invalidate bit. For example, after
        // invalidateAll the flags are 0x2; 0x2 & 0x3 is non-zero, so the views are written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (threadGroupInfoUser != null) {
                    // read threadGroupInfoUser.imageUrl
                    threadGroupInfoUserImageUrl = threadGroupInfoUser.getImageUrl();
                    // read threadGroupInfoUser.name
                    threadGroupInfoUserName = threadGroupInfoUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewRowThreadGroupInfoAvatar, threadGroupInfoUserImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowThreadGroupInfoName, threadGroupInfoUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): threadGroupInfoUser
        flag 1 (0x2L): null
    flag mapping end*/
}
