/*
 * Declares the typed binding for a row with a section name and a score: two text views as final
 * fields, the bound TopSectionScore model, and static factories that inflate
 * R.layout.row_school_active_section or bind an existing view. Overloads without a component use
 * DataBindingUtil's default component and delegate to the overloads that take one. A concrete
 * subclass fills the fields and implements setActiveSection.
 */
package com.dratelin.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.dratelin.home.R;
import com.dratelin.data.models.home.admin.TopSectionScore;

/**
 * Binding of row_school_active_section: a section of the school and its activity score.
 */
public abstract class RowSchoolActiveSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewRowSchoolActiveSectionName;

  @NonNull
  public final AppCompatTextView textViewRowSchoolActiveSectionScore;

  @Bindable
  protected TopSectionScore mActiveSection;

  /**
   * Receives the two child views already located by the subclass; _localFieldCount is 0 in the
   * shown implementation.
   */
  protected RowSchoolActiveSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textViewRowSchoolActiveSectionName,
      AppCompatTextView textViewRowSchoolActiveSectionScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewRowSchoolActiveSectionName = textViewRowSchoolActiveSectionName;
    this.textViewRowSchoolActiveSectionScore = textViewRowSchoolActiveSectionScore;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules a rebind; null shows an
   * empty name and a score of "0".
   */
  public abstract void setActiveSection(@Nullable TopSectionScore activeSection);

  @Nullable
  public TopSectionScore getActiveSection() {
    // Null until a model has been set.
    return mActiveSection;
  }

  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the row is added to root at once; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the component gives the subclass access to the
    // app's binding adapters.
    return ViewDataBinding.<RowSchoolActiveSectionBinding>inflateInternal(inflater, R.layout.row_school_active_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSchoolActiveSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowSchoolActiveSectionBinding>inflateInternal(inflater, R.layout.row_school_active_section, null, false, component);
  }

  public static RowSchoolActiveSectionBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSchoolActiveSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from row_school_active_section.
    return (RowSchoolActiveSectionBinding)bind(component, view, R.layout.row_school_active_section);
  }
}
