/*
 * Pushes a DashboardShortcut model into the dashboard shortcut card: background colour, icon,
 * title resource, item count and progress. Construction maps the five views, clears their binding
 * tags and invalidates everything. setShortcut, or setVariable with BR.shortcut, stores the model
 * and sets dirty bit 0x1. The library's scheduled rebind then calls executeBindings, which takes
 * and clears the flags under the lock and writes all five views together. The icon goes through
 * the BindingAdapters object from the binding component, so a component must be present at
 * construction.
 */
package com.dratelin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.home.BR;
import com.dratelin.home.R;

public class RowDashboardShortcutBindingImpl extends RowDashboardShortcutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found only by id; all five are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public RowDashboardShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root card at index 0 and the four child views at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDashboardShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        ensureBindingComponentIsNotNull(com.dratelin.data.binding.BindingAdapters.class);
        // The root card is kept here because the base class exposes only the four child views, and
        // executeBindings needs the card to set its colour.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.imageViewRowDashboardShortcutIcon.setTag(null);
        this.textViewRowDashboardShortcutTitle.setTag(null);
        this.textViewRowDashboardShortcutCount.setTag(null);
        this.progressBarRowDashboardShortcutPercentage.setTag(null);
        setRootTag(root);
        // The first pass runs with a null model, so every int handed to the views is 0 and the
        // count text is "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate bit alone, which executeBindings treats
                // the same as a model change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id without touching the model.
        if (BR.shortcut == variableId) {
            setShortcut((com.dratelin.data.models.home.DashboardShortcut) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShortcut(@Nullable com.dratelin.data.models.home.DashboardShortcut Shortcut) {
        this.mShortcut = Shortcut;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so a full redraw still happens on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shortcut);
        // The library defers the rebind, so several setter calls before the next frame cost a
        // single executeBindings pass.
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
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.home.DashboardShortcut shortcut = mShortcut;
        int shortcutIcon = 0;
        int shortcutTitle = 0;
        int shortcutColor = 0;
        // These are primitive ints that start at 0, so a null model binds icon 0, title 0, colour
        // 0, count 0 and progress 0 without any unboxing.
        int shortcutCount = 0;
        int shortcutPercentage = 0;
        java.lang.String stringValueOfShortcutCount = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (shortcut != null) {
                    // read shortcut.icon
                    shortcutIcon = shortcut.getIcon();
                    // read shortcut.title
                    shortcutTitle = shortcut.getTitle();
                    // read shortcut.color
                    shortcutColor = shortcut.getColor();
                    // read shortcut.count
                    shortcutCount = shortcut.getCount();
                    // read shortcut.percentage
                    shortcutPercentage = shortcut.getPercentage();
                }
                // read String.valueOf(shortcut.count)
                stringValueOfShortcutCount = java.lang.String.valueOf(shortcutCount);
        }
        // Example: a shortcut with count 7 and percentage 40 gives the count text "7" and progress
        // 40; ProgressBar clamps the value to its own min and max.
        if ((dirtyFlags & 0x3L) != 0) {

            // The colour is an ARGB int applied directly to the card background.
            this.mboundView0.setCardBackgroundColor(shortcutColor);
            // The icon id goes to the component's setImageViewSrcCompat adapter instead of a
            // direct setter on the view.
            mBindingComponent.getBindingAdapters().setImageViewSrcCompat(this.imageViewRowDashboardShortcutIcon, shortcutIcon);
            // title is an int, so this calls the TextView overload that loads a string resource by
            // id.
            this.textViewRowDashboardShortcutTitle.setText(shortcutTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDashboardShortcutCount, stringValueOfShortcutCount);
            this.progressBarRowDashboardShortcutPercentage.setProgress(shortcutPercentage);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortcut
        flag 1 (0x2L): null
    flag mapping end*/
}
