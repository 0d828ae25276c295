/*
 * Exposes each view of the add-VCR form as a final field and carries two bindable variables: the
 * form's fragment and its view model. Their setters are abstract, and each getter returns whatever
 * an implementation has stored. The constructor receives the views in a fixed parameter order and
 * keeps each one. The static inflate and bind methods either inflate R.layout.fragment_add_vcr or
 * wrap a view already inflated from it. Overloads without a component forward to their deprecated
 * twins with DataBindingUtil's default component.
 */
package com.calrolix.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.dratelin.core.custom.views.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.R;
import com.calrolix.vcr.add.AddVcrFragment;
import com.calrolix.vcr.add.AddVcrViewModel;

/**
 * Typed view holder for R.layout.fragment_add_vcr. Each public field is one view of that layout;
 * the bindable variables are the fragment (its handlers) and its view model.
 */
public abstract class FragmentAddVcrBinding extends ViewDataBinding {
  /**
   * appCompatImageView1 to appCompatImageView6 are plain image views. Nothing in this class tells
   * them apart beyond their number, so check the layout before changing one.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  /**
   * An AppCompatAutoCompleteTextView can show a drop-down of choices. This binding sets no adapter
   * on it, so the choices come from whoever holds the field.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrDuration;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrSharingStatus;

  /**
   * A MaterialCheckBox. No variable here is bound to its checked state, so read it with isChecked
   * on this field.
   */
  @NonNull
  public final MaterialCheckBox checkboxFragmentAddVcrAllowLaunchVcr;

  /**
   * TextInputEditText is designed to sit inside a TextInputLayout, which draws the hint and the
   * error message for it.
   */
  @NonNull
  public final TextInputEditText editTextFragmentAddVcrLectures;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrStartingDate;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrStartingTime;

  @NonNull
  public final TextInputEditText editTextFragmentAddVcrTitle;

  @NonNull
  public final ErrorView errorViewFragmentAddVcr;

  /**
   * The apply button and fragmentAddVcrProgressBarApply are separate fields. Switching between
   * them is done by the code that holds the binding, not by this class.
   */
  @NonNull
  public final MaterialButton fragmentAddVcrButtonApply;

  /**
   * One ConstraintLayout per form row. Hiding a container also hides every view placed inside it
   * in the layout.
   */
  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutDate;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutDuration;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutExternalLink;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutLectures;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutMinutesAccess;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutPasscode;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutRecurring;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutRepeatUntil;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutShareWith;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutTime;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutTitle;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutVendor;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutWeeklyRepeat;

  @NonNull
  public final ConstraintLayout fragmentAddVcrConstraintLayoutZoomLink;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewDate;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewDuration;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewExternalLinkCancel;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewLecture;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewMinutesAccess;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewPasscodeCancel;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewRecurring;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewRepeatUntil;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewShareWith;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewTime;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewTitleCancel;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewVendorEdit;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewVendorIcon;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewWeeklyRepeat;

  @NonNull
  public final AppCompatImageView fragmentAddVcrImgViewZoomLinkCancel;

  /**
   * TextInputEditText.getText is nullable, so code reading these fields must handle a null value
   * as well as an empty one.
   */
  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextExternalLink;

  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextPasscode;

  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextTitle;

  @NonNull
  public final TextInputEditText fragmentAddVcrInputEditTextZoomLink;

  /**
   * A TextInputLayout shows the error passed to setError under its field. Passing null clears the
   * message.
   */
  @NonNull
  public final TextInputLayout fragmentAddVcrInputTextExternalLink;

  @NonNull
  public final TextInputLayout fragmentAddVcrInputTextPasscode;

  @NonNull
  public final TextInputLayout fragmentAddVcrInputTextZoomLink;

  /**
   * No binding expression here sets this progress bar's visibility.
   */
  @NonNull
  public final ProgressBar fragmentAddVcrProgressBarApply;

  /**
   * SwitchMaterial extends SwitchCompat. isChecked gives its state and setOnCheckedChangeListener
   * reports changes. No expression in this class listens to it.
   */
  @NonNull
  public final SwitchMaterial fragmentAddVcrSwitchMinutesAccess;

