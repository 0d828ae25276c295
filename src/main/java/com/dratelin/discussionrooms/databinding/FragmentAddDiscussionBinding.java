/*
 * Abstract data-binding class for the add-room layout. It holds the four views found by id and the
 * room variable, while the concrete subclass picked by DataBindingUtil fills them in and
 * implements setRoom. Callers get instances from the static inflate and bind methods, which use
 * the default binding component unless the deprecated overloads are handed one.
 */
package com.dratelin.discussionrooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import com.dratelin.data.models.discussions.DiscussionRoom;
import com.dratelin.discussionrooms.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding of fragment_add_discussion: the form of a discussion room, filled from the room being edited.
 */
public abstract class FragmentAddDiscussionBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionTitle;

  @NonNull
  public final TextInputEditText editTextFragmentAddDiscussionInstruction;

  @NonNull
  public final MaterialButton buttonFragmentAddDiscussionSave;

  @NonNull
  public final ProgressBar progressBarFragmentAddDiscussion;

  @Bindable
  protected DiscussionRoom mRoom;

  protected FragmentAddDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextFragmentAddDiscussionTitle,
      TextInputEditText editTextFragmentAddDiscussionInstruction,
      MaterialButton buttonFragmentAddDiscussionSave,
      ProgressBar progressBarFragmentAddDiscussion) {
    // _localFieldCount tells the base class how many observable values the layout tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextFragmentAddDiscussionTitle = editTextFragmentAddDiscussionTitle;
    this.editTextFragmentAddDiscussionInstruction = editTextFragmentAddDiscussionInstruction;
    this.buttonFragmentAddDiscussionSave = buttonFragmentAddDiscussionSave;
    this.progressBarFragmentAddDiscussion = progressBarFragmentAddDiscussion;
  }

  /**
   * null is accepted; AddDiscussionFragment passes the arguments' room, which is null when adding.
   */
  public abstract void setRoom(@Nullable DiscussionRoom room);

  @Nullable
  public DiscussionRoom getRoom() {
    return mRoom;
  }

  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAddDiscussionBinding>inflateInternal(inflater, R.layout.fragment_add_discussion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root view is created without a parent and without layout
    // parameters from one.
    return ViewDataBinding.<FragmentAddDiscussionBinding>inflateInternal(inflater, R.layout.fragment_add_discussion, null, false, component);
  }

  public static FragmentAddDiscussionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_add_discussion layout; the cast relies on
    // the binding made for that layout.
    return (FragmentAddDiscussionBinding)bind(component, view, R.layout.fragment_add_discussion);
  }
}
