/*
 * Fills the row views from the bound notification. setNotification and invalidateAll set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings later takes and
 * clears those bits in one locked step, then writes the title, body, date and unseen marker. Bit
 * 0x1 marks the notification and 0x2 a full pass; either one redraws all four views.
 */
package com.dratelin.notification.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.notification.BR;
import com.dratelin.notification.R;

public class RowNotificationListBindingImpl extends RowNotificationListBinding {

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

    public RowNotificationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views: bindings[0] is the root LinearLayout, and 1 to 4 are
        // title, body, date and unseen marker, passed on in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNotificationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowNotificationListTitle.setTag(null);
        this.textViewRowNotificationListBody.setTag(null);
        this.textViewRowNotificationListDate.setTag(null);
        this.viewRowNotificationListUnseen.setTag(null);
        // The views' tags are cleared once they are mapped, and setRootTag tags the root with this
        // binding so the binding can be found from the view.
        setRootTag(root);
        // Starts from the full-pass bit, so the first executeBindings writes every view even if no
        // notification is ever set.
        invalidateAll();
    }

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
            // The field starts with every bit set and the constructor's invalidateAll narrows it
            // to 0x2, so a new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the notification variable is accepted; any other id leaves the binding untouched
        // and returns false.
        if (BR.notification == variableId) {
            setNotification((com.dratelin.data.models.notification.Notification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.dratelin.data.models.notification.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setNotification arriving during the
            // pass sets its bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.notification.Notification notification = mNotification;
        int viewRowNotificationListUnseenVisibility = 0;
        java.lang.String notificationTitle = null;
        java.lang.String notificationBody = null;
        java.lang.String notificationCreated = null;
        boolean notificationSeen = false;

        // 0x3 is both bits together. Example: after setNotification alone, dirtyFlags is 0x1, and
        // 0x1 & 0x3 is 0x1, which is nonzero, so all four views are written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null notification the texts stay null and seen stays false, so the texts
                // are cleared and the unseen marker is shown.
                if (notification != null) {
                    // read notification.title
                    notificationTitle = notification.getTitle();
                    // read notification.body
                    notificationBody = notification.getBody();
                    // read notification.created
                    notificationCreated = notification.getCreated();
                    // read notification.seen
                    notificationSeen = notification.getSeen();
                }
                // read notification.seen ? View.GONE : View.VISIBLE
                viewRowNotificationListUnseenVisibility = ((notificationSeen) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.viewRowNotificationListUnseen.setVisibility(viewRowNotificationListUnseenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowNotificationListTitle, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowNotificationListBody, notificationBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowNotificationListDate, notificationCreated);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
}
