/*
 * Builds NavDirections for the graph's global actions. Each static factory takes the required
 * arguments and returns an object whose setters add optional ones to a private map and return the
 * same object for chaining. getArguments copies into a Bundle, under the same names, only the keys
 * present in that map. getActionId names the action for the navigator. Constructors throw
 * IllegalArgumentException for a null key or list, and they store title even when it is null.
 */
package com.dratelin.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;

import java.util.HashMap;

/**
 * The global actions of the main navigation graph, which every screen's Directions forwards to.
 * Optional arguments left unset take the defaults of the graph.
 */
public class NavigationActivityMainDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private NavigationActivityMainDirections() {
  }

  /**
   * Opens the list bottom sheet.
   */
  @NonNull
  public static ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(@NonNull String key, String title, @NonNull Selectable[] selectableList) {
    // The null checks run in the constructor, so a null key or list fails here rather than at
    // navigation.
    return new ListBottomSheetFragmentDirection(key, title, selectableList);
  }

  /**
   * Opens the list screen.
   */
  @NonNull
  public static ListFragmentDirection listFragmentDirection(@NonNull String key, String title, @NonNull Selectable[] selectableList) {
    return new ListFragmentDirection(key, title, selectableList);
  }

  /**
   * Opens the time bottom sheet.
   */
  @NonNull
  public static TimeActionDirection timeActionDirection(@NonNull String key, String title) {
    return new TimeActionDirection(key, title);
  }

  /**
   * Opens the date bottom sheet.
   */
  @NonNull
  public static DateActionDirection dateActionDirection(@NonNull String key, String title) {
    return new DateActionDirection(key, title);
  }

  /**
   * Opens the message bottom sheet.
   */
  @NonNull
  public static MessageActionDirection messageActionDirection(@NonNull String key) {
    return new MessageActionDirection(key);
  }

  /**
   * Opens the alert dialog.
   */
  @NonNull
  public static AlertDialogActionDirection alertDialogActionDirection() {
    // Nothing is required, so every argument of this action is optional.
    return new AlertDialogActionDirection();
  }

  /**
   * Carries a key, a title and the list to pick from for the list bottom sheet, plus an optional
   * selectedId.
   */
  public static class ListBottomSheetFragmentDirection implements NavDirections {
    /**
     * An argument missing from this map is left out of the Bundle entirely, while one put as null
     * is written as null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ListBottomSheetFragmentDirection(@NonNull String key, String title, @NonNull Selectable[] selectableList) {
      // Either check throws before the constructor returns, so no half-filled instance is ever
      // handed out.
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      // title is put unconditionally, so the Bundle always carries a title entry, which may be
      // null.
      this.arguments.put("title", title);
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectableList", selectableList);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ListBottomSheetFragmentDirection setSelectedId(String selectedId) {
      // Calling this again replaces the earlier id, and passing null writes a null entry instead
      // of removing it.
      this.arguments.put("selectedId", selectedId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The first three checks always pass, because the constructor puts those keys; only
      // selectedId may be absent.
      if (arguments.containsKey("key")) {
        __result.putString("key", (String) arguments.get("key"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("selectableList")) {
        // Selectable[] is accepted as Parcelable[] here only because Selectable is Parcelable.
        __result.putParcelableArray("selectableList", (Selectable[]) arguments.get("selectableList"));
      }
      if (arguments.containsKey("selectedId")) {
        __result.putString("selectedId", (String) arguments.get("selectedId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The navigator looks up this id in the graph to find the destination.
      return R.id.listBottomSheetFragmentDirection;
    }
  }

  /**
   * Has the same arguments and checks as ListBottomSheetFragmentDirection and differs only in its
   * action id, which opens the list as a screen.
   */
  public static class ListFragmentDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ListFragmentDirection(@NonNull String key, String title, @NonNull Selectable[] selectableList) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
      if (selectableList == null) {
        throw new IllegalArgumentException("Argument \"selectableList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("selectableList", selectableList);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ListFragmentDirection setSelectedId(String selectedId) {
      this.arguments.put("selectedId", selectedId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        __result.putString("key", (String) arguments.get("key"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("selectableList")) {
        __result.putParcelableArray("selectableList", (Selectable[]) arguments.get("selectableList"));
      }
      if (arguments.containsKey("selectedId")) {
        __result.putString("selectedId", (String) arguments.get("selectedId"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.listFragmentDirection;
    }
  }

  /**
   * key is required and title is optional; selectedTime, when set, travels as a Serializable Date.
   */
  public static class TimeActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private TimeActionDirection(@NonNull String key, String title) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public TimeActionDirection setSelectedTime(java.util.Date selectedTime) {
      // The Date is kept by reference, so changing it before getArguments runs changes what is
      // sent.
      this.arguments.put("selectedTime", selectedTime);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        __result.putString("key", (String) arguments.get("key"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("selectedTime")) {
        // The Date goes in as a Serializable, since Bundle has no Date type.
        __result.putSerializable("selectedTime", (java.util.Date) arguments.get("selectedTime"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.timeActionDirection;
    }
  }

  /**
   * Works like the time action, but carries two optional dates, selectedDate and minimumDate,
   * which are stored independently of each other.
   */
  public static class DateActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private DateActionDirection(@NonNull String key, String title) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DateActionDirection setSelectedDate(java.util.Date selectedDate) {
      this.arguments.put("selectedDate", selectedDate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DateActionDirection setMinimumDate(java.util.Date minimumDate) {
      this.arguments.put("minimumDate", minimumDate);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        __result.putString("key", (String) arguments.get("key"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("selectedDate")) {
        __result.putSerializable("selectedDate", (java.util.Date) arguments.get("selectedDate"));
      }
      if (arguments.containsKey("minimumDate")) {
        // An unset minimumDate leaves the key out of the Bundle rather than writing null.
        __result.putSerializable("minimumDate", (java.util.Date) arguments.get("minimumDate"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.dateActionDirection;
    }
  }

  /**
   * Only key is required; image, title, message, both button texts and cancelable are optional.
   */
  public static class MessageActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private MessageActionDirection(@NonNull String key) {
      if (key == null) {
        throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageActionDirection setImage(int image) {
      // The int is boxed into the map and unboxed again in getArguments.
      this.arguments.put("image", image);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageActionDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageActionDirection setMessage(String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageActionDirection setButtonLeftText(String buttonLeftText) {
      this.arguments.put("buttonLeftText", buttonLeftText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageActionDirection setButtonRightText(String buttonRightText) {
      this.arguments.put("buttonRightText", buttonRightText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MessageActionDirection setCancelable(boolean cancelable) {
      this.arguments.put("cancelable", cancelable);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("key")) {
        __result.putString("key", (String) arguments.get("key"));
      }
      if (arguments.containsKey("image")) {
        // The cast unboxes an Integer that only setImage(int) can put, so it is never null here.
        __result.putInt("image", (Integer) arguments.get("image"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("message")) {
        __result.putString("message", (String) arguments.get("message"));
      }
      if (arguments.containsKey("buttonLeftText")) {
        __result.putString("buttonLeftText", (String) arguments.get("buttonLeftText"));
      }
      if (arguments.containsKey("buttonRightText")) {
        __result.putString("buttonRightText", (String) arguments.get("buttonRightText"));
      }
      if (arguments.containsKey("cancelable")) {
        // cancelable also comes only from a primitive setter, so when present its entry is never
        // null.
        __result.putBoolean("cancelable", (Boolean) arguments.get("cancelable"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.messageActionDirection;
    }
  }

  /**
   * Takes no required arguments and, unlike the message action, has no key, so getArguments
   * returns an empty Bundle if no setter was called.
   */
  public static class AlertDialogActionDirection implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Empty, because there is nothing to check or store.
     */
    @SuppressWarnings("unchecked")
    private AlertDialogActionDirection() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AlertDialogActionDirection setImage(int image) {
      this.arguments.put("image", image);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AlertDialogActionDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AlertDialogActionDirection setMessage(String message) {
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AlertDialogActionDirection setButtonLeftText(String buttonLeftText) {
      this.arguments.put("buttonLeftText", buttonLeftText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AlertDialogActionDirection setButtonRightText(String buttonRightText) {
      this.arguments.put("buttonRightText", buttonRightText);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AlertDialogActionDirection setCancelable(boolean cancelable) {
      this.arguments.put("cancelable", cancelable);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("image")) {
        __result.putInt("image", (Integer) arguments.get("image"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("message")) {
        __result.putString("message", (String) arguments.get("message"));
      }
      if (arguments.containsKey("buttonLeftText")) {
        __result.putString("buttonLeftText", (String) arguments.get("buttonLeftText"));
      }
      if (arguments.containsKey("buttonRightText")) {
        __result.putString("buttonRightText", (String) arguments.get("buttonRightText"));
      }
      if (arguments.containsKey("cancelable")) {
        __result.putBoolean("cancelable", (Boolean) arguments.get("cancelable"));
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.alertDialogActionDirection;
    }
  }

}
