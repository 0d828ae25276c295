/*
 * Supplies the navigation actions reachable from the vendor bottom sheet. Six static methods pass
 * their arguments straight to NavigationActivityMainDirections and return its direction objects,
 * while addVcrDirection builds a local AddVcrDirection. That object collects title, vendor, vcr,
 * status wrapper and teacher in a map through chained setters. getArguments turns the map into a
 * Bundle for the action id R.id.addVcrDirection, and equals, hashCode and toString read the same
 * map through the getters.
 */
package com.calrolix.vcr.vendorbottomsheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class VendorBottomSheetFragmentDirections {
  /**
   * Private constructor: the class offers only static factory methods.
   */
  private VendorBottomSheetFragmentDirections() {
  }

  /**
   * Delegates unchanged to the shared main directions, so the returned object and its action id
   * come from there.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      @Nullable String message, @Nullable String tag, @Nullable Selectable[] selectable) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(message, tag, selectable);
  }

  /**
   * Like the other delegating methods, this returns the main direction type, whose arguments and
   * action id are defined there.
   */
  @NonNull
  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(@Nullable String message,
      @Nullable String tag, @Nullable Selectable[] selectable) {
    return NavigationActivityMainDirections.listFragmentDirection(message, tag, selectable);
  }

  @NonNull
  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(@Nullable String fragmentTag,
      @Nullable String message) {
    return NavigationActivityMainDirections.timeActionDirection(fragmentTag, message);
  }

  @NonNull
  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(@Nullable String fragmentTag,
      @Nullable String message) {
    return NavigationActivityMainDirections.dateActionDirection(fragmentTag, message);
  }

  /**
   * The only factory here that builds a local type; title is the only value set at construction,
   * the rest come from setters.
   */
  @NonNull
  public static AddVcrDirection addVcrDirection(@Nullable String title) {
    return new AddVcrDirection(title);
  }

  @NonNull
  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(@Nullable String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  @NonNull
  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection() {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class AddVcrDirection implements NavDirections {
    /**
     * Keyed by argument name; "title" is always present since the constructor puts it, while the
     * other four keys appear only after their setter runs.
     */
    private final HashMap arguments = new HashMap();

    private AddVcrDirection(@Nullable String title) {
      this.arguments.put("title", title);
    }

    @NonNull
    public AddVcrDirection setTitle(@Nullable String title) {
      // Setters overwrite any earlier value and return this, so calls can be chained in any order
      // before getArguments is read.
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public AddVcrDirection setVendor(@Nullable Vendor vendor) {
      this.arguments.put("vendor", vendor);
      return this;
    }

    @NonNull
    public AddVcrDirection setVcr(@Nullable VcrResponse vcr) {
      this.arguments.put("vcr", vcr);
      return this;
    }

    @NonNull
    public AddVcrDirection setVcrStatusWrapper(@Nullable VcrStatusWrapper vcrStatusWrapper) {
      this.arguments.put("vcrStatusWrapper", vcrStatusWrapper);
      return this;
    }

    @NonNull
    public AddVcrDirection setTeacher(@Nullable Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        // The constructor always puts "title", so the bundle always carries a title entry,
        // possibly null.
        __result.putString("title", (String) arguments.get("title"));
      }
      // Each object argument follows one rule: a Parcelable class or a null value goes through
      // putParcelable, else a Serializable class goes through putSerializable, else
      // UnsupportedOperationException is thrown.
      if (arguments.containsKey("vendor")) {
        Vendor vendor = (Vendor) arguments.get("vendor");
        if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
          __result.putParcelable("vendor", Parcelable.class.cast(vendor));
        } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
          __result.putSerializable("vendor", Serializable.class.cast(vendor));
        } else {
          throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset vendor is written as a null entry, so the receiving side finds the key with no
        // value instead of a missing key.
        __result.putSerializable("vendor", null);
      }
      // The vcr, vcrStatusWrapper and teacher entries below repeat the vendor rule with their own
      // keys and types.
      if (arguments.containsKey("vcr")) {
        VcrResponse vcr = (VcrResponse) arguments.get("vcr");
        if (Parcelable.class.isAssignableFrom(VcrResponse.class) || vcr == null) {
          __result.putParcelable("vcr", Parcelable.class.cast(vcr));
        } else if (Serializable.class.isAssignableFrom(VcrResponse.class)) {
          __result.putSerializable("vcr", Serializable.class.cast(vcr));
        } else {
          throw new UnsupportedOperationException(VcrResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("vcr", null);
      }
      if (arguments.containsKey("vcrStatusWrapper")) {
        VcrStatusWrapper vcrStatusWrapper = (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
        if (Parcelable.class.isAssignableFrom(VcrStatusWrapper.class) || vcrStatusWrapper == null) {
          __result.putParcelable("vcrStatusWrapper", Parcelable.class.cast(vcrStatusWrapper));
        } else if (Serializable.class.isAssignableFrom(VcrStatusWrapper.class)) {
          __result.putSerializable("vcrStatusWrapper", Serializable.class.cast(vcrStatusWrapper));
        } else {
          throw new UnsupportedOperationException(VcrStatusWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("vcrStatusWrapper", null);
      }
      if (arguments.containsKey("teacher")) {
        Teacher teacher = (Teacher) arguments.get("teacher");
        if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
          __result.putParcelable("teacher", Parcelable.class.cast(teacher));
        } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
          __result.putSerializable("teacher", Serializable.class.cast(teacher));
        } else {
          throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("teacher", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties these arguments to the addVcrDirection action in the navigation resources; equals and
      // hashCode also include this id.
      return R.id.addVcrDirection;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      // Getters return null both for a key never set and for an explicit null.
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Vendor getVendor() {
      return (Vendor) arguments.get("vendor");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VcrResponse getVcr() {
      return (VcrResponse) arguments.get("vcr");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VcrStatusWrapper getVcrStatusWrapper() {
      return (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      // For each argument, key presence is compared before value, so a setter called with null
      // makes the direction differ from one where that setter was never called.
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
      // The action id is constant for this class, so this check cannot fail once the class check
      // above has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value in getter order with multiplier 31, then adds the action id; a missing
      // key and a null value both add 0. With only title set, the result is 31^6 + 31^5 times the
      // title hash + action id, wrapping in int arithmetic.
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
      // Prints the action id and every argument through its getter, so unset keys and null values
      // both show as null.
      return "AddVcrDirection(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", vendor=" + getVendor()
          + ", vcr=" + getVcr()
          + ", vcrStatusWrapper=" + getVcrStatusWrapper()
          + ", teacher=" + getTeacher()
          + "}";
    }
  }
}
