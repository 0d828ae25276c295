/*
 * Declares the binding for one comment row: an avatar image, plus text views for the writer's
 * name, the date and the comment text. All four are filled from one EPortfolioComment held in
 * mComment. The static factories inflate or bind the row_e_portfolio_comment layout through
 * ViewDataBinding, using the default DataBindingComponent unless one is passed. setComment is left
 * to the concrete subclass. This layout loads its avatar through a binding adapter reached from
 * that component, so the component given at inflate time matters.
 */
package com.dratelin.eportfolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dratelin.data.models.eportfolio.details.EPortfolioComment;
import com.dratelin.eportfolio.R;

/**
 * Binding of row_e_portfolio_comment: a comment on an entry, with its writer and date.
 */
public abstract class RowEPortfolioCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRowEPortfolioCommentAvatar;

  @NonNull
  public final AppCompatTextView textViewRowEPortfolioCommentName;

  @NonNull
  public final AppCompatTextView textViewRowEPortfolioCommentDate;

  @NonNull
  public final AppCompatTextView textViewRowEPortfolioCommentText;

  /**
   * Null until setComment runs; getComment returns it unchanged.
   */
  @Bindable
  protected EPortfolioComment mComment;

  protected RowEPortfolioCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRowEPortfolioCommentAvatar,
      AppCompatTextView textViewRowEPortfolioCommentName,
      AppCompatTextView textViewRowEPortfolioCommentDate,
      AppCompatTextView textViewRowEPortfolioCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRowEPortfolioCommentAvatar = imageViewRowEPortfolioCommentAvatar;
    this.textViewRowEPortfolioCommentName = textViewRowEPortfolioCommentName;
    this.textViewRowEPortfolioCommentDate = textViewRowEPortfolioCommentDate;
    this.textViewRowEPortfolioCommentText = textViewRowEPortfolioCommentText;
  }

  public abstract void setComment(@Nullable EPortfolioComment comment);

  @Nullable
  public EPortfolioComment getComment() {
    return mComment;
  }

  @NonNull
  public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component must be set before this call, because the row's constructor checks for
    // a component that provides the image adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowEPortfolioCommentBinding>inflateInternal(inflater, R.layout.row_e_portfolio_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEPortfolioCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: the row gets no layout params from a parent, so inside a list use the
    // overload that takes the parent.
    return ViewDataBinding.<RowEPortfolioCommentBinding>inflateInternal(inflater, R.layout.row_e_portfolio_comment, null, false, component);
  }

  public static RowEPortfolioCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEPortfolioCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowEPortfolioCommentBinding)bind(component, view, R.layout.row_e_portfolio_comment);
  }
}
