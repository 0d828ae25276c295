/*
 * Concrete binding for the multiple-choice layout that writes the question's title into the title
 * view. setQuestion stores the question, sets bit 0x1 and requests a rebind. executeBindings reads
 * and clears the flags under the lock, then rewrites the title if any bit was set, and
 * hasPendingBindings is true while bits remain. The radio group is located by id only and is never
 * written by this class.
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
 * Shows the question's text.
 * Dirty bits: 0x1 question, 0x2 the first full pass.
 */
public class FragmentMultipleChoiceBindingImpl extends FragmentMultipleChoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The radio group is found by id into slot 2; slot 0 holds the root and slot 1 the tagged
    // title.
    sViewsWithIds.put(R.id.radio_group_fragment_multiple_choice_answers, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentMultipleChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root, title and radio group.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentMultipleChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the root and title so they do not linger on the views.
    this.textViewFragmentMultipleChoiceTitle.setTag(null);
    setRootTag(root);
    // A full first pass writes the title, as null when no question has been given yet.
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

  /**
   * True only for BR.question; other ids leave the binding unchanged and return false. A value of
   * the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.question == variableId) {
      setQuestion((com.dratelin.data.models.assignments.Question) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuestion(@Nullable com.dratelin.data.models.assignments.Question question) {
    this.mQuestion = question;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Anyone observing this binding's question property is told before the views are rebound.
    notifyPropertyChanged(BR.question);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no watched fields, so no change is ever handled
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The lock keeps the copy and the reset together, so a setQuestion during this pass leaves
      // its bit for a later pass. Example: 0x2 from construction and 0x1 from setQuestion(q) make
      // 0x3, which is taken here while the field drops to 0.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dratelin.data.models.assignments.Question question = mQuestion;
    // Any bit suffices, because the title depends only on the question.
    if (dirtyFlags != 0) {
      java.lang.String questionTitle = question != null ? question.getTitle() : null;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFragmentMultipleChoiceTitle, questionTitle);
    }
  }

  /**
   * Every bit set initially; invalidateAll in the constructor reduces it to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
