/*
 * Carries the three navigation arguments of the report card details screen (a title, a report card
 * type and an id) in one map keyed by their bundle names. fromBundle reads them from a Bundle and
 * toBundle writes them back. Builder assembles or copies a set in code, then build hands its map
 * to the private map constructor. Title and id must be present when reading a Bundle, while type
 * falls back to ReportCardType.UNKNOWN. The getters cast map values back to their types, and
 * equals, hashCode and toString all read through those getters.
 */
package com.dratelin.reportcards.reportcardsdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.reportcards.ReportCardType;

import java.io.Serializable;
import java.util.HashMap;

public class ReportCardDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map from bundle key to value; a key can be present with a null value, which equals treats
   * differently from an absent key.
   */
  private final HashMap arguments = new HashMap();

  private ReportCardDetailsFragmentArgs() {
  }

  /**
   * putAll copies the entries into this object's own map, so a Builder that keeps changing its map
   * after build does not alter the built object.
   */
  @SuppressWarnings("unchecked")
  private ReportCardDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A missing title or id throws IllegalArgumentException, but a key present with a null string is
   * stored as null; a missing type is stored as UNKNOWN.
   */
  @SuppressWarnings("unchecked")
  public static ReportCardDetailsFragmentArgs fromBundle(Bundle bundle) {
    ReportCardDetailsFragmentArgs __result = new ReportCardDetailsFragmentArgs();
    // The class loader is set before any read so that a Parcelable or Serializable ReportCardType
    // can be rebuilt from the bundle's contents.
    bundle.setClassLoader(ReportCardDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      ReportCardType type;
      if (Parcelable.class.isAssignableFrom(ReportCardType.class) || Serializable.class.isAssignableFrom(ReportCardType.class)) {
        type = (ReportCardType) bundle.get("type");
      } else {
        throw new UnsupportedOperationException(ReportCardType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike title and id, a type key that holds null is rejected rather than stored.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", ReportCardType.UNKNOWN);
    }
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public ReportCardType getType() {
    return (ReportCardType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public String getId() {
    return (String) arguments.get("id");
  }

  /**
   * Title and id are written only if their keys exist, so an object built without one yields a
   * bundle that fromBundle would refuse; type is always written, as UNKNOWN when absent.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("type")) {
      ReportCardType type = (ReportCardType) arguments.get("type");
      // The Parcelable branch is tried first and also takes a null type, because casting null
      // succeeds; otherwise a Serializable type goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(ReportCardType.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else
      if (Serializable.class.isAssignableFrom(ReportCardType.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(ReportCardType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("type", ReportCardType.UNKNOWN);
    }
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    return __result;
  }

  /**
   * For each of the three keys, presence must match first, then the values must be both null or
   * equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReportCardDetailsFragmentArgs that = (ReportCardDetailsFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the three getter results with the multiplier 31, counting null as 0; with all three null
   * the result is ((1*31)*31)*31 = 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportCardDetailsFragmentArgs{"
        + "title=" + getTitle()
        + ", type=" + getType()
        + ", id=" + getId()
        + "}";
  }

  /**
   * Mutable counterpart that fills its own map and passes it to build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ReportCardDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets only title and id; type stays unset, so the built object's getType returns null until
     * setType is called.
     */
    public Builder(String title, String id) {
      this.arguments.put("title", title);
      this.arguments.put("id", id);
    }

    @NonNull
    public ReportCardDetailsFragmentArgs build() {
      ReportCardDetailsFragmentArgs result = new ReportCardDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setType(@NonNull ReportCardType type) {
      // Only setType checks for null at run time; setTitle and setId store whatever they receive.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setId(@NonNull String id) {
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReportCardType getType() {
      return (ReportCardType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }
  }
}
