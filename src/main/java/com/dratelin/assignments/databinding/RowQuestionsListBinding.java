/*
 * Binds row_questions_list to a listquestions.Question, a different type from the
 * assignments.Question used by row_exam. Its title, type and grade TextViews and the delete
 * ImageView are public final fields. The subclass's constructor passes them in after finding them
 * in the inflated layout. setQuestion is abstract so that the subclass can mark the change and
 * schedule a rebind, and getQuestion returns the last value set. The static factories all end in
 * inflateInternal or the base bind with R.layout.row_questions_list, using the default binding
 * component unless one is passed.
 */
package com.dratelin.assignments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.R;

/**
 * Binding for row_questions_list: a question of an assignment in the teacher's list, with its
 * delete button.
 */
public abstract class RowQuestionsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewRowQuestionsListGrade;

  @NonNull
  public final android.widget.TextView textViewRowQuestionsListTitle;

  @NonNull
  public final android.widget.TextView textViewRowQuestionsListType;

  /**
   * The delete icon has no bound variable, so clicks on it can only be handled through this field.
   */
  @NonNull
  public final android.widget.ImageView imageViewRowQuestionsListDelete;

  @Bindable
  protected com.dratelin.data.models.assignments.listquestions.Question mQuestion;

  protected RowQuestionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewRowQuestionsListGrade,
      android.widget.TextView textViewRowQuestionsListTitle,
      android.widget.TextView textViewRowQuestionsListType,
      android.widget.ImageView imageViewRowQuestionsListDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowQuestionsListGrade = textViewRowQuestionsListGrade;
    this.textViewRowQuestionsListTitle = textViewRowQuestionsListTitle;
    this.textViewRowQuestionsListType = textViewRowQuestionsListType;
    this.imageViewRowQuestionsListDelete = imageViewRowQuestionsListDelete;
  }

  /**
   * A null question is allowed and leaves all three labels empty.
   */
  public abstract void setQuestion(@Nullable com.dratelin.data.models.assignments.listquestions.Question question);

  @Nullable
  public com.dratelin.data.models.assignments.listquestions.Question getQuestion() {
    return mQuestion;
  }

  /**
   * With a parent and attachToRoot false, the row gets that parent's layout params without being
   * added to it, which is what a list adapter needs.
   */
  @NonNull
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionsListBinding>inflateInternal(inflater, R.layout.row_questions_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowQuestionsListBinding>inflateInternal(inflater, R.layout.row_questions_list, null, false, component);
  }

  @NonNull
  public static RowQuestionsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowQuestionsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a row_questions_list layout.
    return (RowQuestionsListBinding)bind(component, view, R.layout.row_questions_list);
  }
}
