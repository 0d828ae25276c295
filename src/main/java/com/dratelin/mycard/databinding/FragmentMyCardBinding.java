/*
 * Holds the fragment_my_card views as final fields along with the bound Card, and offers the
 * inflate and bind entry points that build the binding through ViewDataBinding. Setting the card
 * is left to the concrete subclass, which pushes it into the text views. getCard only reads back
 * the stored field.
 */
package com.dratelin.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dratelin.core.custom.views.ErrorView;
import com.dratelin.data.models.mycard.Card;
import com.dratelin.mycard.R;

/**
 * Binding of fragment_my_card: the user's school card.
 */
public abstract class FragmentMyCardBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorViewFragmentMyCard;

  @NonNull
  public final ProgressBar progressBarFragmentMyCard;

  @NonNull
  public final AppCompatTextView textViewFragmentMyCardName;

  @NonNull
  public final AppCompatTextView textViewFragmentMyCardNumber;

  @NonNull
  public final AppCompatTextView textViewFragmentMyCardRole;

  @NonNull
  public final AppCompatTextView textViewFragmentMyCardSchool;

  @NonNull
  public final AppCompatTextView textViewFragmentMyCardSemester;

  /**
   * Written by the subclass's setCard; it is null until a card is set.
   */
  @Bindable
  protected Card mCard;

  /**
   * The views arrive already looked up by the subclass, and this constructor only stores them, so
   * the fields are fixed for the binding's life.
   */
  protected FragmentMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorViewFragmentMyCard, ProgressBar progressBarFragmentMyCard,
      AppCompatTextView textViewFragmentMyCardName, AppCompatTextView textViewFragmentMyCardNumber,
      AppCompatTextView textViewFragmentMyCardRole, AppCompatTextView textViewFragmentMyCardSchool,
      AppCompatTextView textViewFragmentMyCardSemester) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorViewFragmentMyCard = errorViewFragmentMyCard;
    this.progressBarFragmentMyCard = progressBarFragmentMyCard;
    this.textViewFragmentMyCardName = textViewFragmentMyCardName;
    this.textViewFragmentMyCardNumber = textViewFragmentMyCardNumber;
    this.textViewFragmentMyCardRole = textViewFragmentMyCardRole;
    this.textViewFragmentMyCardSchool = textViewFragmentMyCardSchool;
    this.textViewFragmentMyCardSemester = textViewFragmentMyCardSemester;
  }

  /**
   * The subclass stores the card, marks it dirty and schedules a rebind, so the views change on
   * the next bind pass rather than inside this call.
   */
  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_card through the data binding mapper, which picks the concrete binding
    // class for the layout before the cast.
    return ViewDataBinding.<FragmentMyCardBinding>inflateInternal(inflater, R.layout.fragment_my_card, root, attachToRoot, component);
  }

  public static FragmentMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The lookup uses the layout id, and the cast expects
    // the view to come from fragment_my_card.
    return (FragmentMyCardBinding)bind(component, view, R.layout.fragment_my_card);
  }
}
