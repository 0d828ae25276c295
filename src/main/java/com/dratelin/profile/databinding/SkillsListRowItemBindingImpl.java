/*
 * Keeps the public-profile skill row in step with its Skill through a dirty-flag word guarded by
 * synchronized(this). setSkills and invalidateAll set bits and request a rebind. executeBindings
 * takes and clears the flags under the lock and then writes the name and description, or null for
 * both when the skill is null. The constructor collects the root and the two text views and queues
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
 * Binds layout/skills_list_row_item.
 * Dirty bits: 0x1 skills, 0x2 the first full pass.
 */
public class SkillsListRowItemBindingImpl extends SkillsListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public SkillsListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 views are collected: the root at index 0, name at 1 and description at 2, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SkillsListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // The tags used to find these views are cleared now that fields hold them.
    this.textViewSkillsListRowItemName.setTag(null);
    this.textViewSkillsListRowItemDescription.setTag(null);
    setRootTag(root);
    // Queues an initial pass, so both texts are written even if setSkills is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs; since any non-zero value triggers the same writes, no pending
      // change is lost.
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
    if (BR.skills == variableId) {
      setSkills((com.dratelin.data.models.profile.Skill) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSkills(@Nullable com.dratelin.data.models.profile.Skill skills) {
    this.mSkills = skills;
    synchronized(this) {
      // OR so that a pending first full pass (0x2) is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.skills);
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
      // Taking and clearing the flags in one locked step means a setSkills during the writes
      // leaves a new bit and gets a pass of its own.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.profile.Skill skills = mSkills;
    // One bit is enough to rewrite both views; for example, flags 0x1 from setSkills(null) set
    // both texts to null.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSkillsListRowItemName, skills != null ? skills.getName() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSkillsListRowItemDescription, skills != null ? skills.getDescription() : null);
    }
  }

  /**
   * Starts as all ones; invalidateAll in the constructor sets it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
