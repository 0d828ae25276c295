/*
 * Keeps the skill row's text views in step with its Skill through a dirty-flag word guarded by
 * synchronized(this). setSkill and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the flags under the lock, then writes the name and description, or null
 * for both when no skill is set. The constructor finds the root and the two text views and queues
 * a first full pass.
 */
package com.dratelin.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.profile.BR;

/**
 * Binds layout/skill_list_row_item.
 * Dirty bits: 0x1 skill, 0x2 the first full pass.
 */
public class SkillListRowItemBindingImpl extends SkillListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SkillListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the number of views to collect: the root at index 0 and the two text views at 1 and 2,
    // as cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SkillListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // The views were located by their tags; the tags are cleared once the views are held in
    // fields.
    this.textViewSkillListRowItemName.setTag(null);
    this.textViewSkillListRowItemDescription.setTag(null);
    setRootTag(root);
    // Queues the first pass, so a row that never gets a skill still has both texts set, to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment rather than OR: any earlier bits are dropped, which loses nothing because
      // executeBindings treats every non-zero value alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.skill == variableId) {
      setSkill((com.dratelin.data.models.profile.Skill) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSkill(@Nullable com.dratelin.data.models.profile.Skill skill) {
    this.mSkill = skill;
    synchronized(this) {
      // OR keeps a first full pass that is still pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.skill);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; a setSkill arriving during the writes sets a fresh bit
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.profile.Skill skill = mSkill;
    // Any bit rewrites both texts: after construction the flags are 0x2, and with mSkill still
    // null both views get null.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSkillListRowItemName, skill != null ? skill.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSkillListRowItemDescription, skill != null ? skill.getDescription() : null);
    }
  }

  /**
   * All ones until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
