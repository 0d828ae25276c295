/*
 * Base type of the course row binding. It holds the row's title and actions views and the bound
 * Course, and offers static entry points that inflate or attach the row_courses layout through the
 * data binding library. setCourse is left to the implementation, which stores the course and
 * schedules a rebind, and getCourse reads back the last course set. The plain inflate and bind
 * overloads pass the default binding component.
 */
package com.dratelin.courses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.courses.R;

/**
 * Binding of row_courses: a course's title, with the teacher's actions button.
 */
public abstract class RowCoursesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowCoursesTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewRowCoursesMore;

  /**
   * Written by the implementation's setCourse and read by getCourse; it stays null until a course
   * is set.
   */
  @Bindable
  protected com.dratelin.data.models.courses.Course mCourse;

  /**
   * _localFieldCount is the number of observable fields the binding watches for changes.
   */
  protected RowCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowCoursesTitle,
      androidx.appcompat.widget.AppCompatImageView imageViewRowCoursesMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowCoursesTitle = textViewRowCoursesTitle;
    this.imageViewRowCoursesMore = imageViewRowCoursesMore;
  }

  public abstract void setCourse(@Nullable com.dratelin.data.models.courses.Course course);

  @Nullable
  public com.dratelin.data.models.courses.Course getCourse() {
    return mCourse;
  }

  /**
   * With attachToRoot false, root only supplies the layout params, as a list row needs.
   */
  @NonNull
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates row_courses and returns the binding made for it.
    return ViewDataBinding.<RowCoursesBinding>inflateInternal(inflater, R.layout.row_courses, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from row_courses.
   */
  public static RowCoursesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCoursesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowCoursesBinding)bind(component, view, R.layout.row_courses);
  }
}
