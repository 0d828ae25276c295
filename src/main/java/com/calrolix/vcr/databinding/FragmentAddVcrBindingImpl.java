/*
 * Binds the add-VCR form to an AddVcrFragment and an AddVcrViewModel. It fills the form's text
 * fields, switches and value labels from the view model's VcrResponse, and shows or hides optional
 * sections according to the vendor's settings. Clicks, switch toggles and text edits go back to
 * the fragment. Setting either variable, or a property change reported by the observed
 * VcrResponse, sets bits in mDirtyFlags and requests a rebind; executeBindings then takes and
 * clears those bits and rewrites only the views whose masks match. The constructor must end with
 * invalidateAll, because only that full pass attaches the click and checked-change listeners.
 */
package com.calrolix.vcr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrolix.vcr.BR;
import com.calrolix.vcr.R;
import com.calrolix.vcr.generated.callback.OnCheckedChangeListener;
import com.calrolix.vcr.generated.callback.OnClickListener;
import com.dratelin.data.binding.BindingAdapters;

/**
 * Implements both callback Listener interfaces so the OnClickListener and OnCheckedChangeListener
 * objects created in the constructor can call back into this instance with their numeric source
 * id, which the two _internalCallback methods switch on.
 */
public class FragmentAddVcrBindingImpl extends FragmentAddVcrBinding implements com.calrolix.vcr.generated.callback.OnClickListener.Listener, com.calrolix.vcr.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them and this binding has no
     * child bindings to execute or query in hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that need only a field reference, and no binding expression, are located by resource
     * id; each id maps to its slot in the 79-entry bindings array, here slots 32 to 78. Slot 0 is
     * the root and slots 1 to 31 are the views that receive expressions or listeners, which
     * mapBindings fills without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_add_vcr_constraintLayout_vendor, 32);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_vendor_edit, 33);
        sViewsWithIds.put(R.id.fragment_add_vcr_constraintLayout_title, 34);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_input_title, 35);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_title_cancel, 36);
        sViewsWithIds.put(R.id.fragment_add_vcr_input_text_externalLink, 37);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_externalLink_cancel, 38);
        sViewsWithIds.put(R.id.fragment_add_vcr_input_text_zoomLink, 39);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_zoomLink_cancel, 40);
        sViewsWithIds.put(R.id.fragment_add_vcr_input_text_passcode, 41);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_passcode_cancel, 42);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_lecture, 43);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_lecture_key, 44);
        sViewsWithIds.put(R.id.appCompatImageView1, 45);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_date, 46);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_date_key, 47);
        sViewsWithIds.put(R.id.appCompatImageView2, 48);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_time, 49);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_time_key, 50);
        sViewsWithIds.put(R.id.appCompatImageView3, 51);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_duration, 52);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_duration_key, 53);
        sViewsWithIds.put(R.id.appCompatImageView4, 54);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_shareWith, 55);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_shareWith_key, 56);
        sViewsWithIds.put(R.id.appCompatImageView5, 57);
        sViewsWithIds.put(R.id.fragment_add_vcr_constraintLayout_minutesAccess, 58);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_minutesAccess, 59);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_minutesAccess_key, 60);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_weeklyRepeat, 61);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_weeklyRepeat_key, 62);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_repeatUntil, 63);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_repeatUntil_key, 64);
        sViewsWithIds.put(R.id.appCompatImageView6, 65);
        sViewsWithIds.put(R.id.fragment_add_vcr_img_view_recurring, 66);
        sViewsWithIds.put(R.id.fragment_add_vcr_txt_view_recurring_key, 67);
        sViewsWithIds.put(R.id.linear_layout_fragment_add_vcr_parent, 68);
        sViewsWithIds.put(R.id.text_input_layout_fragment_add_vcr_starting_date, 69);
        sViewsWithIds.put(R.id.text_input_fragment_add_vcr_duration, 70);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_vcr_duration, 71);
        sViewsWithIds.put(R.id.text_input_fragment_add_vcr_sharing_status, 72);
        sViewsWithIds.put(R.id.auto_complete_text_view_fragment_add_vcr_sharing_status, 73);
        sViewsWithIds.put(R.id.checkbox_fragment_add_vcr_allow_launch_vcr, 74);
        sViewsWithIds.put(R.id.error_view_fragment_add_vcr, 75);
        sViewsWithIds.put(R.id.progress_bar_fragment_add_vcr, 76);
        sViewsWithIds.put(R.id.group2, 77);
        sViewsWithIds.put(R.id.fragment_add_vcr_progress_bar_apply, 78);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    // variables
    private OnTextChangedImpl3 mTitleTextChangedListener;
    /**
     * This holder and the two below, like the title holder above, are created on first need in
     * executeBindings and then kept; each later pass only retargets them to the current fragment
     * through setValue, so no new holder objects are made per pass.
     */
    private OnTextChangedImpl mExternalLinkTextChangedListener;
    private OnTextChangedImpl2 mZoomLinkTextChangedListener;
    private OnTextChangedImpl1 mPasscodeTextChangedListener;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener field wraps this binding with a fixed source id given in the constructor, and
     * that id selects the branch in _internalCallbackOnClick or _internalCallbackOnCheckedChanged.
     * Click ids: 1 lectures, 2 date, 3 time, 4 duration, 5 share-with, 8 repeat-until, 10 apply.
     * Checked ids: 6 minutes-access switch, 7 weekly repeat, 9 recurring.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point: mapBindings walks the root view tree once and returns an array of 79
     * view slots, filled from the views carrying expressions and from the sViewsWithIds table,
     * which the private constructor then unpacks into typed fields.
     */
    public FragmentAddVcrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the superclass in that constructor's parameter order, so a slot index or
     * cast that does not match the layout fails with ClassCastException at inflation rather than
     * later when a view is written.
     */
    private FragmentAddVcrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks: the single
        // VcrResponse that executeBindings registers under local id 0 and that onFieldChange
        // handles as case 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[73]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[74]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.dratelin.core.custom.views.ErrorView) bindings[75]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (android.widget.ProgressBar) bindings[78]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[26]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[62]
            , (androidx.constraintlayout.widget.Group) bindings[77]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.ProgressBar) bindings[76]
            , (com.google.android.material.textfield.TextInputLayout) bindings[70]
            , (com.google.android.material.textfield.TextInputLayout) bindings[72]
            , (com.google.android.material.textfield.TextInputLayout) bindings[69]
            );
        // executeBindings calls mBindingComponent.getBindingAdapters() for the vendor icon, so a
        // binding created without a component that supplies BindingAdapters is rejected here, at
        // construction, instead of failing on the first rebind.
        ensureBindingComponentIsNotNull(BindingAdapters.class);
        // Clears the tags that mapBindings used to locate the views carrying binding expressions;
        // once located, they are held in fields and the tags are not needed again.
        this.editTextFragmentAddVcrLectures.setTag(null);
        this.editTextFragmentAddVcrStartingDate.setTag(null);
        this.editTextFragmentAddVcrStartingTime.setTag(null);
        this.editTextFragmentAddVcrTitle.setTag(null);
        this.fragmentAddVcrButtonApply.setTag(null);
        this.fragmentAddVcrConstraintLayoutDate.setTag(null);
        this.fragmentAddVcrConstraintLayoutDuration.setTag(null);
        this.fragmentAddVcrConstraintLayoutExternalLink.setTag(null);
        this.fragmentAddVcrConstraintLayoutLectures.setTag(null);
        this.fragmentAddVcrConstraintLayoutPasscode.setTag(null);
        this.fragmentAddVcrConstraintLayoutRecurring.setTag(null);
        this.fragmentAddVcrConstraintLayoutRepeatUntil.setTag(null);
        this.fragmentAddVcrConstraintLayoutShareWith.setTag(null);
        this.fragmentAddVcrConstraintLayoutTime.setTag(null);
        this.fragmentAddVcrConstraintLayoutWeeklyRepeat.setTag(null);
        this.fragmentAddVcrConstraintLayoutZoomLink.setTag(null);
        this.fragmentAddVcrImgViewVendorIcon.setTag(null);
        this.fragmentAddVcrInputEditTextExternalLink.setTag(null);
        this.fragmentAddVcrInputEditTextPasscode.setTag(null);
        this.fragmentAddVcrInputEditTextTitle.setTag(null);
        this.fragmentAddVcrInputEditTextZoomLink.setTag(null);
        this.fragmentAddVcrSwitchMinutesAccess.setTag(null);
        this.fragmentAddVcrSwitchRecurring.setTag(null);
        this.fragmentAddVcrSwitchWeeklyRepeat.setTag(null);
        this.fragmentAddVcrTxtViewDateValue.setTag(null);
        this.fragmentAddVcrTxtViewDurationValue.setTag(null);
        this.fragmentAddVcrTxtViewLectureValue.setTag(null);
        this.fragmentAddVcrTxtViewRepeatUntilValue.setTag(null);
        this.fragmentAddVcrTxtViewShareWithValue.setTag(null);
        this.fragmentAddVcrTxtViewTimeValue.setTag(null);
        this.fragmentAddVcrTxtViewVendorName.setTag(null);
        // Slot 0 is always the layout root; it is not passed to the superclass and is kept here
        // only so its tag can be cleared like the others.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        // Associates this binding object with the root view, so code holding only the view can get
        // the binding back through the data binding library.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // These source ids must match the case labels in the two _internalCallback methods; an id
        // with no matching case would make the event do nothing.
        mCallback9 = new OnCheckedChangeListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnCheckedChangeListener(this, 7);
        mCallback6 = new OnCheckedChangeListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback3 = new OnClickListener(this, 3);
        // Must come last: it replaces the all-ones start value of mDirtyFlags with 0x400 and
        // schedules the first pass. A pass carrying 0x400, which only invalidateAll sets, is where
        // the listeners created just above are attached to their views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings, so this
     * single bit makes the next pass recompute and rewrite every view and rewire every listener.
     * Any bits pending before are covered by it and can be dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, including the all-ones start value that exists before the
     * constructor's invalidateAll runs; with no included layouts there are no child bindings to
     * ask.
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
     * Generic setter keyed by variable id: addVcrFragment and viewModel go to their typed setters
     * and report true; any other id is ignored and reports false. A value of the wrong type for a
     * matched id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.addVcrFragment == variableId) {
            setAddVcrFragment((com.calrolix.vcr.add.AddVcrFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.calrolix.vcr.add.AddVcrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is matched only by the 0x402 mask, which rebuilds the four text watchers, so a new
     * fragment does not reread the view model. Click and checked callbacks need no rewiring
     * because they read mAddVcrFragment when the event fires. Passing null detaches the four text
     * watchers on the next pass and makes every click or toggle a no-op.
     */
    public void setAddVcrFragment(@Nullable com.calrolix.vcr.add.AddVcrFragment AddVcrFragment) {
        this.mAddVcrFragment = AddVcrFragment;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags, so a set that races with a running pass lands in that pass or in the next one,
        // never in neither.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that the variable changed, then schedules
        // executeBindings for the bits just set.
        notifyPropertyChanged(BR.addVcrFragment);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in every VcrResponse mask, so a new view model rereads vcrResponse, moves the
     * observer registration to it and rewrites all data-driven views, while leaving text watchers
     * and listeners alone. Null clears the registration and resets the views to empty text,
     * unchecked switches, hidden optional sections and clickable value labels.
     */
    public void setViewModel(@Nullable com.calrolix.vcr.add.AddVcrViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the data binding library when an object registered through updateRegistration
     * reports a change; local field 0 is viewModel.vcrResponse, the only one tracked. Returning
     * true makes the library schedule a rebind for the bits just set, while false, for an unknown
     * field or property, leaves the binding untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVcrResponse((com.dratelin.data.models.vcr.VcrResponse) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each handled VcrResponse property its own bit so executeBindings reruns only that
     * property's group: lecturesText 0x8, dateText 0x10, timeText 0x20, durationText 0x40,
     * shareWithText 0x80, repeatUntilVisible 0x100, repeatUntilText 0x200. Any other property id,
     * such as one for title or vendor, returns false, so those views refresh only on _all, a new
     * view model or invalidateAll.
     */
    private boolean onChangeViewModelVcrResponse(com.dratelin.data.models.vcr.VcrResponse ViewModelVcrResponse, int fieldId) {
        // BR._all means any property may have changed; bit 0x1 is in every VcrResponse mask, so it
        // refreshes all data-driven views the same way a new view model does, keeping the current
        // registration.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.lecturesText) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.dateText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.timeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.durationText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.shareWithText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.repeatUntilVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.repeatUntilText) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass: takes the pending bits, reads values from the view model and
     * fragment for the groups those bits select, then writes the views group by group. Every read
     * walks a null-checked chain, so a null anywhere leaves the value at its default: null text,
     * false for booleans, GONE for visibility.
     */
    @Override
    protected void executeBindings() {
        // Bits: 0x1 whole VcrResponse, 0x2 fragment, 0x4 view model, 0x8 to 0x200 single
        // VcrResponse properties, 0x400 full rebind. Each data mask below is 0x405, that is 0x1,
        // 0x4 and 0x400, plus the property bit of its group; for example 0x415 adds 0x10 for
        // dateText.
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step; a change reported while views are
        // being written sets fresh bits in mDirtyFlags and is handled by the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lectureNames = null;
        java.lang.Boolean viewModelVcrResponseAllowStudentStartVcr = null;
        com.dratelin.data.models.vcr.VcrResponse viewModelVcrResponse = null;
        java.lang.Boolean viewModelVcrResponseRecurring = null;
        java.lang.String viewModelVcrResponseTitle = null;
        int fragmentAddVcrImgViewVendorIconAndroidDrawableICVcrVendorBackground = 0;
        com.dratelin.data.models.vcr.vendor.VcrStatusWrapper viewModelVcrResponseVendorVcrStatusWrapper = null;
        com.dratelin.data.models.vcr.vendor.Settings viewModelVcrResponseVendorVcrStatusWrapperSettings = null;
        java.lang.String viewModelVcrResponseExternalLink = null;
        boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedViewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedBoolean0 = false;
        java.lang.String viewModelVcrResponseDate = null;
        java.lang.Boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurring = null;
        boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringViewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringBoolean0 = false;
        java.lang.Boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeated = null;
        java.lang.Boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLink = null;
        java.lang.String dateText = null;
        java.lang.Boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscode = null;
        java.lang.String viewModelVcrResponseTime = null;
        java.lang.Boolean viewModelVcrResponseWeeklyRepeat = null;
        boolean viewModelVcrResponseWeeklyRepeatViewModelVcrResponseWeeklyRepeatBoolean0 = false;
        com.calrolix.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
        boolean dateTextIsEmptyViewModelDateTextLength0 = false;
        boolean durationTextIsEmptyViewModelDurationTextLength1 = false;
        boolean shareWithTextIsEmptyViewModelShareWithTextLength2 = false;
        com.calrolix.vcr.add.AddVcrViewModel viewModel = mViewModel;
        boolean lecturesTextIsEmptyViewModelLecturesTextLength3 = false;
        java.lang.String shareWithText = null;
        com.dratelin.data.models.vcr.vendor.Vendor viewModelVcrResponseVendor = null;
        int viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedViewVISIBLEViewGONE = 0;
        OnTextChangedImpl3 viewModelTitleTextChangedAndroidx = null;
        boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkBoolean0 = false;
        int viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkViewVISIBLEViewGONE = 0;
        OnTextChangedImpl2 viewModelZoomLinkTextChangedAndroidx = null;
        OnTextChangedImpl1 viewModelPasscodeTextChangedAndroidx = null;
        boolean repeatUntilTextIsEmptyViewModelRepeatUntilTextLength5 = false;
        boolean viewModelVcrResponseRecurringViewModelVcrResponseRecurringBoolean0 = false;
        int viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelVcrResponseRepeatUntilVisible = null;
        boolean viewModelVcrResponseRepeatUntilVisibility = false;
        int repeatUntilVisibilityViewModelVcrResponseRepeatUntilVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelVcrResponseVendorColor = null;
        java.lang.Boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLink = null;
        java.lang.String viewModelVcrResponseZoomLink = null;
        boolean timeTextIsEmptyViewModelTimeTextLength6 = false;
        boolean viewModelVcrResponseAllowStudentStartVcrViewModelVcrResponseAllowStudentStartVcrBoolean0 = false;
        OnTextChangedImpl viewModelExternalLinkTextChangedAndroidx = null;
        boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeViewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeBoolean0 = false;
        int viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeViewVISIBLEViewGONE = 0;
        boolean viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkBoolean0 = false;
        int viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkViewVISIBLEViewGONE = 0;
        java.lang.String timeText = null;
        java.lang.String lecturesText = null;
        java.lang.String name = null;
        java.lang.String durationText = null;
        java.lang.String repeatUntilText = null;

        // 0x7fd is every bit except 0x2, so any change other than a new fragment rereads
        // vcrResponse. Example: a dateText notification sets 0x10, which passes here and at 0x415
        // below but not at 0x405, so only the date label and its clickability are rewritten.
        if ((dirtyFlags & 0x7fdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vcrResponse
                    viewModelVcrResponse = viewModel.getVcrResponse();
                }
            // Registers this binding as the listener for local field 0 on the response just read
            // and drops the registration on any earlier response object; with null it only drops
            // the old one. Because it runs on every pass that rereads vcrResponse, notifications
            // from a replaced response stop reaching onFieldChange and notifications from the new
            // one start.
            updateRegistration(0, viewModelVcrResponse);


            // The bulk group runs only for 0x1, 0x4 or 0x400. It reads the fields that have no
            // notification bit of their own: title, links, date, time, lecture names, switch
            // states and vendor data. Their views therefore change only on a whole-object refresh,
            // never on a single-property notification.
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.lectureNames
                        lectureNames = viewModelVcrResponse.getLectureNames();
                        // read viewModel.vcrResponse.allowStudentStartVcr
                        viewModelVcrResponseAllowStudentStartVcr = viewModelVcrResponse.getAllowStudentStartVcr();
                        // read viewModel.vcrResponse.title
                        viewModelVcrResponseTitle = viewModelVcrResponse.getTitle();
                        // read viewModel.vcrResponse.zoomLink
                        viewModelVcrResponseZoomLink = viewModelVcrResponse.getZoomLink();
                        // read viewModel.vcrResponse.recurring
                        viewModelVcrResponseRecurring = viewModelVcrResponse.getRecurring();
                        // read viewModel.vcrResponse.externalLink
                        viewModelVcrResponseExternalLink = viewModelVcrResponse.getExternalLink();
                        // read viewModel.vcrResponse.date
                        viewModelVcrResponseDate = viewModelVcrResponse.getDate();
                        // read viewModel.vcrResponse.weeklyRepeat
                        viewModelVcrResponseWeeklyRepeat = viewModelVcrResponse.getWeeklyRepeat();
                        // read viewModel.vcrResponse.vendor
                        viewModelVcrResponseVendor = viewModelVcrResponse.getVendor();
                        // read viewModel.vcrResponse.time
                        viewModelVcrResponseTime = viewModelVcrResponse.getTime();
                    }


                    // read ViewModelVcrResponseAllowStudentStartVcr
                    viewModelVcrResponseAllowStudentStartVcrViewModelVcrResponseAllowStudentStartVcrBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseAllowStudentStartVcr);
                    // read ViewModelVcrResponseRecurring
                    viewModelVcrResponseRecurringViewModelVcrResponseRecurringBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseRecurring);
                    // read ViewModelVcrResponseWeeklyRepeat
                    viewModelVcrResponseWeeklyRepeatViewModelVcrResponseWeeklyRepeatBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseWeeklyRepeat);


                    // The vendor, then its vcrStatusWrapper, then its settings are each read only
                    // when the link before is non-null; the vendor's name and color stay null when
                    // the vendor is missing.
                    if (viewModelVcrResponseVendor != null) {
                        // read viewModel.vcrResponse.vendor.vcrStatusWrapper
                        viewModelVcrResponseVendorVcrStatusWrapper = viewModelVcrResponseVendor.getVcrStatusWrapper();
                        // read viewModel.vcrResponse.vendor.color
                        viewModelVcrResponseVendorColor = viewModelVcrResponseVendor.getColor();
                        // read viewModel.vcrResponse.vendor.name
                        name = viewModelVcrResponseVendor.getName();
                    }


                    if (viewModelVcrResponseVendorVcrStatusWrapper != null) {
                        // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings
                        viewModelVcrResponseVendorVcrStatusWrapperSettings = viewModelVcrResponseVendorVcrStatusWrapper.getSettings();
                    }


                    // The five settings flags stay null unless the whole chain from vcrResponse
                    // through vendor and vcrStatusWrapper to settings exists; safeUnbox below
                    // turns each null into false, so a missing link at any point hides all five
                    // optional sections.
                    if (viewModelVcrResponseVendorVcrStatusWrapperSettings != null) {
                        // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.weeklyRepeated
                        viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeated = viewModelVcrResponseVendorVcrStatusWrapperSettings.getWeeklyRepeated();
                        // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.recurring
                        viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurring = viewModelVcrResponseVendorVcrStatusWrapperSettings.getRecurring();
                        // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showZoomLink
                        viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLink = viewModelVcrResponseVendorVcrStatusWrapperSettings.getShowZoomLink();
                        // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showPasscode
                        viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscode = viewModelVcrResponseVendorVcrStatusWrapperSettings.getShowPasscode();
                        // read viewModel.vcrResponse.vendor.vcrStatusWrapper.settings.showExternalLink
                        viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLink = viewModelVcrResponseVendorVcrStatusWrapperSettings.getShowExternalLink();
                    }


                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeated
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedViewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeated);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsRecurring
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringViewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurring);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLink
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLink);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscode
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeViewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscode);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLink
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLink);
                // These branches mark, in the local copy of the flags only, which way each
                // settings flag went; mDirtyFlags is not touched. The ternaries after them map
                // true to View.VISIBLE and false or missing to View.GONE, which also removes the
                // section from the layout.
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedViewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedBoolean0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringViewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringBoolean0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkBoolean0) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeViewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeBoolean0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkBoolean0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeated ? View.VISIBLE : View.GONE
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedViewVISIBLEViewGONE = (viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedViewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsRecurring ? View.VISIBLE : View.GONE
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringViewVISIBLEViewGONE = (viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringViewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLink ? View.VISIBLE : View.GONE
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkViewVISIBLEViewGONE = (viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscode ? View.VISIBLE : View.GONE
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeViewVISIBLEViewGONE = (viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeViewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read ViewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLink ? View.VISIBLE : View.GONE
                    viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkViewVISIBLEViewGONE = (viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkViewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Each single-property group follows the same pattern: read the text, then treat null
            // and length 0 alike as empty. Example: durationText null gives length 0, so empty is
            // true and the duration label is made clickable below; a text of length 6 gives false,
            // so the label is not clickable.
            if ((dirtyFlags & 0x445L) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.durationText
                        durationText = viewModelVcrResponse.getDurationText();
                    }


                    // read (durationText != null ? durationText.length() : 0) == 0
                    durationTextIsEmptyViewModelDurationTextLength1 = ((durationText != null) ? (durationText.length()) : (0)) == 0;
                // As with the settings flags, only the local copy records which way the emptiness
                // test went; the result used later is the boolean itself.
                if((dirtyFlags & 0x445L) != 0) {
                    if(durationTextIsEmptyViewModelDurationTextLength1) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            // Share-with group, selected by 0x80 or a full refresh: reads shareWithText and its
            // emptiness for the share-with label written at the 0x485 block below.
            if ((dirtyFlags & 0x485L) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.shareWithText
                        shareWithText = viewModelVcrResponse.getShareWithText();
                    }


                    // read (shareWithText != null ? shareWithText.length() : 0) == 0
                    shareWithTextIsEmptyViewModelShareWithTextLength2 = ((shareWithText != null) ? (shareWithText.length()) : (0)) == 0;
                if((dirtyFlags & 0x485L) != 0) {
                    if(shareWithTextIsEmptyViewModelShareWithTextLength2) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            // Time group, selected by 0x20 or a full refresh: reads timeText and its emptiness for
            // the time label. This is separate from the time field filled in the bulk group from
            // vcrResponse.time.
            if ((dirtyFlags & 0x425L) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.timeText
                        timeText = viewModelVcrResponse.getTimeText();
                    }


                    // read (timeText != null ? timeText.length() : 0) == 0
                    timeTextIsEmptyViewModelTimeTextLength6 = ((timeText != null) ? (timeText.length()) : (0)) == 0;
                if((dirtyFlags & 0x425L) != 0) {
                    if(timeTextIsEmptyViewModelTimeTextLength6) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            // Lectures group, selected by 0x8 or a full refresh: reads lecturesText for the
            // lecture label, while the lecture field in the bulk group takes lectureNames instead.
            if ((dirtyFlags & 0x40dL) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.lecturesText
                        lecturesText = viewModelVcrResponse.getLecturesText();
                    }


                    // read (lecturesText != null ? lecturesText.length() : 0) == 0
                    lecturesTextIsEmptyViewModelLecturesTextLength3 = ((lecturesText != null) ? (lecturesText.length()) : (0)) == 0;
                if((dirtyFlags & 0x40dL) != 0) {
                    if(lecturesTextIsEmptyViewModelLecturesTextLength3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Repeat-until text group, selected by 0x200 or a full refresh; its visibility is
            // driven separately by repeatUntilVisible, so text and visibility can update
            // independently.
            if ((dirtyFlags & 0x605L) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.repeatUntilText
                        repeatUntilText = viewModelVcrResponse.getRepeatUntilText();
                    }


                    // read (repeatUntilText != null ? repeatUntilText.length() : 0) == 0
                    repeatUntilTextIsEmptyViewModelRepeatUntilTextLength5 = ((repeatUntilText != null) ? (repeatUntilText.length()) : (0)) == 0;
                if((dirtyFlags & 0x605L) != 0) {
                    if(repeatUntilTextIsEmptyViewModelRepeatUntilTextLength5) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Repeat-until visibility group, selected by 0x100 or a full refresh: a null
            // repeatUntilVisible unboxes to false, so the row is GONE until the response reports
            // true.
            if ((dirtyFlags & 0x505L) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.repeatUntilVisible
                        viewModelVcrResponseRepeatUntilVisible = viewModelVcrResponse.getRepeatUntilVisible();
                    }


                    // read ViewModelVcrResponseRepeatUntilVisible
                    viewModelVcrResponseRepeatUntilVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVcrResponseRepeatUntilVisible);
                if((dirtyFlags & 0x505L) != 0) {
                    if(viewModelVcrResponseRepeatUntilVisibility) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read ViewModelVcrResponseRepeatUntilVisible ? View.VISIBLE : View.GONE
                    repeatUntilVisibilityViewModelVcrResponseRepeatUntilVisibleViewVISIBLEViewGONE = (viewModelVcrResponseRepeatUntilVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Date group, selected by 0x10 or a full refresh: reads dateText for the date label,
            // separate from the date field filled from vcrResponse.date in the bulk group.
            if ((dirtyFlags & 0x415L) != 0) {

                    if (viewModelVcrResponse != null) {
                        // read viewModel.vcrResponse.dateText
                        dateText = viewModelVcrResponse.getDateText();
                    }


                    // read (dateText != null ? dateText.length() : 0) == 0
                    dateTextIsEmptyViewModelDateTextLength0 = ((dateText != null) ? (dateText.length()) : (0)) == 0;
                if((dirtyFlags & 0x415L) != 0) {
                    if(dateTextIsEmptyViewModelDateTextLength0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x402L) != 0) {

                // Watchers are prepared only for 0x2 or 0x400. Each holder is created once and
                // then retargeted by setValue. When the fragment is null this branch is skipped,
                // so the four locals stay null and the setTextWatcher calls below detach the
                // watchers set on the earlier pass.
                if (addVcrFragment != null) {
                    // read addVcrFragment::onTitleTextChanged
                    viewModelTitleTextChangedAndroidx = (((mTitleTextChangedListener == null) ? (mTitleTextChangedListener = new OnTextChangedImpl3()) : mTitleTextChangedListener).setValue(addVcrFragment));
                    // read addVcrFragment::onExternalLinkTextChanged
                    viewModelExternalLinkTextChangedAndroidx = (((mExternalLinkTextChangedListener == null) ? (mExternalLinkTextChangedListener = new OnTextChangedImpl()) : mExternalLinkTextChangedListener).setValue(addVcrFragment));
                    // read addVcrFragment::onZoomLinkTextChanged
                    viewModelZoomLinkTextChangedAndroidx = (((mZoomLinkTextChangedListener == null) ? (mZoomLinkTextChangedListener = new OnTextChangedImpl2()) : mZoomLinkTextChangedListener).setValue(addVcrFragment));
                    // read addVcrFragment::onPasscodeTextChanged
                    viewModelPasscodeTextChangedAndroidx = (((mPasscodeTextChangedListener == null) ? (mPasscodeTextChangedListener = new OnTextChangedImpl1()) : mPasscodeTextChangedListener).setValue(addVcrFragment));
                }
        }
        // The vendor icon's drawable is a fixed resource id, assigned in the full-refresh group so
        // that it is passed together with the vendor color in the write below.
        if ((dirtyFlags & 0x405L) != 0) {

                // read com.dratelin.core.R.drawable.ic_vcr_vendor_background
                fragmentAddVcrImgViewVendorIconAndroidDrawableICVcrVendorBackground = com.dratelin.core.R.drawable.ic_vcr_vendor_background;
        }
        // batch finished
        if ((dirtyFlags & 0x405L) != 0) {

            // Writes for the bulk group; the title goes to two views. On the first pass these
            // texts are written before the watchers are attached, so the initial fill does not
            // reach the fragment's text handlers; on later full refreshes, a text differing from
            // what is shown does reach them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrLectures, lectureNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrStartingDate, viewModelVcrResponseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrStartingTime, viewModelVcrResponseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFragmentAddVcrTitle, viewModelVcrResponseTitle);
            this.fragmentAddVcrConstraintLayoutExternalLink.setVisibility(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowExternalLinkViewVISIBLEViewGONE);
            this.fragmentAddVcrConstraintLayoutPasscode.setVisibility(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowPasscodeViewVISIBLEViewGONE);
            this.fragmentAddVcrConstraintLayoutRecurring.setVisibility(viewModelVcrResponseVendorVcrStatusWrapperSettingsRecurringViewVISIBLEViewGONE);
            this.fragmentAddVcrConstraintLayoutWeeklyRepeat.setVisibility(viewModelVcrResponseVendorVcrStatusWrapperSettingsWeeklyRepeatedViewVISIBLEViewGONE);
            this.fragmentAddVcrConstraintLayoutZoomLink.setVisibility(viewModelVcrResponseVendorVcrStatusWrapperSettingsShowZoomLinkViewVISIBLEViewGONE);
            // setImageViewVectorColor comes from the BindingAdapters supplied through the binding
            // component checked in the constructor; it receives the drawable id, the string
            // "background" and the vendor color, which is null when the vendor is missing.
            this.mBindingComponent.getBindingAdapters().setImageViewVectorColor(this.fragmentAddVcrImgViewVendorIcon, fragmentAddVcrImgViewVendorIconAndroidDrawableICVcrVendorBackground, "background", viewModelVcrResponseVendorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrInputEditTextExternalLink, viewModelVcrResponseExternalLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrInputEditTextTitle, viewModelVcrResponseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrInputEditTextZoomLink, viewModelVcrResponseZoomLink);
            // A null switch value arrives here as false and unchecks the switch. The
            // checked-change listeners are attached in the 0x400 group that follows, so on the
            // first pass these writes do not call the fragment; on later full refreshes a changed
            // value fires the matching fragment handler.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentAddVcrSwitchMinutesAccess, viewModelVcrResponseAllowStudentStartVcrViewModelVcrResponseAllowStudentStartVcrBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentAddVcrSwitchRecurring, viewModelVcrResponseRecurringViewModelVcrResponseRecurringBoolean0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fragmentAddVcrSwitchWeeklyRepeat, viewModelVcrResponseWeeklyRepeatViewModelVcrResponseWeeklyRepeatBoolean0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewVendorName, name);
        }
        // Only a full refresh wires the click and checked-change listeners; they stay attached
        // across fragment changes because each dispatch reads mAddVcrFragment at the moment of the
        // event.
        if ((dirtyFlags & 0x400L) != 0) {

            this.fragmentAddVcrButtonApply.setOnClickListener(mCallback10);
            this.fragmentAddVcrConstraintLayoutDate.setOnClickListener(mCallback2);
            this.fragmentAddVcrConstraintLayoutDuration.setOnClickListener(mCallback4);
            this.fragmentAddVcrConstraintLayoutLectures.setOnClickListener(mCallback1);
            this.fragmentAddVcrConstraintLayoutRepeatUntil.setOnClickListener(mCallback8);
            this.fragmentAddVcrConstraintLayoutShareWith.setOnClickListener(mCallback5);
            this.fragmentAddVcrConstraintLayoutTime.setOnClickListener(mCallback3);
            // The null InverseBindingListener means a toggle is not written back into the
            // response; only the fragment callback learns of the new state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentAddVcrSwitchMinutesAccess, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentAddVcrSwitchRecurring, mCallback9, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fragmentAddVcrSwitchWeeklyRepeat, mCallback7, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs on 0x1, 0x4, 0x400 or a repeatUntilVisible notification; a null flag leaves the
        // repeat-until row GONE.
        if ((dirtyFlags & 0x505L) != 0) {

            this.fragmentAddVcrConstraintLayoutRepeatUntil.setVisibility(repeatUntilVisibilityViewModelVcrResponseRepeatUntilVisibleViewVISIBLEViewGONE);
        }
        // Each call replaces the watcher previously set on that field with one that forwards only
        // on-text-changed to the fragment, since the before- and after-change hooks are null; a
        // null local detaches the old watcher and attaches none.
        if ((dirtyFlags & 0x402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextExternalLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelExternalLinkTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextPasscode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelPasscodeTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelTitleTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fragmentAddVcrInputEditTextZoomLink, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, viewModelZoomLinkTextChangedAndroidx, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // The label is clickable exactly when its text is empty. Example: dateText null or empty
        // gives clickable true and a cleared label; a non-empty dateText gives clickable false and
        // shows that text.
        if ((dirtyFlags & 0x415L) != 0) {

            this.fragmentAddVcrTxtViewDateValue.setClickable(dateTextIsEmptyViewModelDateTextLength0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewDateValue, dateText);
        }
        // Same rule for duration, driven by 0x40 or a full refresh.
        if ((dirtyFlags & 0x445L) != 0) {

            this.fragmentAddVcrTxtViewDurationValue.setClickable(durationTextIsEmptyViewModelDurationTextLength1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewDurationValue, durationText);
        }
        // Same rule for the lecture label, driven by 0x8 or a full refresh, using lecturesText.
        if ((dirtyFlags & 0x40dL) != 0) {

            this.fragmentAddVcrTxtViewLectureValue.setClickable(lecturesTextIsEmptyViewModelLecturesTextLength3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewLectureValue, lecturesText);
        }
        // Same rule for the repeat-until label, driven by 0x200 or a full refresh; the row's
        // visibility is set separately at the 0x505 block above.
        if ((dirtyFlags & 0x605L) != 0) {

            this.fragmentAddVcrTxtViewRepeatUntilValue.setClickable(repeatUntilTextIsEmptyViewModelRepeatUntilTextLength5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewRepeatUntilValue, repeatUntilText);
        }
        // Same rule for the share-with label, driven by 0x80 or a full refresh.
        if ((dirtyFlags & 0x485L) != 0) {

            this.fragmentAddVcrTxtViewShareWithValue.setClickable(shareWithTextIsEmptyViewModelShareWithTextLength2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewShareWithValue, shareWithText);
        }
        // Same rule for the time label, driven by 0x20 or a full refresh.
        if ((dirtyFlags & 0x425L) != 0) {

            this.fragmentAddVcrTxtViewTimeValue.setClickable(timeTextIsEmptyViewModelTimeTextLength6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentAddVcrTxtViewTimeValue, timeText);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addVcrFragment
        com.calrolix.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;
        // addVcrFragment != null
        boolean addVcrFragmentJavaLangObjectNull = false;



        // The fragment is copied into a local before the switch, so the null check and the call
        // use the same reference even if setAddVcrFragment runs in between. Each case forwards to
        // one fragment handler; while the fragment is null, or for an id with no case, the click
        // is dropped.
        switch(sourceId) {
            // Id 2 comes from mCallback2 on the date row.
            case 2: {
                // addVcrFragment::onDateClicked
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onDateClicked();
                }
                break;
            }
            // Id 8 comes from mCallback8 on the repeat-until row.
            case 8: {
                // addVcrFragment::onRepeatUntilClicked
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onRepeatUntilClicked();
                }
                break;
            }
            // Id 1 comes from mCallback1 on the lectures row.
            case 1: {
                // addVcrFragment::onLecturesClicked
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onLecturesClicked();
                }
                break;
            }
            // Id 5 comes from mCallback5 on the share-with row.
            case 5: {
                // addVcrFragment::onShareWithClicked
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onShareWithClicked();
                }
                break;
            }
            // Id 4 comes from mCallback4 on the duration row.
            case 4: {
                // addVcrFragment::onDurationClicked
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onDurationClicked();
                }
                break;
            }
            // Id 3 comes from mCallback3 on the time row.
            case 3: {
                // addVcrFragment::onTimeClicked
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onTimeClicked();
                }
                break;
            }
            // Id 10 comes from mCallback10 on the apply button; like the other cases, it does
            // nothing without a fragment.
            case 10: {
                // addVcrFragment::onApplyButtonClicked
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onApplyButtonClicked();
                }
                break;
            }
        }
    }
    /**
     * Dispatches switch toggles by source id, passing only the new checked state, callbackArg_1,
     * to the fragment; the switch itself is not used. Id 9 is the recurring switch, 7 weekly
     * repeat and 6 the minutes-access switch, which calls on5MinutesBeforeVcrStartChanged. A null
     * fragment drops the event.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // addVcrFragment::onRecurringChanged
        // (addVcrFragment) != (null)
        boolean addVcrFragmentJavaLangObjectNull_1 = false;
        // addVcrFragment::onWeeklyRepeatCheckedChanged
        // (addVcrFragment) != (null)
        boolean addVcrFragmentJavaLangObjectNull = false;
        // addVcrFragment::on5MinutesBeforeVcrStartChanged
        // (addVcrFragment) != (null)
        boolean addVcrFragmentJavaLangObjectNull_2 = false;
        // addVcrFragment
        com.calrolix.vcr.add.AddVcrFragment addVcrFragment = mAddVcrFragment;



        // The fragment was read into a local above, so the null check in each case and the call
        // that follows it use the same reference.
        switch(sourceId) {
            case 9: {
                // addVcrFragment::onRecurringChanged
                addVcrFragmentJavaLangObjectNull_1 = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull_1) {


                    addVcrFragment.onRecurringChanged(callbackArg_1);
                }
                break;
            }
            case 7: {
                // addVcrFragment::onWeeklyRepeatCheckedChanged
                addVcrFragmentJavaLangObjectNull = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull) {


                    addVcrFragment.onWeeklyRepeatCheckedChanged(callbackArg_1);
                }
                break;
            }
            // Id 6 comes from mCallback6, which the 0x400 group attaches to the minutes-access
            // switch.
            case 6: {
                // addVcrFragment::on5MinutesBeforeVcrStartChanged
                addVcrFragmentJavaLangObjectNull_2 = (addVcrFragment) != (null);
                if (addVcrFragmentJavaLangObjectNull_2) {


                    addVcrFragment.on5MinutesBeforeVcrStartChanged(callbackArg_1);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl3 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The fragment that the title field's text changes are forwarded to; it is replaced on
         * every 0x402 pass through setValue.
         */
        private com.calrolix.vcr.add.AddVcrFragment value;
        /**
         * Returns itself only when a fragment is given, so a caller passing null gets null back,
         * and setTextWatcher then attaches no watcher for the title field.
         */
        public OnTextChangedImpl3 setValue(com.calrolix.vcr.add.AddVcrFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int i, int i1, int i2) {
            // Forwards the text and the start, before and count arguments unchanged; it is reached
            // only through a watcher created after setValue returned non-null, so value is set by
            // then.
            this.value.onTitleTextChanged(sequence, i, i1, i2); 
        }
    }
    /**
     * Same holder pattern for the external-link field, forwarding to onExternalLinkTextChanged.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calrolix.vcr.add.AddVcrFragment value;
        public OnTextChangedImpl setValue(com.calrolix.vcr.add.AddVcrFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int i, int i1, int i2) {
            this.value.onExternalLinkTextChanged(sequence, i, i1, i2); 
        }
    }
    /**
     * Same holder pattern for the passcode field, forwarding to onPasscodeTextChanged.
     */
    public static class OnTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calrolix.vcr.add.AddVcrFragment value;
        public OnTextChangedImpl1 setValue(com.calrolix.vcr.add.AddVcrFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int i, int i1, int i2) {
            this.value.onPasscodeTextChanged(sequence, i, i1, i2); 
        }
    }
    /**
     * Same holder pattern for the zoom-link field, forwarding to onZoomLinkTextChanged.
     */
    public static class OnTextChangedImpl2 implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.calrolix.vcr.add.AddVcrFragment value;
        public OnTextChangedImpl2 setValue(com.calrolix.vcr.add.AddVcrFragment value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence sequence, int i, int i1, int i2) {
            this.value.onZoomLinkTextChanged(sequence, i, i1, i2); 
        }
    }
}
