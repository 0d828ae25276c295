/*
 * Describes one navigation action that opens an add-VCR screen, carrying a title and optional
 * vendor, VCR and teacher values. A caller gets an AddVcrDirection from addVcrDirection, chains
 * setters on it, and hands it to the navigation framework, which reads getActionId and
 * getArguments. The other static methods pass their arguments unchanged to the matching methods of
 * NavigationActivityMainDirections, so the shared list, time, date, message and alert-dialog
 * actions can be reached from this class. No state is shared between calls: every direction object
 * holds its own argument map.
 */
package com.calrolix.vcr.bottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.dratelin.data.models.selection.Selectable;
import com.dratelin.data.models.vcr.VcrResponse;
import com.dratelin.data.models.vcr.teacher.Teacher;
import com.dratelin.data.models.vcr.vendor.Vendor;
import com.dratelin.navigation.NavigationActivityMainDirections;
import com.dratelin.navigation.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Only static factory methods are exposed; the private constructor means this class is never
 * instantiated.
 */
public class AddVcrBottomSheetFragmentDirections {
  private AddVcrBottomSheetFragmentDirections() {
  }

  /**
   * Only the title is set here, so vendor, vcr and teacher stay absent from the map until their
   * setters are called.
   */
  @NonNull
  public static AddVcrDirection addVcrDirection(@NonNull String title) {
    return new AddVcrDirection(title);
  }

  /**
   * This and the factory methods below it return the objects built by
   * NavigationActivityMainDirections, passing every argument through unchanged.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String message, Selectable[] selectable) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, message, selectable);
  }

  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String message, Selectable[] selectable) {
    return NavigationActivityMainDirections.listFragmentDirection(title, message, selectable);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String argTitle, String preSelectedTime) {
    return NavigationActivityMainDirections.timeActionDirection(argTitle, preSelectedTime);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String argTitle, String preSelectedDate) {
    return NavigationActivityMainDirections.dateActionDirection(argTitle, preSelectedDate);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  /**
   * Forwards with no arguments, so the alert-dialog action gets no values from this class.
   */
  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class AddVcrDirection implements NavDirections {
    /**
     * Raw map from argument name to value; whether a key is present matters as well as its value,
     * because equals compares key presence separately from the stored values.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AddVcrDirection(@NonNull String title) {
      this.arguments.put("title", title);
    }

    /**
     * Each setter overwrites any earlier value under its key and returns this, so calls can be
     * chained.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setVendor(@Nullable Vendor vendor) {
      this.arguments.put("vendor", vendor);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setVcr(@Nullable VcrResponse vcr) {
      this.arguments.put("vcr", vcr);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AddVcrDirection setTeacher(@Nullable Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call from the current map contents, so setters called later
      // show up in later bundles.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("vendor")) {
        Vendor vendor = (Vendor) arguments.get("vendor");
        // A null value takes the Parcelable branch because a cast of null never fails, so a null
        // is stored with putParcelable whatever the declared type. A non-null value is stored as
        // Parcelable or Serializable according to what Vendor implements. If Vendor implements
        // neither, the exception is thrown here, when the bundle is built, not when setVendor is
        // called.
        if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
          __outBundle.putParcelable("vendor", (Parcelable) Parcelable.class.cast(vendor));
        } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
          __outBundle.putSerializable("vendor", (Serializable) Serializable.class.cast(vendor));
        } else {
          throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset optional argument is still written as an explicit null, so the bundle always
        // holds all four keys.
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

    @Override
    public int getActionId() {
      // The framework uses this id to choose which navigation action to run with the bundle.
      return R.id.addVcrDirection;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Vendor getVendor() {
      // Returns null both when no vendor was set and when null was set explicitly; only the map's
      // key presence tells the two apart.
      return (Vendor) arguments.get("vendor");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public VcrResponse getVcr() {
      return (VcrResponse) arguments.get("vcr");
    }

    @Nullable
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
      // If one direction had setVendor(null) called and the other never set a vendor, they are
      // unequal here, even though both getters return null and both hash codes match.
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
      if (arguments.containsKey("teacher") != that.arguments.containsKey("teacher")) {
        return false;
      }
      if (getTeacher() != null ? !getTeacher().equals(that.getTeacher()) : that.getTeacher() != null) {
          return false;
      }
      // Both objects are the same class, so in this class the ids always match; the check still
      // runs last, after all four arguments.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each step multiplies the running value by 31 and adds one field's hash, with null counting
      // as 0. With every argument null, the result goes 1 → 31 → 961 → 29791 → 923521, and the
      // final step gives 28629151 plus the action id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getVendor() != null ? getVendor().hashCode() : 0);
      result = 31 * result + (getVcr() != null ? getVcr().hashCode() : 0);
      result = 31 * result + (getTeacher() != null ? getTeacher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null, the same as arguments explicitly set to null.
      return "AddVcrDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", vendor=" + getVendor()
          + ", vcr=" + getVcr()
          + ", teacher=" + getTeacher()
          + "}";
    }
  }
}
