/*
 * Holds the four text views of a ticket's detail section and creates the binding by inflating or
 * binding section_support_details. The layout has no variable, so there is no setter.
 * SupportDetailsFragment.showTicket writes the ticket's fields straight into these views. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and each ends
 * in the library's inflateInternal or bind with this layout id.
 */
package com.dratelin.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.support.R;

/**
 * Binding of section_support_details: a ticket's subject, status, date and message.
 */
public abstract class SectionSupportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsSubject;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsStatus;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsMessage;

  /**
   * The views arrive already located by the implementation's constructor and are stored once in
   * final fields.
   */
  protected SectionSupportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsSubject,
      androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsStatus,
      androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsDate,
      androidx.appcompat.widget.AppCompatTextView textViewSectionSupportDetailsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSectionSupportDetailsSubject = textViewSectionSupportDetailsSubject;
    this.textViewSectionSupportDetailsStatus = textViewSectionSupportDetailsStatus;
    this.textViewSectionSupportDetailsDate = textViewSectionSupportDetailsDate;
    this.textViewSectionSupportDetailsMessage = textViewSectionSupportDetailsMessage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the section is not added to
   * it.
   */
  @NonNull
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionSupportDetailsBinding>inflateInternal(inflater, R.layout.section_support_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the section neither gets layout parameters from one nor is
   * attached.
   */
  @NonNull
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionSupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SectionSupportDetailsBinding>inflateInternal(inflater, R.layout.section_support_details, null, false, component);
  }

  /**
   * view must be the root view of a section_support_details layout.
   */
  public static SectionSupportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionSupportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this binding's implementation.
    return (SectionSupportDetailsBinding)bind(component, view, R.layout.section_support_details);
  }
}
