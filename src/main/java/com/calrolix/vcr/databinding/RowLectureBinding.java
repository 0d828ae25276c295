/*
 * Exposes typed references to the eight views of the row_lecture layout plus one bindable Lecture,
 * and offers static factories that inflate that layout or attach to an existing view of it. The
 * factories delegate to ViewDataBinding with R.layout.row_lecture and return the
 * RowLectureBindingImpl that fills these fields and implements setLecture. A holder for one list
 * row would create this once and call setLecture for each item it shows.
 */
package com.calrolix.vcr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.vcr.R;
import com.dratelin.data.models.vcr.Lecture;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowLectureBinding extends ViewDataBinding {
  @NonNull
  public final CardView rowLectureCardView;

  @NonNull
  public final ConstraintLayout rowLectureConstraintLayoutDetails;

  @NonNull
  public final FrameLayout rowLectureFrameLayoutParentCheckBox;

  @NonNull
  public final MaterialCheckBox rowLectureMaterialCheckBox;

  @NonNull
  public final AppCompatTextView rowLectureTxtViewPreparation;

  @NonNull
  public final AppCompatTextView rowLectureTxtViewTimeSlot;

  @NonNull
  public final AppCompatTextView rowLectureTxtViewTitle;

  @NonNull
  public final View rowLectureViewLine;

  /**
   * Holds the row's current item; null until setLecture runs, and the subclass renders a null
   * lecture with empty texts in the collapsed state.
   */
  @Bindable
  protected Lecture mLecture;

  /**
   * The subclass finds every view before this runs, so the final fields are each assigned exactly
   * once.
   */
  protected RowLectureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rowLectureCardView, ConstraintLayout rowLectureConstraintLayoutDetails,
      FrameLayout rowLectureFrameLayoutParentCheckBox, MaterialCheckBox rowLectureMaterialCheckBox,
      AppCompatTextView rowLectureTxtViewPreparation, AppCompatTextView rowLectureTxtViewTimeSlot,
      AppCompatTextView rowLectureTxtViewTitle, View rowLectureViewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowLectureCardView = rowLectureCardView;
    this.rowLectureConstraintLayoutDetails = rowLectureConstraintLayoutDetails;
    this.rowLectureFrameLayoutParentCheckBox = rowLectureFrameLayoutParentCheckBox;
    this.rowLectureMaterialCheckBox = rowLectureMaterialCheckBox;
    this.rowLectureTxtViewPreparation = rowLectureTxtViewPreparation;
    this.rowLectureTxtViewTimeSlot = rowLectureTxtViewTimeSlot;
    this.rowLectureTxtViewTitle = rowLectureTxtViewTitle;
    this.rowLectureViewLine = rowLectureViewLine;
  }

  /**
   * The implementation stores the lecture, marks it dirty and requests a rebind; view updates
   * happen in the following binding pass, not here.
   */
  public abstract void setLecture(@Nullable Lecture lecture);

  @Nullable
  public Lecture getLecture() {
    return mLecture;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; a list adapter usually passes
   * the parent with false.
   */
  @NonNull
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLectureBinding>inflateInternal(inflater, R.layout.row_lecture, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the row's top-level layout_ attributes get no parent to apply them.
   */
  @NonNull
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLectureBinding>inflateInternal(inflater, R.layout.row_lecture, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_lecture layout; the returned binding is cast to
   * this type.
   */
  public static RowLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLectureBinding)bind(component, view, R.layout.row_lecture);
  }
}
