/*
 * Gives the NavDirections for moves away from the support screen. Adding a ticket carries no
 * arguments. Opening a ticket's details wraps its title and id in
 * ActionNavigationFragmentMainSupportDetails, which keeps them in a map, can change them through
 * chained setters and turns them into a Bundle when navigation asks. The other methods hand their
 * arguments unchanged to NavigationActivityMainDirections, so those shared moves can start from
 * here too.
 */
package com.dratelin.support;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.navigation.NavigationActivityMainDirections;

import java.util.HashMap;

/**
 * Navigation actions from the support tickets screen.
 */
public class SupportFragmentDirections {
  /**
   * Never instantiated; every member is static.
   */
  private SupportFragmentDirections() {
  }

  public static NavDirections addSupportTicket() {
    return new ActionOnlyNavDirections(com.dratelin.navigation.R.id.addSupportTicket);
  }

  /**
   * Both values go straight into the action, and null is accepted for either.
   */
  public static ActionNavigationFragmentMainSupportDetails actionNavigationFragmentMainSupportDetails(
      String title, String id) {
    return new ActionNavigationFragmentMainSupportDetails(title, id);
  }

  /**
   * Delegates to the activity-level directions, passing the title, message and list as given.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String message, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, message, selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String message, Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(title, message, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String title, String message) {
    return NavigationActivityMainDirections.timeActionDirection(title, message);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String title, String message) {
    return NavigationActivityMainDirections.dateActionDirection(title, message);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Opens a ticket's details; both arguments are always present, null or not.
   */
  public static class ActionNavigationFragmentMainSupportDetails implements NavDirections {
    /**
     * Maps argument names to values. A key stored with a null value still counts, so containsKey,
     * not get, decides what enters the Bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionNavigationFragmentMainSupportDetails(String title, String id) {
      this.arguments.put("title", title);
      this.arguments.put("id", id);
    }

    /**
     * Replaces the title and returns this so calls chain, as in
     * actionNavigationFragmentMainSupportDetails(t, i).setTitle(t2).setId(i2).
     */
    @SuppressWarnings("unchecked")
    public ActionNavigationFragmentMainSupportDetails setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ActionNavigationFragmentMainSupportDetails setId(String id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    public Bundle getArguments() {
      // The constructor puts both keys, so the Bundle always holds title and id as strings, null
      // where null was given.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("id")) {
        __result.putString("id", (String) arguments.get("id"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.dratelin.navigation.R.id.action_navigation_fragment_main_support_details;
    }

    public String getTitle() {
      return (String) arguments.get("title");
    }

    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionNavigationFragmentMainSupportDetails that = (ActionNavigationFragmentMainSupportDetails) object;
      // Null-aware comparison: two nulls are equal, but null and a value are not.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Mirrors equals over title, id and action id, with null hashing to 0, so equal objects give
      // equal hashes.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationFragmentMainSupportDetails(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", id=" + getId()
          + "}";
    }
  }
}
