/*
 * Carries the arguments for the add-VCR screen: a required title plus optional vendor, VCR, status
 * wrapper and teacher values, all held in one name-keyed map. fromBundle reads an incoming Bundle
 * into that map, the getters read it back, and toBundle writes it out again. Builder fills a
 * separate map and hands it to the private map-copying constructor in build. Whether a key is
 * present, and not only its value, is part of an instance's state: equals checks it, and toBundle
 * uses it to decide what to write.
 */
package com.calrolix.vcr.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.vcr.VcrResponse;
import com.dratelin.data.models.vcr.teacher.Teacher;
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper;
import com.dratelin.data.models.vcr.vendor.Vendor;

import java.io.Serializable;
import java.util.HashMap;

public class AddVcrFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; a key can be present with a null value, which is
   * different from the key being absent.
   */
  private final HashMap arguments = new HashMap();

  private AddVcrFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later Builder setter calls cannot
   * change an instance that has already been built.
   */
  private AddVcrFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static AddVcrFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AddVcrFragmentArgs __result = new AddVcrFragmentArgs();
    // Points the Bundle at this class's loader so the app's own model classes can be found when
    // the Parcelable or Serializable values below are read.
    bundle.setClassLoader(AddVcrFragmentArgs.class.getClassLoader());
    // Title is the only required argument: a missing key throws, but a key that is present with a
    // null value is accepted and stored as null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vendor")) {
      // Type check on the declared model class, which fails with UnsupportedOperationException if
      // Vendor is neither Parcelable nor Serializable; the same pattern is repeated for each
      // optional model argument.
      if (!Parcelable.class.isAssignableFrom(Vendor.class) && !Serializable.class.isAssignableFrom(Vendor.class)) {
        throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Vendor vendor;
      vendor = (Vendor) bundle.get("vendor");
      __result.arguments.put("vendor", vendor);
    } else {
      // A missing optional key is stored as an explicit null, so after fromBundle all five keys
      // are present in the map.
      __result.arguments.put("vendor", null);
    }
    if (bundle.containsKey("vcr")) {
      if (!Parcelable.class.isAssignableFrom(VcrResponse.class) && !Serializable.class.isAssignableFrom(VcrResponse.class)) {
        throw new UnsupportedOperationException(VcrResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      VcrResponse vcr;
      vcr = (VcrResponse) bundle.get("vcr");
      __result.arguments.put("vcr", vcr);
    } else {
      __result.arguments.put("vcr", null);
    }
    if (bundle.containsKey("vcrStatusWrapper")) {
      if (!Parcelable.class.isAssignableFrom(VcrStatusWrapper.class) && !Serializable.class.isAssignableFrom(VcrStatusWrapper.class)) {
        throw new UnsupportedOperationException(VcrStatusWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      VcrStatusWrapper vcrStatusWrapper;
      vcrStatusWrapper = (VcrStatusWrapper) bundle.get("vcrStatusWrapper");
      __result.arguments.put("vcrStatusWrapper", vcrStatusWrapper);
    } else {
      __result.arguments.put("vcrStatusWrapper", null);
    }
    if (bundle.containsKey("teacher")) {
      if (!Parcelable.class.isAssignableFrom(Teacher.class) && !Serializable.class.isAssignableFrom(Teacher.class)) {
        throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Teacher teacher;
      teacher = (Teacher) bundle.get("teacher");
      __result.arguments.put("teacher", teacher);
    } else {
      __result.arguments.put("teacher", null);
    }
    return __result;
  }

  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @Nullable
  public Vendor getVendor() {
    return (Vendor) arguments.get("vendor");
  }

  @Nullable
  public VcrResponse getVcr() {
    return (VcrResponse) arguments.get("vcr");
  }

  @Nullable
  public VcrStatusWrapper getVcrStatusWrapper() {
    return (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
  }

  @Nullable
  public Teacher getTeacher() {
    return (Teacher) arguments.get("teacher");
  }

  /**
   * Rebuilds a Bundle from the map; for a value read by fromBundle, it writes back the same keys
   * with the same values.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Title is written only when its key exists; both Builder constructors always set it, so only
    // an empty map would skip it.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __outBundle.putString("title", title);
    }
    if (arguments.containsKey("vendor")) {
      Vendor vendor = (Vendor) arguments.get("vendor");
      // A null value always takes the putParcelable branch, whatever the class implements, because
      // Parcelable.class.cast(null) returns null without throwing.
      if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
        __outBundle.putParcelable("vendor", (Parcelable) Parcelable.class.cast(vendor));
      } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
        __outBundle.putSerializable("vendor", (Serializable) Serializable.class.cast(vendor));
      } else {
        throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent optional key is still written, as a null entry, so a reader's containsKey check
      // succeeds and it gets null.
      __outBundle.putSerializable("vendor", null);
    }
    if (arguments.containsKey("vcr")) {
      VcrResponse vcr = (VcrResponse) arguments.get("vcr");
      if (Parcelable.class.isAssignableFrom(VcrResponse.class) || vcr == null) {
        __outBundle.putParcelable("vcr", (Parcelable) Parcelable.class.cast(vcr));
      } else if (Serializable.class.isAssignableFrom(VcrResponse.class)) {
        __outBundle.putSerializable("vcr", (Serializable) Serializable.class.cast(vcr));
      } else {
        throw new UnsupportedOperationException(VcrResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("vcr", null);
    }
    if (arguments.containsKey("vcrStatusWrapper")) {
      VcrStatusWrapper vcrStatusWrapper = (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
      if (Parcelable.class.isAssignableFrom(VcrStatusWrapper.class) || vcrStatusWrapper == null) {
        __outBundle.putParcelable("vcrStatusWrapper", (Parcelable) Parcelable.class.cast(vcrStatusWrapper));
      } else if (Serializable.class.isAssignableFrom(VcrStatusWrapper.class)) {
        __outBundle.putSerializable("vcrStatusWrapper", (Serializable) Serializable.class.cast(vcrStatusWrapper));
      } else {
        throw new UnsupportedOperationException(VcrStatusWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("vcrStatusWrapper", null);
    }
    if (arguments.containsKey("teacher")) {
      Teacher teacher = (Teacher) arguments.get("teacher");
      if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
        __outBundle.putParcelable("teacher", (Parcelable) Parcelable.class.cast(teacher));
      } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
        __outBundle.putSerializable("teacher", (Serializable) Serializable.class.cast(teacher));
      } else {
        throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __outBundle.putSerializable("teacher", null);
    }
    return __outBundle;
  }

  /**
   * Compares key presence first and then value, one argument at a time, so an absent key and a
   * present null key make two instances unequal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddVcrFragmentArgs that = (AddVcrFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("vendor") != that.arguments.containsKey("vendor")) {
      return false;
    }
    if (getVendor() != null ? !getVendor().equals(that.getVendor()) : that.getVendor() != null) {
      return false;
    }
    if (arguments.containsKey("vcr") != that.arguments.containsKey("vcr")) {
      return false;
    }
    if (getVcr() != null ? !getVcr().equals(that.getVcr()) : that.getVcr() != null) {
      return false;
    }
    if (arguments.containsKey("vcrStatusWrapper") != that.arguments.containsKey("vcrStatusWrapper")) {
      return false;
    }
    if (getVcrStatusWrapper() != null ? !getVcrStatusWrapper().equals(that.getVcrStatusWrapper()) : that.getVcrStatusWrapper() != null) {
      return false;
    }
    if (arguments.containsKey("teacher") != that.arguments.containsKey("teacher")) {
      return false;
    }
    if (getTeacher() != null ? !getTeacher().equals(that.getTeacher()) : that.getTeacher() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the five values in a fixed order with the multiply-by-31 pattern, using 0 for null;
   * with every value null the result is 31^5 = 28629151.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
    result = 31 * result + (getVcr() != null ? getVcr().hashCode() : 0);
    result = 31 * result + (getVcrStatusWrapper() != null ? getVcrStatusWrapper().hashCode() : 0);
    result = 31 * result + (getTeacher() != null ? getTeacher().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddVcrFragmentArgs{"
        + "title=" + getTitle()
        + ", vendor=" + getVendor()
        + ", vcr=" + getVcr()
        + ", vcrStatusWrapper=" + getVcrStatusWrapper()
        + ", teacher=" + getTeacher()
        + "}";
  }

  /**
   * Mutable assembly of arguments; it has no validation, and the required title is supplied
   * through a constructor.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, including keys that are present with null
     * values, so its values can be changed without touching the original.
     */
    public Builder(AddVcrFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets only the title; optional keys stay absent until a setter runs, and toBundle then writes
     * them as nulls.
     */
    public Builder(String title) {
      this.arguments.put("title", title);
    }

    @NonNull
    public AddVcrFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and reused to build
      // further instances.
      AddVcrFragmentArgs result = new AddVcrFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setVendor(@Nullable Vendor vendor) {
      // Setters overwrite any earlier value and return this builder so calls can be chained;
      // passing null makes the key present with a null value.
      this.arguments.put("vendor", vendor);
      return this;
    }

    @NonNull
    public Builder setVcr(@Nullable VcrResponse vcr) {
      this.arguments.put("vcr", vcr);
      return this;
    }

    @NonNull
    public Builder setVcrStatusWrapper(@Nullable VcrStatusWrapper vcrStatusWrapper) {
      this.arguments.put("vcrStatusWrapper", vcrStatusWrapper);
      return this;
    }

    @NonNull
    public Builder setTeacher(@Nullable Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    /**
     * Reads the builder's map directly, so it shows values set so far, before build is called.
     */
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    public Vendor getVendor() {
      return (Vendor) arguments.get("vendor");
    }

    @Nullable
    public VcrResponse getVcr() {
      return (VcrResponse) arguments.get("vcr");
    }

    @Nullable
    public VcrStatusWrapper getVcrStatusWrapper() {
      return (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
    }

    @Nullable
    public Teacher getTeacher() {
      return (Teacher) arguments.get("teacher");
    }
  }
}
