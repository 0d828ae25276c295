/*
 * Holds typed references to the views of the call-student bottom-sheet layout and two bindable
 * variables that drive it: a click handler and the fragment arguments that carry the student.
 * Subclasses supply the setters, and the static factories build an instance either by inflating
 * fragment_call_student_bottom_sheet or by binding a view that was already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the component-taking
 * overloads, so those are the only places the layout id is passed. Each view field is final and
 * assigned once in the constructor.
 */
package com.dratelin.callchild.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.callchild.R;
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetFragmentArgs;
import com.dratelin.callchildren.bottomsheet.CallStudentBottomSheetHandler;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textview.MaterialTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentCallStudentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatButton fragmentCallStudentBttnConfirmLeft;

  @NonNull
  public final AppCompatButton fragmentCallStudentBttnConfirmRight;

  @NonNull
  public final CircularImageView fragmentCallStudentImage;

  @NonNull
  public final ProgressBar fragmentCallStudentProgressBar;

  @NonNull
  public final SpinKitView fragmentCallStudentSpinkit;

  @NonNull
  public final MaterialTextView fragmentCallStudentTitle;

  /**
   * Last handler given to setCallStudentBottomSheetHandler, null until then; the implementation's
   * click callback reads it at click time rather than copying it into a view.
   */
  @Bindable
  protected CallStudentBottomSheetHandler mCallStudentBottomSheetHandler;

  /**
   * Last arguments given to the setter, null until then; the student they carry supplies the
   * title, image and left-button state when bindings run.
   */
  @Bindable
  protected CallStudentBottomSheetFragmentArgs mCallStudentBottomSheetFragmentArgs;

  /**
   * Views arrive already resolved from the inflated hierarchy by the subclass; _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected FragmentCallStudentBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout2,
      AppCompatButton fragmentCallStudentBttnConfirmLeft,
      AppCompatButton fragmentCallStudentBttnConfirmRight,
      CircularImageView fragmentCallStudentImage, ProgressBar fragmentCallStudentProgressBar,
      SpinKitView fragmentCallStudentSpinkit, MaterialTextView fragmentCallStudentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout2 = constraintLayout2;
    this.fragmentCallStudentBttnConfirmLeft = fragmentCallStudentBttnConfirmLeft;
    this.fragmentCallStudentBttnConfirmRight = fragmentCallStudentBttnConfirmRight;
    this.fragmentCallStudentImage = fragmentCallStudentImage;
    this.fragmentCallStudentProgressBar = fragmentCallStudentProgressBar;
    this.fragmentCallStudentSpinkit = fragmentCallStudentSpinkit;
    this.fragmentCallStudentTitle = fragmentCallStudentTitle;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind, so views change on the
   * next bind pass rather than inside this call.
   */
  public abstract void setCallStudentBottomSheetHandler(
      @Nullable CallStudentBottomSheetHandler callStudentBottomSheetHandler);

  @Nullable
  public CallStudentBottomSheetHandler getCallStudentBottomSheetHandler() {
    return mCallStudentBottomSheetHandler;
  }

  public abstract void setCallStudentBottomSheetFragmentArgs(
      @Nullable CallStudentBottomSheetFragmentArgs callStudentBottomSheetFragmentArgs);

  @Nullable
  public CallStudentBottomSheetFragmentArgs getCallStudentBottomSheetFragmentArgs() {
    return mCallStudentBottomSheetFragmentArgs;
  }

  /**
   * Uses the default binding component; the component must be able to supply the BindingAdapters
   * the implementation checks for at construction.
   */
  @NonNull
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate, so with a parent and attachToRoot
    // false the parent only supplies layout params.
    return ViewDataBinding.<FragmentCallStudentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_call_student_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the layout's root element are not
    // applied until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallStudentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCallStudentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_call_student_bottom_sheet, null, false, component);
  }

  /**
   * view is expected to be the root of a hierarchy inflated from
   * fragment_call_student_bottom_sheet; the result is cast to this type.
   */
  public static FragmentCallStudentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallStudentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCallStudentBottomSheetBinding)bind(component, view, R.layout.fragment_call_student_bottom_sheet);
  }
}
