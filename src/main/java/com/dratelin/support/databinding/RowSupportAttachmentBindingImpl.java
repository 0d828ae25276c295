/*
 * Keeps the attachment row's name, download progress and download state in step with an observable
 * Attachment. setAttachment watches the object as local field 0. onChangeAttachment turns each of
 * its notices into a dirty bit: 0x1 for the whole attachment, 0x2 for state and 0x4 for progress,
 * while 0x8 is set by invalidateAll. executeBindings reads and writes only the values whose masks
 * match the set bits, so a progress tick rewrites only the progress.
 */
package com.dratelin.support.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.support.BR;
import com.dratelin.support.R;

public class RowSupportAttachmentBindingImpl extends RowSupportAttachmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 3 is located through this id map; mapBindings fills slots 1 and 2, the views
        // with bound values, while it walks the tree.
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_download, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSupportAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, then the name, the download button and the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSupportAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.github.abdularis.buttonprogress.DownloadButtonProgress) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Checks for a binding component up front, since executeBindings calls its BindingAdapters
        // for the idle icon and the download state.
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowSupportAttachmentName.setTag(null);
        this.buttonActivityAttachmentDetailsDownload.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet the 0x9, 0xb and 0xd masks all include it, so a full
                // invalidate rewrites the icon, name, state and progress.
                mDirtyFlags = 0x8L;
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
        if (BR.attachment == variableId) {
            setAttachment((com.dratelin.support.dialog.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.dratelin.support.dialog.Attachment Attachment) {
        // Stops watching any previous attachment and watches this one, so its property notices
        // reach onFieldChange as local field 0.
        updateRegistration(0, Attachment);
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachment((com.dratelin.support.dialog.Attachment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachment(com.dratelin.support.dialog.Attachment Attachment, int fieldId) {
        // A BR._all notice sets the same bit as a new attachment, so name, state and progress are
        // all reread.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.state) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            // A progress notice sets 0x4, which only the 0xd mask contains, so only the progress
            // is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property notice returns false and sets no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a notice that arrives during this
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.dratelin.support.dialog.Attachment attachment = mAttachment;
        java.lang.String attachmentName = null;
        // Defaults used when attachment is null: no name, state 0 and progress 0.
        int attachmentState = 0;
        int attachmentProgress = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    if (attachment != null) {
                        // read attachment.name
                        attachmentName = attachment.getName();
                    }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                    if (attachment != null) {
                        // read attachment.state
                        attachmentState = attachment.getState();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (attachment != null) {
                        // read attachment.progress
                        attachmentProgress = attachment.getProgress();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            mBindingComponent.getBindingAdapters().setIdleIconDrawable(this.buttonActivityAttachmentDetailsDownload, androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonActivityAttachmentDetailsDownload.getContext(), R.drawable.ic_download));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.buttonActivityAttachmentDetailsDownload.setCurrentProgress(attachmentProgress);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            mBindingComponent.getBindingAdapters().setState(this.buttonActivityAttachmentDetailsDownload, attachmentState);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowSupportAttachmentName, attachmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): attachment.state
        flag 2 (0x4L): attachment.progress
        flag 3 (0x8L): null
    flag mapping end*/
}
