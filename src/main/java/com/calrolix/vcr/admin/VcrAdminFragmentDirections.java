/*
 * Builds the navigation actions that leave the VCR admin screen. Each nested NavDirections class
 * keeps its arguments in a private map, filled through chained setters. getArguments copies that
 * map into a Bundle under the same argument names, and getActionId gives the resource id that the
 * navigation controller follows. Every constructor is private, so other classes get these objects
 * only through the static factories at the top. equals, hashCode and toString read the same map,
 * so two directions with matching arguments and action id compare equal.
 */
package com.calrolix.vcr.admin;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.models.vcr.VcrResponse;
import com.dratelin.data.models.vcr.teacher.Teacher;
import com.dratelin.data.models.vcr.vendor.VcrStatusWrapper;
import com.dratelin.data.models.vcr.vendor.Vendor;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.HashMap;

public class VcrAdminFragmentDirections {

  /**
   * Private, so the class is only a holder of static factory methods and no instance of it is
   * created.
   */
  private VcrAdminFragmentDirections() {
  }

  /**
   * Starts with no teacher. Call setTeacher on the result to attach one; otherwise getArguments
   * writes a null teacher entry.
   */
  public static CreateVCRActionDirection createVCRActionDirection() {
    return new CreateVCRActionDirection();
  }

  /**
   * key must be non-null or the constructor throws IllegalArgumentException. title may be null,
   * and selectedId starts unset.
   */
  public static ShowTeacherDirection showTeacherDirection(@NonNull String key, String title) {
    return new ShowTeacherDirection(key, title);
  }

  /**
   * Only title is set here. vendor, vcr, vcrStatusWrapper and teacher are added by chained
   * setters, and each is written as null in the Bundle if never set.
   */
  public static AddVcrDirection addVcrDirection(String title) {
    return new AddVcrDirection(title);
  }

