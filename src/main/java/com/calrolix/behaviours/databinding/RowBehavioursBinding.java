/*
 * Holds typed references to the seven views of the behaviour row and to the one bindable
 * Behaviour. Static factories either inflate R.layout.row_behaviours or wrap a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins hand the layout id to ViewDataBinding, which
 * creates the binding that matches that layout. The setter is abstract, so the concrete subclass
 * decides how a new item is stored and when the texts are rewritten.
 */
package com.calrolix.behaviours.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calrolix.behaviours.R;
import com.dratelin.data.models.behaviours.Behaviour;

/**
 * Binding of row_behaviours: a behaviour's title, type and date, the student's name (shown for a
 * teacher) and the teacher's more button.
 */
public abstract class RowBehavioursBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated tree and never reassigned, so a holder can keep
   * these references for the row's whole life.
   */
  @NonNull
  public final AppCompatTextView textViewRowBehavioursTitle;

  @NonNull
  public final AppCompatTextView textViewRowBehavioursType;

  @NonNull
  public final AppCompatTextView textViewRowBehavioursDate;

  @NonNull
  public final AppCompatTextView textViewRowBehavioursStudent;

  /**
   * The container of the student's name. No variable controls its visibility, so showing or hiding
   * it is left to whoever holds the binding.
   */
  @NonNull
  public final LinearLayout behaviorStudentRow;

  /**
   * The container of the more button. BehavioursStudentAdapter sets it to View.GONE on every bind.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRowBehaviorsMore;

  @NonNull
  public final ImageView imageViewRowBehaviorMore;

  /**
   * The item the row shows. getBehavioursItem returns it as last stored, and null is allowed.
   */
  @Bindable
  protected Behaviour mBehavioursItem;

  /**
   * Receives the views already found in the inflated tree and keeps them in the final fields.
   * _localFieldCount is the number of observable fields the binding can watch.
   */
  protected RowBehavioursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowBehavioursTitle, AppCompatTextView textViewRowBehavioursType,
      AppCompatTextView textViewRowBehavioursDate, AppCompatTextView textViewRowBehavioursStudent,
      LinearLayout behaviorStudentRow, RelativeLayout relativeLayoutRowBehaviorsMore,
      ImageView imageViewRowBehaviorMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowBehavioursTitle = textViewRowBehavioursTitle;
    this.textViewRowBehavioursType = textViewRowBehavioursType;
    this.textViewRowBehavioursDate = textViewRowBehavioursDate;
    this.textViewRowBehavioursStudent = textViewRowBehavioursStudent;
    this.behaviorStudentRow = behaviorStudentRow;
    this.relativeLayoutRowBehaviorsMore = relativeLayoutRowBehaviorsMore;
    this.imageViewRowBehaviorMore = imageViewRowBehaviorMore;
  }

  public abstract void setBehavioursItem(@Nullable Behaviour behavioursItem);

  @Nullable
  public Behaviour getBehavioursItem() {
    return mBehavioursItem;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters. A RecyclerView holder
   * needs this, because the RecyclerView adds the row itself.
   */
  @NonNull
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to inflateInternal decides which binding class the inflated tree gets.
   * The component may be null.
   */
  @NonNull
  @Deprecated
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowBehavioursBinding>inflateInternal(inflater, R.layout.row_behaviours, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters declared on the row's root element are not
   * applied.
   */
  @NonNull
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowBehavioursBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowBehavioursBinding>inflateInternal(inflater, R.layout.row_behaviours, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_behaviours instead of inflating a new one.
   */
  public static RowBehavioursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowBehavioursBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from row_behaviours, because the layout id
    // decides which binding is created.
    return (RowBehavioursBinding)bind(component, view, R.layout.row_behaviours);
  }
}
