/*
 * Ties the skills_list_row_item layout to a Skill held under the variable name "skills": it keeps
 * the row's name and description text views and gives static factories that inflate the layout or
 * bind an existing root. The subclass implements setSkills, flags the change and schedules the
 * pass that copies the skill's name and description into the views. Every factory passes
 * R.layout.skills_list_row_item to ViewDataBinding, so bind expects the root of that layout.
 */
package com.dratelin.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.R;

/**
 * Binding for skills_list_row_item: a skill of the public profile: its name and description.
 */
public abstract class SkillsListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewSkillsListRowItemName;

  @NonNull
  public final android.widget.TextView textViewSkillsListRowItemDescription;


  /**
   * Read by getSkills and by the subclass's binding pass. A direct assignment sets no dirty bit
   * and leaves the text unchanged; use setSkills.
   */
  @Bindable
  protected com.dratelin.data.models.profile.Skill mSkills;

  protected SkillsListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewSkillsListRowItemName,
      android.widget.TextView textViewSkillsListRowItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSkillsListRowItemName = textViewSkillsListRowItemName;
    this.textViewSkillsListRowItemDescription = textViewSkillsListRowItemDescription;
  }

  /**
   * Takes one Skill despite the plural name; the implementation stores it, sets bit 0x1 and
   * requests a rebind, and null blanks both texts.
   */
  public abstract void setSkills(@Nullable com.dratelin.data.models.profile.Skill skills);

  @Nullable
  public com.dratelin.data.models.profile.Skill getSkills() {
    return mSkills;
  }

  @NonNull
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row out of the parent while still sizing it with the parent's
    // layout params.
    return ViewDataBinding.<SkillsListRowItemBinding>inflateInternal(inflater, R.layout.skills_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the XML layout params of the root are not resolved against a container.
    return ViewDataBinding.<SkillsListRowItemBinding>inflateInternal(inflater, R.layout.skills_list_row_item, null, false, component);
  }

  @NonNull
  public static SkillsListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillsListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of skills_list_row_item.
    return (SkillsListRowItemBinding)bind(component, view, R.layout.skills_list_row_item);
  }
}