  /**
   * This factory and the five after it forward their arguments unchanged to
   * NavigationActivityMainDirections, so the returned object and its action id come from there,
   * not from this file.
   */
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
          @NonNull String key, String title, Selectable[] selectables) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(key, title, selectables);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@NonNull String key, String title,
                                                            Selectable[] selectables) {
    return NavigationActivityMainDirections.listFragmentDirection(key, title, selectables);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@NonNull String key, String title) {
    return NavigationActivityMainDirections.timeActionDirection(key, title);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@NonNull String key, String title) {
    return NavigationActivityMainDirections.dateActionDirection(key, title);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  /**
   * Arguments for adding a VCR. The title is always recorded at construction, while the four
   * object arguments are optional.
   */
  public static class AddVcrDirection implements NavDirections {

    /**
     * Raw map from argument name to value. Whether a key is present matters to equals, separately
     * from whether its value is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AddVcrDirection(String title) {
      // Putting title here makes containsKey("title") always true, so getArguments always writes a
      // title entry, which may be null.
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setVendor(Vendor vendor) {
      this.arguments.put("vendor", vendor);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setVcr(VcrResponse vcr) {
      this.arguments.put("vcr", vcr);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setVcrStatusWrapper(VcrStatusWrapper vcrStatusWrapper) {
      this.arguments.put("vcrStatusWrapper", vcrStatusWrapper);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setTeacher(Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        // Written as a String entry; a null title becomes a null string value.
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("vendor")) {
        Vendor vendor = (Vendor) arguments.get("vendor");
        // The test is on the declared class, not on the value. If Vendor implements Parcelable, or
        // the value is null, it goes in as a Parcelable, since Parcelable.class.cast(null) yields
        // null. Otherwise Serializable is tried, and a class that is neither makes this method
        // throw.
        if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
          __result.putParcelable("vendor", (Parcelable) Parcelable.class
          .cast(vendor));
        } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
          __result.putSerializable("vendor", (Serializable) Serializable.class
          .cast(vendor));
        } else {
          // Reached only for a non-null vendor whose class implements neither interface. The same
          // three-way choice repeats below for vcr, vcrStatusWrapper and teacher.
          throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset vendor still gets its key with a null value, so the receiving Bundle always
        // contains a vendor key.
        __result.putSerializable("vendor", null);
      }
      if (arguments.containsKey("vcr")) {
        VcrResponse vcr = (VcrResponse) arguments.get("vcr");
        if (Parcelable.class.isAssignableFrom(VcrResponse.class) || vcr == null) {
          __result.putParcelable("vcr", (Parcelable) Parcelable.class
          .cast(vcr));
        } else if (Serializable.class.isAssignableFrom(VcrResponse.class)) {
          __result.putSerializable("vcr", (Serializable) Serializable.class
          .cast(vcr));
        } else {
          throw new UnsupportedOperationException(VcrResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("vcr", null);
      }
      if (arguments.containsKey("vcrStatusWrapper")) {
        VcrStatusWrapper vcrStatusWrapper = (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
        if (Parcelable.class.isAssignableFrom(VcrStatusWrapper.class) || vcrStatusWrapper == null) {
          __result.putParcelable("vcrStatusWrapper", (Parcelable) Parcelable.class
          .cast(vcrStatusWrapper));
        } else if (Serializable.class.isAssignableFrom(VcrStatusWrapper.class)) {
          __result.putSerializable("vcrStatusWrapper", (Serializable) Serializable.class
          .cast(vcrStatusWrapper));
        } else {
          throw new UnsupportedOperationException(VcrStatusWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("vcrStatusWrapper", null);
      }
      if (arguments.containsKey("teacher")) {
        Teacher teacher = (Teacher) arguments.get("teacher");
        if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
          __result.putParcelable("teacher", (Parcelable) Parcelable.class
          .cast(teacher));
        } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
          __result.putSerializable("teacher", (Serializable) Serializable.class
          .cast(teacher));
        } else {
          throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("teacher", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Constant action id taken from the navigation module's R class.
      return R.id.addVcrDirection;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public Vendor getVendor() {
      // Returns null both when vendor was set to null and when it was never set; only equals tells
      // these two cases apart, through containsKey.
      return (Vendor) arguments.get("vendor");
    }

    @SuppressWarnings("unchecked")
    public VcrResponse getVcr() {
      return (VcrResponse) arguments.get("vcr");
    }

    @SuppressWarnings("unchecked")
    public VcrStatusWrapper getVcrStatusWrapper() {
      return (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
    }

    @SuppressWarnings("unchecked")
    public Teacher getTeacher() {
      return (Teacher) arguments.get("teacher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AddVcrDirection that = (AddVcrDirection) object;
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
      // getActionId returns a constant, so this check never fails between two AddVcrDirection
      // objects.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
      result = 31 * result + (getVcr() != null ? getVcr().hashCode() : 0);
      result = 31 * result + (getVcrStatusWrapper() != null ? getVcrStatusWrapper().hashCode() : 0);
      result = 31 * result + (getTeacher() != null ? getTeacher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints each argument through its getter, so an unset argument shows as null, the same as
      // one set to null.
      return "AddVcrDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", vendor=" + getVendor()
          + ", vcr=" + getVcr()
          + ", vcrStatusWrapper=" + getVcrStatusWrapper()
          + ", teacher=" + getTeacher()
          + "}";
    }
  }

  /**
   * Carries a required key, an optional title and an optional selectedId, all strings.
   */
  public static class ShowTeacherDirection implements NavDirections {

    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ShowTeacherDirection(@NonNull String key, String title) {
      // Checked at runtime because @NonNull is only an annotation. Without this check a null key
      // would reach the Bundle and getKey.
      if (key == null) {
          throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      this.arguments.put("title", title);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowTeacherDirection setKey(@NonNull String key) {
      // Same guard as the constructor, so the stored key stays non-null after any setKey call.
      if (key == null) {
          throw new IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("key", key);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowTeacherDirection setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ShowTeacherDirection setSelectedId(String selectedId) {
      // No factory takes selectedId, so this setter is the only way to supply it.
      this.arguments.put("selectedId", selectedId);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always puts key and title, so both of these checks always pass.
      if (arguments.containsKey("key")) {
        __result.putString("key", (String) arguments.get("key"));
      }
      if (arguments.containsKey("title")) {
        __result.putString("title", (String) arguments.get("title"));
      }
      if (arguments.containsKey("selectedId")) {
        __result.putString("selectedId", (String) arguments.get("selectedId"));
      } else {
        // A missing selectedId is written as an explicit null string entry rather than left out.
        __result.putString("selectedId", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.showTeacherDirection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getKey() {
      // Non-null is held by the guards in the constructor and in setKey.
      return (String) arguments.get("key");
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getSelectedId() {
      return (String) arguments.get("selectedId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ShowTeacherDirection that = (ShowTeacherDirection) object;
      // Same compare-presence-then-value pattern as AddVcrDirection, applied to key, title and
      // selectedId.
      if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
        return false;
      }
      if (getKey() != null ? !getKey().equals(that.getKey()) : that.getKey() != null) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("selectedId") != that.arguments.containsKey("selectedId")) {
        return false;
      }
      if (getSelectedId() != null ? !getSelectedId().equals(that.getSelectedId()) : that.getSelectedId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: key "a" (hash 97), title and selectedId null gives 31+97 = 128, then 3968,
      // then 123008, then 31*123008 = 3813248 plus the action id.
      int result = 1;
      result = 31 * result + (getKey() != null ? getKey().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSelectedId() != null ? getSelectedId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ShowTeacherDirection(actionId=" + getActionId() + "){"
          + "key=" + getKey()
          + ", title=" + getTitle()
          + ", selectedId=" + getSelectedId()
          + "}";
    }
  }

  /**
   * Action with a single optional argument, teacher, which can only be set through setTeacher
   * after construction.
   */
  public static class CreateVCRActionDirection implements NavDirections {

    private final HashMap arguments = new HashMap();

    private CreateVCRActionDirection() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateVCRActionDirection setTeacher(Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Same Parcelable, Serializable or throw choice as in AddVcrDirection, decided by the
      // declared Teacher class.
      if (arguments.containsKey("teacher")) {
        Teacher teacher = (Teacher) arguments.get("teacher");
        if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
          __result.putParcelable("teacher", (Parcelable) Parcelable.class
          .cast(teacher));
        } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
          __result.putSerializable("teacher", (Serializable) Serializable.class
          .cast(teacher));
        } else {
          throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no teacher is set, a null teacher entry is written rather than the key being left
        // out.
        __result.putSerializable("teacher", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.createVCRActionDirection;
    }

    @SuppressWarnings("unchecked")
    public Teacher getTeacher() {
      return (Teacher) arguments.get("teacher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      CreateVCRActionDirection that = (CreateVCRActionDirection) object;
      if (arguments.containsKey("teacher") != that.arguments.containsKey("teacher")) {
        return false;
      }
      if (getTeacher() != null ? !getTeacher().equals(that.getTeacher()) : that.getTeacher() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With no teacher the result is 31*(31*1+0) = 961 plus the action id.
      int result = 1;
      result = 31 * result + (getTeacher() != null ? getTeacher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "CreateVCRActionDirection(actionId=" + getActionId() + "){"
          + "teacher=" + getTeacher()
          + "}";
    }
  }
}
