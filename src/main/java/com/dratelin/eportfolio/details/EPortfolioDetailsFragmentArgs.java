/*
 * Holds the details screen's three arguments: a title string, an ePortfolioId string and a
 * BackgroundColor. fromBundle requires all three keys to be present and rejects a null
 * BackgroundColor. Either Builder constructor yields a map containing every key, so built
 * instances carry all three as well. toBundle writes each present key back, and equals, hashCode
 * and toString walk the three values in the same fixed order: title, id, background.
 */
package com.dratelin.eportfolio.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.BackgroundColor;

import java.io.Serializable;
import java.util.HashMap;

public class EPortfolioDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. After fromBundle or build it holds all three keys, and no method of
   * this class changes it later.
   */
  private final HashMap arguments = new HashMap();

  private EPortfolioDetailsFragmentArgs() {
  }

  private EPortfolioDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EPortfolioDetailsFragmentArgs fromBundle(Bundle bundle) {
    EPortfolioDetailsFragmentArgs __result = new EPortfolioDetailsFragmentArgs();
    // The class loader must be set before any read so BackgroundColor can be unmarshalled with the
    // app's loader.
    bundle.setClassLoader(EPortfolioDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      // Only the key's presence is required; a key mapped to null yields a null title that is
      // accepted, and the same holds for ePortfolioId below.
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ePortfolioId")) {
      String ePortfolioId;
      ePortfolioId = bundle.getString("ePortfolioId");
      __result.arguments.put("ePortfolioId", ePortfolioId);
    } else {
      throw new IllegalArgumentException("Required argument \"ePortfolioId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("imageBackground")) {
      BackgroundColor imageBackground;
      // The test is on the class, not on the value, so it gives the same result each time; the
      // untyped get serves both the Parcelable and the Serializable case.
      if (Parcelable.class.isAssignableFrom(BackgroundColor.class) || Serializable.class.isAssignableFrom(BackgroundColor.class)) {
        imageBackground = (BackgroundColor) bundle.get("imageBackground");
      } else {
        throw new UnsupportedOperationException(BackgroundColor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected separately from a missing key, so imageBackground
      // can never be null in a parsed instance.
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageBackground", imageBackground);
    } else {
      throw new IllegalArgumentException("Required argument \"imageBackground\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public String getEPortfolioId() {
    return (String) arguments.get("ePortfolioId");
  }

  @SuppressWarnings("unchecked")
  public BackgroundColor getImageBackground() {
    return (BackgroundColor) arguments.get("imageBackground");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Because every instance holds all three keys, each of these checks passes and all three
    // entries are written.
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
      // A null value would take the Parcelable branch, since the cast of null succeeds, but it
      // cannot occur here because null is rejected on the way in.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    EPortfolioDetailsFragmentArgs that = (EPortfolioDetailsFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key holding null are not
    // equal even though both getters return null.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds the field's hash, so with title and id both null and a
    // background hash of h the result is 29791 + h; for example, h = 5 gives 29796.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getEPortfolioId() != null ? getEPortfolioId().hashCode() : 0);
    result = 31 * result + (getImageBackground() != null ? getImageBackground().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EPortfolioDetailsFragmentArgs{" +
        "title=" + getTitle() +
        ", ePortfolioId=" + getEPortfolioId() +
        ", imageBackground=" + getImageBackground() +
        "}";
  }

  /**
   * Mutable; build copies the map into a new instance, so later setter calls leave instances
   * already built unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(EPortfolioDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String title, String ePortfolioId, BackgroundColor imageBackground) {
      this.arguments.put("title", title);
      this.arguments.put("ePortfolioId", ePortfolioId);
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
    }

    @SuppressWarnings("unchecked")
    public EPortfolioDetailsFragmentArgs build() {
      EPortfolioDetailsFragmentArgs result = new EPortfolioDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(String title) {
      arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setEPortfolioId(String ePortfolioId) {
      arguments.put("ePortfolioId", ePortfolioId);
      return this;
    }

    @NonNull
    public Builder setImageBackground(BackgroundColor imageBackground) {
      // The same non-null rule as the constructor, so calling setters cannot undo it.
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      arguments.put("imageBackground", imageBackground);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getEPortfolioId() {
      return (String) arguments.get("ePortfolioId");
    }

    @SuppressWarnings("unchecked")
    public BackgroundColor getImageBackground() {
      return (BackgroundColor) arguments.get("imageBackground");
    }
  }
}
