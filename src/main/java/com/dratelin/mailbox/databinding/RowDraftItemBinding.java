/*
 * Declares the two text views and the bound Draft of one draft row, plus static factories. inflate
 * and bind return the concrete subclass, whose setDraft stores the draft and schedules the
 * recipients and subject views to refresh.
 */
package com.dratelin.mailbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.data.models.mailbox.Draft;
import com.dratelin.mailbox.R;

/**
 * Binding of row_draft_item: a draft kept on the device: its recipients and subject.
 */
public abstract class RowDraftItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowDraftItemPeople;

  @NonNull
  public final AppCompatTextView textViewRowDraftItemSubject;

  /**
   * Holds the draft last passed to setDraft. It is null until then, and getDraft returns it
   * unchanged.
   */
  @Bindable
  protected Draft mDraft;

  /**
   * The people view comes before the subject view, matching the field order above.
   */
  protected RowDraftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowDraftItemPeople,
      AppCompatTextView textViewRowDraftItemSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowDraftItemPeople = textViewRowDraftItemPeople;
    this.textViewRowDraftItemSubject = textViewRowDraftItemSubject;
  }

  public abstract void setDraft(@Nullable Draft draft);

  @Nullable
  public Draft getDraft() {
    return mDraft;
  }

  /**
   * root provides layout parameters for the row. attachToRoot true also adds the row to root.
   */
  @NonNull
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDraftItemBinding>inflateInternal(inflater, R.layout.row_draft_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters apply yet.
   */
  @NonNull
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDraftItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowDraftItemBinding>inflateInternal(inflater, R.layout.row_draft_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_draft_item.
   */
  public static RowDraftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDraftItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowDraftItemBinding)bind(component, view, R.layout.row_draft_item);
  }
}