  @NonNull
  public final SwitchMaterial fragmentAddVcrSwitchRecurring;

  @NonNull
  public final SwitchMaterial fragmentAddVcrSwitchWeeklyRepeat;

  @NonNull
  public final TextInputLayout fragmentAddVcrTxtInputTitle;

  /**
   * Text views in key and value pairs. This class writes none of them, so any text beyond what the
   * layout sets comes through these fields.
   */
  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDateKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDateValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDurationKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewDurationValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewLectureKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewLectureValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewMinutesAccessKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewRecurringKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewRepeatUntilKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewRepeatUntilValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewShareWithKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewShareWithValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewTimeKey;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewTimeValue;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewVendorName;

  @NonNull
  public final AppCompatTextView fragmentAddVcrTxtViewWeeklyRepeatKey;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. A member's
   * visibility set directly can be replaced when the group updates.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final LinearLayout linearLayoutFragmentAddVcrParent;

  /**
   * A second progress bar besides fragmentAddVcrProgressBarApply. Nothing here decides which of
   * the two is shown.
   */
  @NonNull
  public final ProgressBar progressBarFragmentAddVcr;

  @NonNull
  public final TextInputLayout textInputFragmentAddVcrDuration;

  @NonNull
  public final TextInputLayout textInputFragmentAddVcrSharingStatus;

  @NonNull
  public final TextInputLayout textInputLayoutFragmentAddVcrStartingDate;

  /**
   * The fragment is kept in this field for layout expressions to use. The binding therefore keeps
   * the fragment reachable for as long as the binding itself is reachable.
   */
  @Bindable
  protected AddVcrFragment mAddVcrFragment;

  /**
   * Null until setViewModel stores a model. getViewModel returns the one set last.
   */
  @Bindable
  protected AddVcrViewModel mViewModel;

