/*
 * Binds the solve-assignment layout to one AssignmentSettings value, and the only view it writes
 * is the timer text, which it shows or hides. The public constructor collects the layout's views
 * into a ten-slot array, passes nine of them to the base binding and keeps the LinearLayout root
 * itself. setSettings and setVariable store the value, mark a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits under the object's lock and then sets the
 * timer's visibility.
 */
package com.dratelin.assignments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dratelin.assignments.BR;
import com.dratelin.assignments.R;

/**
 * Shows the timer only when each question has a time.
 * Dirty bits: 0x1 settings, 0x2 the first full pass.
 */
public class FragmentSloveAssignmentBindingImpl extends FragmentSloveAssignmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that have no binding expression to their slots in the bindings array.
    // Slot 0 (the root) and slot 1 (the timer) are not listed here; their tags are cleared in the
    // constructor instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_fragment_solve_assignment_next, 2);
    sViewsWithIds.put(R.id.button_fragment_solve_assignment_previous, 3);
    sViewsWithIds.put(R.id.error_view_fragment_solve_assignment, 4);
    sViewsWithIds.put(R.id.image_view_fragment_solve_assignment_hint, 5);
    sViewsWithIds.put(R.id.progress_bar_fragment_solve_assignment, 6);
    sViewsWithIds.put(R.id.recycler_view_fragment_solve_assignment_questions, 7);
    sViewsWithIds.put(R.id.text_view_fragment_solve_assignment_counter, 8);
    sViewsWithIds.put(R.id.view_pager_fragment_solve_assignment, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSloveAssignmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 10 slots are the root, the timer and the eight ids listed above, at indexes 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSloveAssignmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (com.dratelin.core.custom.views.ErrorView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ProgressBar) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewFragmentSolveAssignmentTimer.setTag(null);
    setRootTag(root);
    // By this point the field initializer has set every bit, and this call narrows the flags to
    // 0x2. The first pass therefore still writes the timer before any settings arrive.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites the flags instead of OR-ing into them. Any pending settings bit is folded
      // in, because executeBindings rewrites the timer whenever any bit is set.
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
    // Only the settings id is accepted; any other id returns false and leaves the flags untouched.
    // A non-null value of another type fails the cast with ClassCastException.
    if (BR.settings == variableId) {
      setSettings((com.dratelin.data.models.assignments.AssignmentSettings) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSettings(@Nullable com.dratelin.data.models.assignments.AssignmentSettings settings) {
    // The value is stored before bit 0x1 is raised, so the pass that picks up the bit reads this
    // value.
    this.mSettings = settings;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.settings);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base was given a local field count of 0, so no observed field exists whose change could
    // need a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and reset in one locked step. A setter that races with this pass either
      // lands in this snapshot or raises a bit for the next pass.
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.AssignmentSettings settings = mSettings;
    // Every bit leads to the same work, so a settings change and the first full pass both rewrite
    // the timer.
    if (dirtyFlags != 0) {
      // For example, a question time of 30 shows the timer. A time of 0, a negative time, a null
      // time or null settings all hide it with GONE, so it takes no space in the layout.
      boolean isTimed = settings != null && settings.getQuestionTime() != null && settings.getQuestionTime() > 0;
      this.textViewFragmentSolveAssignmentTimer.setVisibility(isTimed ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }

  /**
   * This field is set when the super constructor returns, before the rest of the constructor runs.
   * The constructor's invalidateAll call then replaces the all-ones value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
