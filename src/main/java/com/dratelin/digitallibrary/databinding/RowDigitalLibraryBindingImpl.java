/*
 * Fills one library row from an Attachment. setLibrary and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, and if
 * either bit is set it copies the item's title, teacher name, date, liked state, like count and
 * rate into the views. The constructor gathers the row's views into nine slots, clears their tags
 * and asks for a full first pass.
 */
package com.dratelin.digitallibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.digitallibrary.BR;
import com.dratelin.digitallibrary.R;

public class RowDigitalLibraryBindingImpl extends RowDigitalLibraryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound value, so they take slots 7 and 8, after the root and
        // the bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.linear_layout_row_digital_library_rate, 7);
        sViewsWithIds.put(R.id.button_row_digital_library_open_in_browser, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowDigitalLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array with the root and the views it finds by tag or by
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowDigitalLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order: the rate text is slot 6 and its layout is
        // slot 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewRowDigitalLibraryTitle.setTag(null);
        this.textViewRowDigitalLibraryUsername.setTag(null);
        this.textViewRowDigitalLibraryDate.setTag(null);
        this.linearLayoutRowDigitalLibraryLike.setTag(null);
        this.textViewRowDigitalLibraryLike.setTag(null);
        this.textViewRowDigitalLibraryRate.setTag(null);
        // Links the root to this binding, so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind; it replaces any pending bits, and the 0x3 mask in
                // executeBindings covers both bits.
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
        // Only the library variable is known; any other id leaves the binding unchanged and
        // returns false.
        if (BR.library == variableId) {
            setLibrary((com.dratelin.data.models.digitallibrary.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLibrary(@Nullable com.dratelin.data.models.digitallibrary.Attachment Library) {
        this.mLibrary = Library;
        synchronized(this) {
            // Bit 0 marks the item as changed; setting the same item again still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.library);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so a field change notice never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setLibrary during the pass
            // leaves fresh bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.digitallibrary.Attachment library = mLibrary;
        java.lang.String libraryTitle = null;
        java.lang.String libraryTeacherFullName = null;
        java.lang.String libraryPublishDate = null;
        boolean libraryLiked = false;
        java.lang.String stringValueOfLibraryLikeCount = null;
        java.lang.String libraryRate = null;

        // Either bit refreshes every view. With a null item, every text becomes null and the like
        // control is unselected, which blanks a reused row.
        if ((dirtyFlags & 0x3L) != 0) {

                if (library != null) {
                    // read library.title
                    libraryTitle = library.getTitle();
                    // read library.teacherFullName
                    libraryTeacherFullName = library.getTeacherFullName();
                    // read library.publishDate
                    libraryPublishDate = library.getPublishDate();
                    // read library.liked
                    libraryLiked = library.getLiked();
                    // read String.valueOf(library.likeCount)
                    stringValueOfLibraryLikeCount = java.lang.String.valueOf(library.getLikeCount());
                    // read library.rate
                    libraryRate = library.getRate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryTitle, libraryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryUsername, libraryTeacherFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryDate, libraryPublishDate);
            // The selected state mirrors liked, and the count is shown as text, so 6 becomes "6".
            this.linearLayoutRowDigitalLibraryLike.setSelected(libraryLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryLike, stringValueOfLibraryLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRowDigitalLibraryRate, libraryRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): library
        flag 1 (0x2L): null
    flag mapping end*/
}