  /**
   * Views must be passed in exactly this parameter order. Two views of the same type given in
   * swapped places still compile, but they end up in the wrong fields.
   */
  protected FragmentAddVcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView1,
      AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3,
      AppCompatImageView appCompatImageView4,
      AppCompatImageView appCompatImageView5,
      AppCompatImageView appCompatImageView6,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrDuration,
      AppCompatAutoCompleteTextView autoCompleteTextViewFragmentAddVcrSharingStatus,
      MaterialCheckBox checkboxFragmentAddVcrAllowLaunchVcr,
      TextInputEditText editTextFragmentAddVcrLectures,
      TextInputEditText editTextFragmentAddVcrStartingDate,
      TextInputEditText editTextFragmentAddVcrStartingTime,
      TextInputEditText editTextFragmentAddVcrTitle,
      ErrorView errorViewFragmentAddVcr,
      MaterialButton fragmentAddVcrButtonApply,
      ConstraintLayout fragmentAddVcrConstraintLayoutDate,
      ConstraintLayout fragmentAddVcrConstraintLayoutDuration,
      ConstraintLayout fragmentAddVcrConstraintLayoutExternalLink,
      ConstraintLayout fragmentAddVcrConstraintLayoutLectures,
      ConstraintLayout fragmentAddVcrConstraintLayoutMinutesAccess,
      ConstraintLayout fragmentAddVcrConstraintLayoutPasscode,
      ConstraintLayout fragmentAddVcrConstraintLayoutRecurring,
      ConstraintLayout fragmentAddVcrConstraintLayoutRepeatUntil,
      ConstraintLayout fragmentAddVcrConstraintLayoutShareWith,
      ConstraintLayout fragmentAddVcrConstraintLayoutTime,
      ConstraintLayout fragmentAddVcrConstraintLayoutTitle,
      ConstraintLayout fragmentAddVcrConstraintLayoutVendor,
      ConstraintLayout fragmentAddVcrConstraintLayoutWeeklyRepeat,
      ConstraintLayout fragmentAddVcrConstraintLayoutZoomLink,
      AppCompatImageView fragmentAddVcrImgViewDate,
      AppCompatImageView fragmentAddVcrImgViewDuration,
      AppCompatImageView fragmentAddVcrImgViewExternalLinkCancel,
      AppCompatImageView fragmentAddVcrImgViewLecture,
      AppCompatImageView fragmentAddVcrImgViewMinutesAccess,
      AppCompatImageView fragmentAddVcrImgViewPasscodeCancel,
      AppCompatImageView fragmentAddVcrImgViewRecurring,
      AppCompatImageView fragmentAddVcrImgViewRepeatUntil,
      AppCompatImageView fragmentAddVcrImgViewShareWith,
      AppCompatImageView fragmentAddVcrImgViewTime,
      AppCompatImageView fragmentAddVcrImgViewTitleCancel,
      AppCompatImageView fragmentAddVcrImgViewVendorEdit,
      AppCompatImageView fragmentAddVcrImgViewVendorIcon,
      AppCompatImageView fragmentAddVcrImgViewWeeklyRepeat,
      AppCompatImageView fragmentAddVcrImgViewZoomLinkCancel,
      TextInputEditText fragmentAddVcrInputEditTextExternalLink,
      TextInputEditText fragmentAddVcrInputEditTextPasscode,
      TextInputEditText fragmentAddVcrInputEditTextTitle,
      TextInputEditText fragmentAddVcrInputEditTextZoomLink,
      TextInputLayout fragmentAddVcrInputTextExternalLink,
      TextInputLayout fragmentAddVcrInputTextPasscode,
      TextInputLayout fragmentAddVcrInputTextZoomLink,
      ProgressBar fragmentAddVcrProgressBarApply,
      SwitchMaterial fragmentAddVcrSwitchMinutesAccess,
      SwitchMaterial fragmentAddVcrSwitchRecurring,
      SwitchMaterial fragmentAddVcrSwitchWeeklyRepeat,
      TextInputLayout fragmentAddVcrTxtInputTitle,
      AppCompatTextView fragmentAddVcrTxtViewDateKey,
      AppCompatTextView fragmentAddVcrTxtViewDateValue,
      AppCompatTextView fragmentAddVcrTxtViewDurationKey,
      AppCompatTextView fragmentAddVcrTxtViewDurationValue,
      AppCompatTextView fragmentAddVcrTxtViewLectureKey,
      AppCompatTextView fragmentAddVcrTxtViewLectureValue,
      AppCompatTextView fragmentAddVcrTxtViewMinutesAccessKey,
      AppCompatTextView fragmentAddVcrTxtViewRecurringKey,
      AppCompatTextView fragmentAddVcrTxtViewRepeatUntilKey,
      AppCompatTextView fragmentAddVcrTxtViewRepeatUntilValue,
      AppCompatTextView fragmentAddVcrTxtViewShareWithKey,
      AppCompatTextView fragmentAddVcrTxtViewShareWithValue,
      AppCompatTextView fragmentAddVcrTxtViewTimeKey,
      AppCompatTextView fragmentAddVcrTxtViewTimeValue,
      AppCompatTextView fragmentAddVcrTxtViewVendorName,
      AppCompatTextView fragmentAddVcrTxtViewWeeklyRepeatKey,
      Group group2,
      LinearLayout linearLayoutFragmentAddVcrParent,
      ProgressBar progressBarFragmentAddVcr,
      TextInputLayout textInputFragmentAddVcrDuration,
      TextInputLayout textInputFragmentAddVcrSharingStatus,
      TextInputLayout textInputLayoutFragmentAddVcrStartingDate) {
    // _localFieldCount sizes the table of observable fields this binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.autoCompleteTextViewFragmentAddVcrDuration = autoCompleteTextViewFragmentAddVcrDuration;
    this.autoCompleteTextViewFragmentAddVcrSharingStatus = autoCompleteTextViewFragmentAddVcrSharingStatus;
    this.checkboxFragmentAddVcrAllowLaunchVcr = checkboxFragmentAddVcrAllowLaunchVcr;
    this.editTextFragmentAddVcrLectures = editTextFragmentAddVcrLectures;
    this.editTextFragmentAddVcrStartingDate = editTextFragmentAddVcrStartingDate;
    this.editTextFragmentAddVcrStartingTime = editTextFragmentAddVcrStartingTime;
    this.editTextFragmentAddVcrTitle = editTextFragmentAddVcrTitle;
    this.errorViewFragmentAddVcr = errorViewFragmentAddVcr;
    this.fragmentAddVcrButtonApply = fragmentAddVcrButtonApply;
    this.fragmentAddVcrConstraintLayoutDate = fragmentAddVcrConstraintLayoutDate;
    this.fragmentAddVcrConstraintLayoutDuration = fragmentAddVcrConstraintLayoutDuration;
    this.fragmentAddVcrConstraintLayoutExternalLink = fragmentAddVcrConstraintLayoutExternalLink;
    this.fragmentAddVcrConstraintLayoutLectures = fragmentAddVcrConstraintLayoutLectures;
    this.fragmentAddVcrConstraintLayoutMinutesAccess = fragmentAddVcrConstraintLayoutMinutesAccess;
    this.fragmentAddVcrConstraintLayoutPasscode = fragmentAddVcrConstraintLayoutPasscode;
    this.fragmentAddVcrConstraintLayoutRecurring = fragmentAddVcrConstraintLayoutRecurring;
    this.fragmentAddVcrConstraintLayoutRepeatUntil = fragmentAddVcrConstraintLayoutRepeatUntil;
    this.fragmentAddVcrConstraintLayoutShareWith = fragmentAddVcrConstraintLayoutShareWith;
    this.fragmentAddVcrConstraintLayoutTime = fragmentAddVcrConstraintLayoutTime;
    this.fragmentAddVcrConstraintLayoutTitle = fragmentAddVcrConstraintLayoutTitle;
    this.fragmentAddVcrConstraintLayoutVendor = fragmentAddVcrConstraintLayoutVendor;
    this.fragmentAddVcrConstraintLayoutWeeklyRepeat = fragmentAddVcrConstraintLayoutWeeklyRepeat;
    this.fragmentAddVcrConstraintLayoutZoomLink = fragmentAddVcrConstraintLayoutZoomLink;
    this.fragmentAddVcrImgViewDate = fragmentAddVcrImgViewDate;
    this.fragmentAddVcrImgViewDuration = fragmentAddVcrImgViewDuration;
    this.fragmentAddVcrImgViewExternalLinkCancel = fragmentAddVcrImgViewExternalLinkCancel;
    this.fragmentAddVcrImgViewLecture = fragmentAddVcrImgViewLecture;
    this.fragmentAddVcrImgViewMinutesAccess = fragmentAddVcrImgViewMinutesAccess;
    this.fragmentAddVcrImgViewPasscodeCancel = fragmentAddVcrImgViewPasscodeCancel;
    this.fragmentAddVcrImgViewRecurring = fragmentAddVcrImgViewRecurring;
    this.fragmentAddVcrImgViewRepeatUntil = fragmentAddVcrImgViewRepeatUntil;
    this.fragmentAddVcrImgViewShareWith = fragmentAddVcrImgViewShareWith;
    this.fragmentAddVcrImgViewTime = fragmentAddVcrImgViewTime;
    this.fragmentAddVcrImgViewTitleCancel = fragmentAddVcrImgViewTitleCancel;
    this.fragmentAddVcrImgViewVendorEdit = fragmentAddVcrImgViewVendorEdit;
    this.fragmentAddVcrImgViewVendorIcon = fragmentAddVcrImgViewVendorIcon;
    this.fragmentAddVcrImgViewWeeklyRepeat = fragmentAddVcrImgViewWeeklyRepeat;
    this.fragmentAddVcrImgViewZoomLinkCancel = fragmentAddVcrImgViewZoomLinkCancel;
    this.fragmentAddVcrInputEditTextExternalLink = fragmentAddVcrInputEditTextExternalLink;
    this.fragmentAddVcrInputEditTextPasscode = fragmentAddVcrInputEditTextPasscode;
    this.fragmentAddVcrInputEditTextTitle = fragmentAddVcrInputEditTextTitle;
    this.fragmentAddVcrInputEditTextZoomLink = fragmentAddVcrInputEditTextZoomLink;
    this.fragmentAddVcrInputTextExternalLink = fragmentAddVcrInputTextExternalLink;
    this.fragmentAddVcrInputTextPasscode = fragmentAddVcrInputTextPasscode;
    this.fragmentAddVcrInputTextZoomLink = fragmentAddVcrInputTextZoomLink;
    this.fragmentAddVcrProgressBarApply = fragmentAddVcrProgressBarApply;
    this.fragmentAddVcrSwitchMinutesAccess = fragmentAddVcrSwitchMinutesAccess;
    this.fragmentAddVcrSwitchRecurring = fragmentAddVcrSwitchRecurring;
    this.fragmentAddVcrSwitchWeeklyRepeat = fragmentAddVcrSwitchWeeklyRepeat;
    this.fragmentAddVcrTxtInputTitle = fragmentAddVcrTxtInputTitle;
    this.fragmentAddVcrTxtViewDateKey = fragmentAddVcrTxtViewDateKey;
    this.fragmentAddVcrTxtViewDateValue = fragmentAddVcrTxtViewDateValue;
    this.fragmentAddVcrTxtViewDurationKey = fragmentAddVcrTxtViewDurationKey;
    this.fragmentAddVcrTxtViewDurationValue = fragmentAddVcrTxtViewDurationValue;
    this.fragmentAddVcrTxtViewLectureKey = fragmentAddVcrTxtViewLectureKey;
    this.fragmentAddVcrTxtViewLectureValue = fragmentAddVcrTxtViewLectureValue;
    this.fragmentAddVcrTxtViewMinutesAccessKey = fragmentAddVcrTxtViewMinutesAccessKey;
    this.fragmentAddVcrTxtViewRecurringKey = fragmentAddVcrTxtViewRecurringKey;
    this.fragmentAddVcrTxtViewRepeatUntilKey = fragmentAddVcrTxtViewRepeatUntilKey;
    this.fragmentAddVcrTxtViewRepeatUntilValue = fragmentAddVcrTxtViewRepeatUntilValue;
    this.fragmentAddVcrTxtViewShareWithKey = fragmentAddVcrTxtViewShareWithKey;
    this.fragmentAddVcrTxtViewShareWithValue = fragmentAddVcrTxtViewShareWithValue;
    this.fragmentAddVcrTxtViewTimeKey = fragmentAddVcrTxtViewTimeKey;
    this.fragmentAddVcrTxtViewTimeValue = fragmentAddVcrTxtViewTimeValue;
    this.fragmentAddVcrTxtViewVendorName = fragmentAddVcrTxtViewVendorName;
    this.fragmentAddVcrTxtViewWeeklyRepeatKey = fragmentAddVcrTxtViewWeeklyRepeatKey;
    this.group2 = group2;
    this.linearLayoutFragmentAddVcrParent = linearLayoutFragmentAddVcrParent;
    this.progressBarFragmentAddVcr = progressBarFragmentAddVcr;
    this.textInputFragmentAddVcrDuration = textInputFragmentAddVcrDuration;
    this.textInputFragmentAddVcrSharingStatus = textInputFragmentAddVcrSharingStatus;
    this.textInputLayoutFragmentAddVcrStartingDate = textInputLayoutFragmentAddVcrStartingDate;
  }

  /**
   * getAddVcrFragment returns only what an implementation of this setter has stored in
   * mAddVcrFragment.
   */
  public abstract void setAddVcrFragment(@Nullable AddVcrFragment addVcrFragment);

  @Nullable
  public AddVcrFragment getAddVcrFragment() {
    return mAddVcrFragment;
  }

  /**
   * getViewModel returns only what an implementation of this setter has stored in mViewModel.
   */
  public abstract void setViewModel(@Nullable AddVcrViewModel viewModel);

  @Nullable
  public AddVcrViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Pass attachToRoot false when a fragment's onCreateView returns the root, because the fragment
   * adds its view to the container itself.
   */
  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding created for the inflated tree, and the result is typed as
    // FragmentAddVcrBinding.
    return ViewDataBinding.<FragmentAddVcrBinding>inflateInternal(inflater, R.layout.fragment_add_vcr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the form's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVcrBinding>inflateInternal(inflater, R.layout.fragment_add_vcr, null, false, component);
  }

  public static FragmentAddVcrBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_add_vcr instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddVcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from fragment_add_vcr, because the layout id decides
    // which binding is created.
    return (FragmentAddVcrBinding)bind(component, view, R.layout.fragment_add_vcr);
  }
}
