/*
 * Ties the skill_list_row_item layout to a Skill: it holds the row's name and description text
 * views and the bound skill, and gives static factories that inflate the layout or attach to a
 * view that already exists. The subclass implements setSkill, marks the binding dirty and
 * schedules the pass that copies the skill's name and description into the two views. Every
 * factory ends in ViewDataBinding with R.layout.skill_list_row_item, so the view handed to bind
 * must be the root of that layout.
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
 * Binding for skill_list_row_item: a skill, language or interest of the personal page, with its edit button.
 */
public abstract class SkillListRowItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView textViewSkillListRowItemName;

  @NonNull
  public final android.widget.TextView textViewSkillListRowItemDescription;


  /**
   * Read by getSkill and by the subclass when its bindings run. Assigning it directly sets no
   * dirty bit, so the views keep their old text; go through setSkill.
   */
  @Bindable
  protected com.dratelin.data.models.profile.Skill mSkill;

  protected SkillListRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textViewSkillListRowItemName,
      android.widget.TextView textViewSkillListRowItemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSkillListRowItemName = textViewSkillListRowItemName;
    this.textViewSkillListRowItemDescription = textViewSkillListRowItemDescription;
  }

  /**
   * The implementation stores the skill, sets dirty bit 0x1 and requests a rebind; null is allowed
   * and blanks both texts.
   */
  public abstract void setSkill(@Nullable com.dratelin.data.models.profile.Skill skill);

  @Nullable
  public com.dratelin.data.models.profile.Skill getSkill() {
    return mSkill;
  }

  @NonNull
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; the overloads marked deprecated take the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the row gets the parent's layout params but is not
    // added to it, which is how SkillAdapter creates its rows.
    return ViewDataBinding.<SkillListRowItemBinding>inflateInternal(inflater, R.layout.skill_list_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillListRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent here, so the root's layout params from the XML are not applied against any
    // container.
    return ViewDataBinding.<SkillListRowItemBinding>inflateInternal(inflater, R.layout.skill_list_row_item, null, false, component);
  }

  @NonNull
  public static SkillListRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkillListRowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated root of skill_list_row_item; the cast holds only for that layout id.
    return (SkillListRowItemBinding)bind(component, view, R.layout.skill_list_row_item);
  }
}
