/*
 * Gives screen code direct fields for the views of fragment_support_details instead of lookups by
 * id. The top section is held as its own SectionSupportDetailsBinding, so its inner views are
 * reached through that object rather than through fields here. A subclass supplies all six
 * references through the protected constructor. The static inflate and bind methods build a
 * binding for this layout or attach one to an existing view, with the shorter forms forwarding
 * DataBindingUtil's default component.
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
 * Binding of fragment_support_details: the ticket section, the replies and the reply field.
 */
public abstract class FragmentSupportDetailsBinding extends ViewDataBinding {
  /**
   * A nested binding for the included section; its views are fields of that binding, not of this
   * class.
   */
  @NonNull
  public final com.dratelin.support.databinding.SectionSupportDetailsBinding sectionFragmentSupportDetails;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewFragmentSupportDetails;

  @NonNull
  public final android.widget.ProgressBar progressBarFragmentSupportDetails;

  @NonNull
  public final com.dratelin.core.custom.views.ErrorView errorViewFragmentSupportDetails;

  /**
   * A plain EditText, unlike the TextInputEditText fields of the add-ticket form.
   */
  @NonNull
  public final android.widget.EditText editTextFragmentSupportDetailsComment;

  @NonNull
  public final android.widget.Button buttonFragmentSupportDetailsSend;

  /**
   * The fields are final, so each reference is fixed once the binding is built.
   */
  protected FragmentSupportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dratelin.support.databinding.SectionSupportDetailsBinding sectionFragmentSupportDetails,
      androidx.recyclerview.widget.RecyclerView recyclerViewFragmentSupportDetails,
      android.widget.ProgressBar progressBarFragmentSupportDetails,
      com.dratelin.core.custom.views.ErrorView errorViewFragmentSupportDetails,
      android.widget.EditText editTextFragmentSupportDetailsComment,
      android.widget.Button buttonFragmentSupportDetailsSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionFragmentSupportDetails = sectionFragmentSupportDetails;
    this.recyclerViewFragmentSupportDetails = recyclerViewFragmentSupportDetails;
    this.progressBarFragmentSupportDetails = progressBarFragmentSupportDetails;
    this.errorViewFragmentSupportDetails = errorViewFragmentSupportDetails;
    this.editTextFragmentSupportDetailsComment = editTextFragmentSupportDetailsComment;
    this.buttonFragmentSupportDetailsSend = buttonFragmentSupportDetailsSend;
  }

  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set for the process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_support_details into root and attaches the result only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentSupportDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<FragmentSupportDetailsBinding>inflateInternal(inflater, R.layout.fragment_support_details, null, false, component);
  }

  public static FragmentSupportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_support_details.
    return (FragmentSupportDetailsBinding)bind(component, view, R.layout.fragment_support_details);
  }
}
