/*
 * Carries the arguments for the attachment details screen as a string-keyed map with id, title and
 * imageBackground. fromBundle requires id and imageBackground and also rejects a null
 * imageBackground, while a missing title is stored as null. toBundle writes the same keys back.
 * The Builder enforces the non-null rule for imageBackground in its constructor and setter, then
 * build copies its map into a new instance that offers only getters. equals, hashCode and toString
 * read the values through those getters.
 */
package com.dratelin.attachment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dratelin.data.models.BackgroundColor;

import java.io.Serializable;
import java.util.HashMap;

public class AttachmentDetailsActivityArgs implements NavArgs {
  /**
   * Keys are the argument names. A key present with a null value is distinct from an absent key
   * when equals compares two instances.
   */
  private final HashMap arguments = new HashMap();

  private AttachmentDetailsActivityArgs() {
  }

  /**
   * Used by Builder.build. The entries are copied, so later builder changes do not reach the built
   * instance.
   */
  private AttachmentDetailsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AttachmentDetailsActivityArgs fromBundle(Bundle bundle) {
    AttachmentDetailsActivityArgs __result = new AttachmentDetailsActivityArgs();
    // The class loader is set before any read so that a custom Parcelable or Serializable class
    // such as BackgroundColor can be resolved when the Bundle unparcels.
    bundle.setClassLoader(AttachmentDetailsActivityArgs.class.getClassLoader());
    // id is required as a key but may hold null. Only its absence throws.
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    // title is optional. A missing key becomes a present key holding null, which toBundle later
    // writes as an explicit null string.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    if (bundle.containsKey("imageBackground")) {
      BackgroundColor imageBackground;
      // Checks the class rather than the value, so it has the same outcome on every call.
      if (Parcelable.class.isAssignableFrom(BackgroundColor.class) || Serializable.class.isAssignableFrom(BackgroundColor.class)) {
        imageBackground = (BackgroundColor) bundle.get("imageBackground");
      } else {
        throw new UnsupportedOperationException(BackgroundColor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike id, imageBackground rejects a value that is present but null, so an instance made
      // by fromBundle always holds a non-null background.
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
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public BackgroundColor getImageBackground() {
    // Never returns null, because fromBundle and every Builder path reject a null imageBackground.
    return (BackgroundColor) arguments.get("imageBackground");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance holds the id and imageBackground keys, because fromBundle and both Builder
    // constructors put them, so these branches always write.
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", null);
    }
    if (arguments.containsKey("imageBackground")) {
      BackgroundColor imageBackground = (BackgroundColor) arguments.get("imageBackground");
      // imageBackground is non-null here, so the choice depends only on the type: putParcelable if
      // BackgroundColor implements Parcelable, otherwise putSerializable.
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
    AttachmentDetailsActivityArgs that = (AttachmentDetailsActivityArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
    // Example: id "a" (hash 97), no title and a background whose hashCode is h give
    // ((31+97)*31+0)*31+h = 123008+h.
    int result = 1;
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getImageBackground() != null ? getImageBackground().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttachmentDetailsActivityArgs{"
        + "id=" + getId()
        + ", title=" + getTitle()
        + ", imageBackground=" + getImageBackground()
        + "}";
  }

  /**
   * Both required arguments come from the constructor. title stays unset until setTitle is called,
   * and toBundle then writes it as null.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AttachmentDetailsActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * id is stored before imageBackground is checked, but the exception aborts construction, so
     * the partly filled builder never reaches a caller.
     */
    public Builder(String id, BackgroundColor imageBackground) {
      this.arguments.put("id", id);
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
    }

    public AttachmentDetailsActivityArgs build() {
      AttachmentDetailsActivityArgs result = new AttachmentDetailsActivityArgs(arguments);
      return result;
    }

    /**
     * Accepts null, unlike setImageBackground. A null id is stored and later written as a null
     * string.
     */
    public Builder setId(String id) {
      this.arguments.put("id", id);
      return this;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public Builder setImageBackground(BackgroundColor imageBackground) {
      if (imageBackground == null) {
        throw new IllegalArgumentException("Argument \"imageBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageBackground", imageBackground);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public BackgroundColor getImageBackground() {
      return (BackgroundColor) arguments.get("imageBackground");
    }
  }
}
