/*
 * Copies an AnnouncementWrapper's title, sender name and creation value into the three row text
 * views. Setting the item or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and, if either is set, writes
 * all three texts at once. The views are found by mapBindings during construction, so the root
 * must be an inflated row_announcements view.
 */
package com.dratelin.announcements.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.announcements.BR;
import com.dratelin.announcements.R;

public class RowAnnouncementsBindingImpl extends RowAnnouncementsBinding {

    /**
     * Both are null, so mapBindings is given no included layouts and no extra id-to-index map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowAnnouncementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns four views. Index 0 is the root LinearLayout and
        // 1 to 3 are the title, sender and date text views, which the private constructor casts in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAnnouncementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the inflated views carried; setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.textViewRowAnnouncementsTitle.setTag(null);
        this.textViewRowAnnouncementsSender.setTag(null);
        this.textViewRowAnnouncementsDate.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so the texts are written even if no item is ever set;
        // with a null item they are set to null.
        invalidateAll();
    }

    /**
     * Sets only bit 1 (0x2) and replaces any pending bits. Since executeBindings tests 0x3, every
     * text is rewritten anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the next executeBindings.
     */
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
     * Only a variableId equal to BR.announcemetItem is accepted; any other id changes nothing and
     * returns false. A value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.announcemetItem == variableId) {
            setAnnouncemetItem((com.dratelin.data.models.announcements.AnnouncementWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0 is raised, so the pass triggered by requestRebind reads the
     * new item. notifyPropertyChanged tells listeners registered on this binding that the item
     * changed.
     */
    @Override
    public void setAnnouncemetItem(@Nullable com.dratelin.data.models.announcements.AnnouncementWrapper AnnouncemetItem) {
        this.mAnnouncemetItem = AnnouncemetItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.announcemetItem);
        super.requestRebind();
    }

    /**
     * Never reports a change, since the binding watches no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.announcements.AnnouncementWrapper announcemetItem = mAnnouncemetItem;
        java.lang.String announcemetItemTitle = null;
        java.lang.String announcemetItemSenderName = null;
        java.lang.String announcemetItemCreated = null;

        // 0x3 covers both the item bit and the full-invalidate bit. Example: a setAnnouncemetItem
        // after a completed pass leaves dirtyFlags at 0x1, and 0x1 & 0x3 is 1, so the getters are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the three locals stay null and each text view is cleared.
                if (announcemetItem != null) {
                    // read announcemetItem.title
                    announcemetItemTitle = announcemetItem.getTitle();
                    // read announcemetItem.senderName
                    announcemetItemSenderName = announcemetItem.getSenderName();
                    // read announcemetItem.created
                    announcemetItemCreated = announcemetItem.getCreated();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAnnouncementsTitle, announcemetItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAnnouncementsSender, announcemetItemSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowAnnouncementsDate, announcemetItemCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcemetItem
        flag 1 (0x2L): null
    flag mapping end*/
}
