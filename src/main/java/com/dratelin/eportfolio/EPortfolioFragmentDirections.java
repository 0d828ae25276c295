/*
 * Builds the navigation actions the e-portfolio screen can fire. Two nested NavDirections classes
 * keep their arguments in a HashMap and copy them into a Bundle only when getArguments is called
 * at navigation time. Their action ids come from the navigation module's R class. Every other
 * factory method forwards to NavigationActivityMainDirections unchanged, so those actions behave
 * the same from any screen. The private constructor leaves only the static factories.
 */
package com.dratelin.eportfolio;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.BackgroundColor;
import com.dratelin.data.models.eportfolio.EPortfolio;
import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.io.Serializable;
import java.util.HashMap;

public class EPortfolioFragmentDirections {
  private EPortfolioFragmentDirections() {
  }

  @NonNull
  public static ActionNavigationFragmentMainEPortfoliosDetails actionNavigationFragmentMainEPortfoliosDetails(
      @Nullable String title, @Nullable String ePortfolioId, @NonNull BackgroundColor imageBackground) {
    return new ActionNavigationFragmentMainEPortfoliosDetails(title, ePortfolioId, imageBackground);
  }

  @NonNull
  public static AddEportfolio addEportfolio() {
    return new AddEportfolio();
  }

  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @Nullable String title, @Nullable String selectedId,
      @NonNull Selectable[] items) {
    // Forwards as is; the returned type belongs to NavigationActivityMainDirections, and its
    // behaviour is defined there.
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, selectedId, items);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@Nullable String title,
      @Nullable String selectedId, @NonNull Selectable[] items) {
    return NavigationActivityMainDirections.listFragmentDirection(title, selectedId, items);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@Nullable String selectedTimeId,
      @Nullable String calledOnId) {
    return NavigationActivityMainDirections.timeActionDirection(selectedTimeId, calledOnId);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@Nullable String selectedDateId,
      @Nullable String calledOnId) {
    return NavigationActivityMainDirections.dateActionDirection(selectedDateId, calledOnId);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class ActionNavigationFragmentMainEPortfoliosDetails implements NavDirections {
    /**
     * Raw map keyed by argument name. containsKey tells an argument that was never set apart from
     * one set to null, and equals and getArguments rely on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationFragmentMainEPortfoliosDetails(@Nullable String title,
        @Nullable String ePortfolioId, @NonNull BackgroundColor imageBackground) {
      // title and ePortfolioId are stored even when null, so their keys are always present after
      // construction.
      this.arguments.put("title", title);
      this.arguments.put("ePortfolioId", ePortfolioId);
      // The non-null check runs after the first two puts, but a throw discards the half-built
      // object, so no partly filled action escapes.
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
    }

    @NonNull
    public ActionNavigationFragmentMainEPortfoliosDetails setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionNavigationFragmentMainEPortfoliosDetails setEPortfolioId(
        @Nullable String ePortfolioId) {
      this.arguments.put("ePortfolioId", ePortfolioId);
      return this;
    }

    @NonNull
    public ActionNavigationFragmentMainEPortfoliosDetails setImageBackground(
        @NonNull BackgroundColor imageBackground) {
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are copied. Here the constructor always sets all three, so
      // all three reach the Bundle.
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("ePortfolioId")) {
        String ePortfolioId = (String) arguments.get("ePortfolioId");
        __result.putString("ePortfolioId", ePortfolioId);
      }
      if (arguments.containsKey("imageBackground")) {
        BackgroundColor imageBackground = (BackgroundColor) arguments.get("imageBackground");
        // The test is on the declared class, not on the runtime value. A Parcelable class, or a
        // null value, goes through putParcelable; otherwise a Serializable class goes through
        // putSerializable; a class that is neither throws when navigating.
        if (Parcelable.class.isAssignableFrom(BackgroundColor.class) || imageBackground == null) {
          __result.putParcelable("imageBackground", (Parcelable) Parcelable.class.cast(imageBackground));
        } else if (Serializable.class.isAssignableFrom(BackgroundColor.class)) {
          __result.putSerializable("imageBackground", (Serializable) Serializable.class.cast(imageBackground));
        } else {
          throw new UnsupportedOperationException(BackgroundColor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.dratelin.navigation.R.id.action_navigation_fragment_main_ePortfolios_details;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getEPortfolioId() {
      return (String) arguments.get("ePortfolioId");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public BackgroundColor getImageBackground() {
      return (BackgroundColor) arguments.get("imageBackground");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so a subclass instance never compares equal.
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationFragmentMainEPortfoliosDetails that = (ActionNavigationFragmentMainEPortfoliosDetails) object;
      // Key presence is compared before values, so an unset argument and one set to null are not
      // treated as equal.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("ePortfolioId") != that.arguments.containsKey("ePortfolioId")) {
        return false;
      }
      if (getEPortfolioId() != null ? !getEPortfolioId().equals(that.getEPortfolioId()) : that.getEPortfolioId() != null) {
        return false;
      }
      if (arguments.containsKey("imageBackground") != that.arguments.containsKey("imageBackground")) {
        return false;
      }
      if (getImageBackground() != null ? !getImageBackground().equals(that.getImageBackground()) : that.getImageBackground() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Standard 31-multiplier hash over the three values, then the action id. With title and id
      // null and a background hash h, the steps give 1, 31, 961, 29791+h, then
      // 923521+31h+actionId.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getEPortfolioId() != null ? getEPortfolioId().hashCode() : 0);
      result = 31 * result + (getImageBackground() != null ? getImageBackground().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationFragmentMainEPortfoliosDetails(actionId=" + getActionId() + "){" +
          "title=" + getTitle() +
          ", ePortfolioId=" + getEPortfolioId() +
          ", imageBackground=" + getImageBackground() +
          "}";
    }
  }

  public static class AddEportfolio implements NavDirections {
    /**
     * Starts empty because the constructor takes no arguments; eportfolio exists only after
     * setEportfolio is called.
     */
    private final HashMap arguments = new HashMap();

    private AddEportfolio() {
    }

    @NonNull
    public AddEportfolio setEportfolio(@Nullable EPortfolio eportfolio) {
      this.arguments.put("eportfolio", eportfolio);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Set to null, the value takes the putParcelable branch below, since the null test passes.
      if (arguments.containsKey("eportfolio")) {
        EPortfolio eportfolio = (EPortfolio) arguments.get("eportfolio");
        if (Parcelable.class.isAssignableFrom(EPortfolio.class) || eportfolio == null) {
          __result.putParcelable("eportfolio", (Parcelable) Parcelable.class.cast(eportfolio));
        } else if (Serializable.class.isAssignableFrom(EPortfolio.class)) {
          __result.putSerializable("eportfolio", (Serializable) Serializable.class.cast(eportfolio));
        } else {
          throw new UnsupportedOperationException(EPortfolio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When never set, a null is still written under "eportfolio", so the receiving screen
        // always finds the key.
        __result.putSerializable("eportfolio", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.dratelin.navigation.R.id.addEportfolio;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public EPortfolio getEportfolio() {
      return (EPortfolio) arguments.get("eportfolio");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      AddEportfolio that = (AddEportfolio) object;
      // An action never given an eportfolio and one given setEportfolio(null) compare unequal
      // because of key presence. Their hashCodes still match, since both add 0 for the value.
      if (arguments.containsKey("eportfolio") != that.arguments.containsKey("eportfolio")) {
        return false;
      }
      if (getEportfolio() != null ? !getEportfolio().equals(that.getEportfolio()) : that.getEportfolio() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEportfolio() != null ? getEportfolio().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "AddEportfolio(actionId=" + getActionId() + "){" +
          "eportfolio=" + getEportfolio() +
          "}";
    }
  }
}
