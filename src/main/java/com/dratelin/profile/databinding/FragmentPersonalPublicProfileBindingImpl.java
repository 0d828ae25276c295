/*
 * Shows a public profile's picture and full name from one PublicProfileWrapper. The constructor
 * maps the root, image and name views, clears their tags and queues a full pass. setPublicProfile,
 * also reachable through setVariable, stores the wrapper and raises a dirty bit. executeBindings
 * later clears the bits under the object lock, loads the image through the binding component's
 * setCircleImageUrl and sets the name text. The image path depends on the DataBindingComponent
 * supplied at construction, while the name uses the standard TextView adapter.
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
 * Binds layout/fragment_personal_public_profile.
 * Dirty bits: 0x1 publicProfile, 0x2 the first full pass.
 */
public class FragmentPersonalPublicProfileBindingImpl extends FragmentPersonalPublicProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentPersonalPublicProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, the image view at 1 and the name view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalPublicProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Tags on the mapped views are cleared, and the root is then tagged so this binding can be
    // found from it.
    this.imageViewFragmentPersonalPublicProfile.setTag(null);
    this.textViewFragmentPersonalPublicProfileName.setTag(null);
    setRootTag(root);
    // The first-pass bit makes the image and name bind once even with no profile set.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than BR.publicProfile return false without touching the binding.
    if (BR.publicProfile == variableId) {
      setPublicProfile((com.dratelin.data.models.profile.PublicProfileWrapper) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPublicProfile(@Nullable com.dratelin.data.models.profile.PublicProfileWrapper publicProfile) {
    this.mPublicProfile = publicProfile;
    synchronized(this) {
      // OR-ing preserves the first-pass bit: setting a profile before any pass leaves 0x3 for one
      // pass to clear.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.publicProfile);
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
      // Clearing the flags inside the same locked block as the read keeps a setter racing with
      // this pass from being dropped.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.profile.PublicProfileWrapper publicProfile = mPublicProfile;
    if (dirtyFlags != 0) {
      // mBindingComponent must be non-null here, since getBindingAdapters() is called on it; a
      // null wrapper passes a null URL to setCircleImageUrl and a null name to the text view.
      this.mBindingComponent.getBindingAdapters().setCircleImageUrl(this.imageViewFragmentPersonalPublicProfile, publicProfile != null ? publicProfile.getImageUrl() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentPersonalPublicProfileName, publicProfile != null ? publicProfile.getFullName() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
