/*
 * Binds the time bottom-sheet layout to a TimeBottomSheetFragment. It sends clicks on the select
 * image and changes of the "from" TimePicker to the fragment, and shows the title taken from the
 * fragment's args. Setting the fragment or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Bit 0x1 means the fragment changed and bit 0x2 means a full
 * refresh; listeners are attached only on a full refresh, while the title is refreshed on either
 * bit.
 */
package com.dratelin.utils.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelin.utils.BR;
import com.dratelin.utils.R;
import com.dratelin.utils.generated.callback.OnClickListener;
import com.dratelin.utils.generated.callback.OnTimeChangedListener;

public class FragmentTimeBottomSheetBindingImpl extends FragmentTimeBottomSheetBinding implements com.dratelin.utils.generated.callback.OnClickListener.Listener, com.dratelin.utils.generated.callback.OnTimeChangedListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Views 4 to 7 carry no binding expression and are found by resource id; indices 0 to 3
        // are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_select_time_txtView_from, 4);
        sViewsWithIds.put(R.id.fragment_select_time_view_line, 5);
        sViewsWithIds.put(R.id.fragment_select_time_txtView_to, 6);
        sViewsWithIds.put(R.id.fragment_select_time_timePicker_to, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.widget.TimePicker.OnTimeChangedListener mCallback2;

    public FragmentTimeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each view index 0 to 7 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTimeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TimePicker) bindings[3]
            , (android.widget.TimePicker) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.fragmentSelectTimeImgViewSelect.setTag(null);
        this.fragmentSelectTimeTimePickerFrom.setTag(null);
        this.fragmentSelectTimeTxtViewTitle.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnTimeChangedListener(this, 2);
        // Starts with a full refresh, so the first executeBindings attaches both listeners and
        // sets the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone still falls inside the 0x3 mask, so both the
                // listener step and the title step run.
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
        // Any other id returns false so the caller knows it was not handled; a value of the wrong
        // type throws ClassCastException in the cast.
        if (BR.timeBottomSheetFragment == variableId) {
            setTimeBottomSheetFragment((com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeBottomSheetFragment(@Nullable com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment TimeBottomSheetFragment) {
        this.mTimeBottomSheetFragment = TimeBottomSheetFragment;
        synchronized(this) {
            // Only the title step (mask 0x3) reacts to this bit; listeners that are already
            // attached are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeBottomSheetFragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change made while the views update
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeBottomSheetFragmentArgsTitle = null;
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment TimeBottomSheetFragment = mTimeBottomSheetFragment;
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragmentArgs timeBottomSheetFragmentArgs = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment or null args leaves the title null, so the text view is cleared
                // rather than failing.
                if (TimeBottomSheetFragment != null) {
                    // read timeBottomSheetFragment.args
                    timeBottomSheetFragmentArgs = TimeBottomSheetFragment.getArgs();
                }


                if (timeBottomSheetFragmentArgs != null) {
                    // read timeBottomSheetFragment.args.title
                    timeBottomSheetFragmentArgsTitle = timeBottomSheetFragmentArgs.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.fragmentSelectTimeImgViewSelect.setOnClickListener(mCallback1);
            // Both inverse listeners are null, so only mCallback2 is installed and the picker's
            // time is not written back anywhere.
            androidx.databinding.adapters.TimePickerBindingAdapter.setListeners(this.fragmentSelectTimeTimePickerFrom, mCallback2, (androidx.databinding.InverseBindingListener)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentSelectTimeTxtViewTitle, timeBottomSheetFragmentArgsTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // timeBottomSheetFragment
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment TimeBottomSheetFragment = mTimeBottomSheetFragment;
        // timeBottomSheetFragment != null
        boolean TimeBottomSheetFragmentJavaLangObjectNull = false;



        // The field was read once into a local, so a concurrent setTimeBottomSheetFragment cannot
        // null it between this check and the call; with no fragment the click is dropped.
        TimeBottomSheetFragmentJavaLangObjectNull = (TimeBottomSheetFragment) != (null);
        if (TimeBottomSheetFragmentJavaLangObjectNull) {




            TimeBottomSheetFragment.onSelectButtonClicked();
        }
    }
    @Override
    public final void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // timeBottomSheetFragment
        com.dratelin.utils.views.dialogs.timepickerbottomdialog.TimeBottomSheetFragment TimeBottomSheetFragment = mTimeBottomSheetFragment;
        // timeBottomSheetFragment != null
        boolean TimeBottomSheetFragmentJavaLangObjectNull = false;



        TimeBottomSheetFragmentJavaLangObjectNull = (TimeBottomSheetFragment) != (null);
        if (TimeBottomSheetFragmentJavaLangObjectNull) {




            // callbackArg_1 and callbackArg_2 are the hour of day and the minute reported by the
            // TimePicker; the picker argument itself is not passed on.
            TimeBottomSheetFragment.onTimeChanged(callbackArg_1, callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
