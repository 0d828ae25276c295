/*
 * Binds a Card to the five text views of fragment_my_card. setCard stores the card and marks a
 * dirty flag. executeBindings later reads the flags under a lock, clears them and copies the
 * card's fields into the views. The constructor maps the inflated views into an array by index,
 * hands them to the parent and forces a first bind with invalidateAll. The dirty flags form a bit
 * set: bit 0 marks the card and bit 1 marks a full rebind.
 */
package com.dratelin.mycard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.mycard.BR;
import com.dratelin.mycard.R;

public class FragmentMyCardBindingImpl extends FragmentMyCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress bar and the error view are found by id rather than by tag, and they fill
        // slots 6 and 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_fragment_my_card, 6);
        sViewsWithIds.put(R.id.error_view_fragment_my_card, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots: 0 is the root FrameLayout, 1 to 5 are the text
        // views, and 6 and 7 are the views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dratelin.core.custom.views.ErrorView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The mapped views have their tags cleared, and setRootTag then marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.textViewFragmentMyCardName.setTag(null);
        this.textViewFragmentMyCardNumber.setTag(null);
        this.textViewFragmentMyCardRole.setTag(null);
        this.textViewFragmentMyCardSchool.setTag(null);
        this.textViewFragmentMyCardSemester.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so executeBindings runs once even if no card is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is set on its own and replaces any pending card bit. The 0x3 mask in
                // executeBindings still covers both cases.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is pending, and executeBindings clears them all to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the card variable is known here. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.card == variableId) {
            // A value that is not a Card throws ClassCastException at this cast.
            setCard((com.dratelin.data.models.mycard.Card) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.dratelin.data.models.mycard.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            // Sets bit 0 (0x1) and leaves the other bits alone, so a pending full rebind (0x2)
            // stays pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the card property are told at once, while requestRebind only schedules the
        // view update.
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock. A setCard that arrives during
            // the bind sets a new bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dratelin.data.models.mycard.Card card = mCard;
        java.lang.String cardSchoolName = null;
        java.lang.String cardName = null;
        java.lang.String cardRole = null;
        java.lang.String cardSemester = null;
        java.lang.String cardNumber = null;

        // Either bit qualifies. Flags of 0x1 (card set) or 0x2 (invalidateAll) give a nonzero
        // result with 0x3, so every text view is rewritten, while flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null card leaves all five strings null, so each view is given null text.
                if (card != null) {
                    // read card.schoolName
                    cardSchoolName = card.getSchoolName();
                    // read card.name
                    cardName = card.getName();
                    // read card.role
                    cardRole = card.getRole();
                    // read card.semester
                    cardSemester = card.getSemester();
                    // read card.number
                    cardNumber = card.getNumber();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMyCardSchool, cardSchoolName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMyCardName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMyCardRole, cardRole);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMyCardSemester, cardSemester);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMyCardNumber, cardNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
