/*
 * Copies the bound badge into the row. setBadge and invalidateAll set bits in mDirtyFlags under
 * this object's lock and request a rebind. executeBindings then takes and clears those bits in one
 * locked step. If any bit was set, it passes the image URL through the binding component's
 * adapters and writes the title to the text view.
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
 * Binds layout/badge_list_row_item.
 * Dirty bits: 0x1 badge, 0x2 the first full pass.
 */
public class BadgeListRowItemBindingImpl extends BadgeListRowItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public BadgeListRowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are collected: bindings[0] is the root, 1 the image and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private BadgeListRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    this.imageViewBadgeListRowItem.setTag(null);
    this.textViewBadgeListRowItemTitle.setTag(null);
    setRootTag(root);
    // Starting from the full-pass bit makes the first executeBindings run even with no badge,
    // handing null to both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero from construction, since the constructor's invalidateAll sets 0x2, until a pass
      // clears it.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.badge == variableId) {
      // Only the badge variable is accepted; any other id leaves the binding unchanged and returns
      // false.
      setBadge((com.dratelin.data.models.profile.Badge) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBadge(@Nullable com.dratelin.data.models.profile.Badge badge) {
    this.mBadge = badge;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.badge);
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
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.profile.Badge badge = mBadge;
    if (dirtyFlags != 0) {
      // setImageUrl is reached through mBindingComponent, so this binding needs a component whose
      // getBindingAdapters provides it.
      this.mBindingComponent.getBindingAdapters().setImageUrl(this.imageViewBadgeListRowItem, badge != null ? badge.getImageUrl() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBadgeListRowItemTitle, badge != null ? badge.getTitle() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
