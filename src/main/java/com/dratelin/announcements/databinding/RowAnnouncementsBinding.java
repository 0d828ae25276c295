/*
 * Holds the three text views of the row_announcements layout plus the announcement bound to them,
 * and offers static ways to inflate that layout or attach to an already inflated one.
 * RowAnnouncementsBindingImpl supplies the setter and the pass that copies the announcement into
 * the views. Callers set the announcement, and the views follow on the next binding pass.
 */
package com.dratelin.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.announcements.R;

/**
 * Binding of row_announcements: an announcement's title, sender and date.
 */
public abstract class RowAnnouncementsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout and never changes
   * afterwards.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowAnnouncementsTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowAnnouncementsSender;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewRowAnnouncementsDate;

  /**
   * Read by getAnnouncemetItem and the binding pass. It is written through setAnnouncemetItem so
   * that a rebind gets scheduled.
   */
  @Bindable
  protected com.dratelin.data.models.announcements.AnnouncementWrapper mAnnouncemetItem;

  /**
   * The views arrive after _localFieldCount in layout order; RowAnnouncementsBindingImpl passes 0
   * as that count.
   */
  protected RowAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewRowAnnouncementsTitle,
      androidx.appcompat.widget.AppCompatTextView textViewRowAnnouncementsSender,
      androidx.appcompat.widget.AppCompatTextView textViewRowAnnouncementsDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowAnnouncementsTitle = textViewRowAnnouncementsTitle;
    this.textViewRowAnnouncementsSender = textViewRowAnnouncementsSender;
    this.textViewRowAnnouncementsDate = textViewRowAnnouncementsDate;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. Null is allowed and
   * clears the row's three texts.
   */
  public abstract void setAnnouncemetItem(@Nullable com.dratelin.data.models.announcements.AnnouncementWrapper announcemetItem);

  @Nullable
  public com.dratelin.data.models.announcements.AnnouncementWrapper getAnnouncemetItem() {
    return mAnnouncemetItem;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the row_announcements layout with the given component and returns its binding.
    return ViewDataBinding.<RowAnnouncementsBinding>inflateInternal(inflater, R.layout.row_announcements, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach, for callers that add the view themselves.
   */
  @NonNull
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowAnnouncementsBinding>inflateInternal(inflater, R.layout.row_announcements, null, false, component);
  }

  /**
   * The view must be the root of an inflated row_announcements layout.
   */
  public static RowAnnouncementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowAnnouncementsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the row_announcements layout using the given component.
    return (RowAnnouncementsBinding)bind(component, view, R.layout.row_announcements);
  }
}
