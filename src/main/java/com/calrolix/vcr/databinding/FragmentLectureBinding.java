/*
 * Exposes typed references to the eight views of the fragment_lecture layout plus one bindable
 * LectureHandlers variable, and offers static factories that either inflate that layout or attach
 * to an already inflated view. Each factory funnels into ViewDataBinding.inflateInternal or the
 * base bind method with R.layout.fragment_lecture, which return the concrete
 * FragmentLectureBindingImpl that fills these fields and implements the abstract setter. Callers
 * set the handlers after creating the binding, and the subclass reads them when a click arrives.
 */
package com.calrolix.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calrolix.vcr.R;
import com.calrolix.vcr.lecturefragment.LectureHandlers;
import com.dratelin.core.custom.views.ErrorView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentLectureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentLectureButtonStart;

  @NonNull
  public final MaterialCheckBox fragmentLectureCheckboxSelectAll;

  @NonNull
  public final ConstraintLayout fragmentLectureConstraintLayoutParentList;

  @NonNull
  public final ConstraintLayout fragmentLectureConstraintLayoutSelectAll;

  @NonNull
  public final ErrorView fragmentLectureErrorView;

  @NonNull
  public final ProgressBar fragmentLectureProgressBar;

  @NonNull
  public final RecyclerView fragmentLectureRecyclerView;

  @NonNull
  public final AppCompatTextView fragmentLectureTxtViewSelectAll;

  /**
   * Stays null until setLectureHandlers runs; the subclass reads it at click time rather than
   * copying it into listeners, so replacing it takes effect on the next click.
   */
  @Bindable
  protected LectureHandlers mLectureHandlers;

  /**
   * The subclass locates every view before calling this constructor, so the final fields are
   * assigned exactly once and are never reassigned afterwards.
   */
  protected FragmentLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentLectureButtonStart,
      MaterialCheckBox fragmentLectureCheckboxSelectAll,
      ConstraintLayout fragmentLectureConstraintLayoutParentList,
      ConstraintLayout fragmentLectureConstraintLayoutSelectAll, ErrorView fragmentLectureErrorView,
      ProgressBar fragmentLectureProgressBar, RecyclerView fragmentLectureRecyclerView,
      AppCompatTextView fragmentLectureTxtViewSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentLectureButtonStart = fragmentLectureButtonStart;
    this.fragmentLectureCheckboxSelectAll = fragmentLectureCheckboxSelectAll;
    this.fragmentLectureConstraintLayoutParentList = fragmentLectureConstraintLayoutParentList;
    this.fragmentLectureConstraintLayoutSelectAll = fragmentLectureConstraintLayoutSelectAll;
    this.fragmentLectureErrorView = fragmentLectureErrorView;
    this.fragmentLectureProgressBar = fragmentLectureProgressBar;
    this.fragmentLectureRecyclerView = fragmentLectureRecyclerView;
    this.fragmentLectureTxtViewSelectAll = fragmentLectureTxtViewSelectAll;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; passing null turns
   * both click targets into no-ops.
   */
  public abstract void setLectureHandlers(@Nullable LectureHandlers lectureHandlers);

  @Nullable
  public LectureHandlers getLectureHandlers() {
    return mLectureHandlers;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the top view's layout_ attributes in the XML
   * get no parent to apply them.
   */
  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_lecture layout; the result is cast, so a
   * view from another layout cannot yield this type.
   */
  public static FragmentLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLectureBinding)bind(component, view, R.layout.fragment_lecture);
  }
}
