/*
 * Fills four TextViews of the personal details page from one PersonalDetails object. Construction
 * maps five views, clears their binding tags, links the root to this binding and queues a full
 * pass. setDetails, reached directly or through setVariable with BR.details, stores the object,
 * raises a dirty bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the object lock and, if any was set, writes email, phone, birth date and gender. mDirtyFlags is
 * the only state these steps share, and each access to it locks on this binding.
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
 * Binds layout/fragment_personal.
 * Dirty bits: 0x1 details, 0x2 the first full pass.
 */
public class FragmentPersonalBindingImpl extends FragmentPersonalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentPersonalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the email, phone, birth date and gender views at 1 through 4,
    // cast in that order below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    // Each mapped view's tag is cleared after mapping, and the root is then tagged with this
    // binding so the binding can be found from the view.
    this.textViewFragmentPersonalEmail.setTag(null);
    this.textViewFragmentPersonalPhone.setTag(null);
    this.textViewFragmentPersonalBirthDate.setTag(null);
    this.textViewFragmentPersonalGender.setTag(null);
    setRootTag(root);
    // Sets the first-pass bit, so all four views are written once even before any details arrive.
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
    // Only BR.details is recognised; other ids return false and the details stay as they were.
    if (BR.details == variableId) {
      setDetails((com.dratelin.data.models.profile.PersonalDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetails(@Nullable com.dratelin.data.models.profile.PersonalDetails details) {
    this.mDetails = details;
    synchronized(this) {
      // OR-ing keeps an earlier pending bit: setting details before the first pass gives 0x3, and
      // one pass clears both bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.details);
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
      // Taking the flags and zeroing them in one locked step keeps a setter that runs during this
      // pass from having its bit erased.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.profile.PersonalDetails details = mDetails;
    // No bit is tested individually: any pending bit rewrites all four views, and a null details
    // sets every one to null text.
    if (dirtyFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentPersonalEmail, details != null ? details.getEmail() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentPersonalPhone, details != null ? details.getPhone() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentPersonalBirthDate, details != null ? details.getBirthDate() : null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentPersonalGender, details != null ? details.getGender() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
