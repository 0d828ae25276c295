/*
 * Builds the NavDirections objects that lead away from the teacher screen. Two nested direction
 * types, CreateVCRActionDirection and AddVcrDirection, keep their arguments in a HashMap that
 * chained setters fill. From that map, getArguments builds a Bundle, getActionId supplies the
 * action resource id, and equals, hashCode and toString compare, hash and print the same values. A
 * caller gets a direction from a static factory, optionally calls setters, and then hands it to
 * navigation, which reads the id and the Bundle. The other static methods forward unchanged to the
 * shared factories in NavigationActivityMainDirections.
 */
package com.calrolix.vcr.teacher;

import android.os.Bundle;
import android.os.Parcelable;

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

public class VcrTeacherFragmentDirections {
  /**
   * The private constructor means the class is only a holder of static factories and is never
   * instantiated.
   */
  private VcrTeacherFragmentDirections() {
  }

  @NonNull
  public static CreateVCRActionDirection createVCRActionDirection() {
    return new CreateVCRActionDirection();
  }

  @NonNull
  public static AddVcrDirection addVcrDirection(@NonNull String title) {
    return new AddVcrDirection(title);
  }

  public static NavigationActivityMainDirections.ListBottomSheetFragmentDirection listBottomSheetFragmentDirection(
      String title, String tag, Selectable[] list) {
    return NavigationActivityMainDirections.listBottomSheetFragmentDirection(title, tag, list);
  }

  public static NavigationActivityMainDirections.ListFragmentDirection listFragmentDirection(
      String title, String tag, Selectable[] list) {
    return NavigationActivityMainDirections.listFragmentDirection(title, tag, list);
  }

  public static NavigationActivityMainDirections.TimeActionDirection timeActionDirection(
      String tag, String time) {
    return NavigationActivityMainDirections.timeActionDirection(tag, time);
  }

  public static NavigationActivityMainDirections.DateActionDirection dateActionDirection(
      String tag, String date) {
    return NavigationActivityMainDirections.dateActionDirection(tag, date);
  }

  public static NavigationActivityMainDirections.MessageActionDirection messageActionDirection(
      @NonNull String message) {
    return NavigationActivityMainDirections.messageActionDirection(message);
  }

  public static NavigationActivityMainDirections.AlertDialogActionDirection alertDialogActionDirection(
      ) {
    return NavigationActivityMainDirections.alertDialogActionDirection();
  }

  public static class CreateVCRActionDirection implements NavDirections {
    /**
     * Arguments are keyed by name. A key that was set to null counts differently in equals from a
     * key that was never set.
     */
    private final HashMap arguments = new HashMap();

    private CreateVCRActionDirection() {
    }

    @NonNull
    public CreateVCRActionDirection setTeacher(Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built from the current map on every call, so setters called later show up
      // in the next result.
      Bundle bundle = new Bundle();
      if (arguments.containsKey("teacher")) {
        Teacher teacher = (Teacher) arguments.get("teacher");
        // The branch is chosen by the declared class Teacher, not by the runtime object. A null
        // teacher also takes this branch, and Parcelable.class.cast(null) returns null without
        // throwing.
        if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
          bundle.putParcelable("teacher", Parcelable.class.cast(teacher));
        } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
          bundle.putSerializable("teacher", Serializable.class.cast(teacher));
        } else {
          // Reached only for a non-null teacher when Teacher is neither Parcelable nor
          // Serializable, so building the Bundle fails whenever a teacher is set.
          throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The "teacher" key is written even when no setter ran, so the Bundle always holds the
        // key, possibly with a null value.
        bundle.putSerializable("teacher", null);
      }
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.createVCRActionDirection;
    }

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
      // Key presence is compared before the values. A direction with setTeacher(null) is therefore
      // unequal to one where the teacher was never set, although both getTeacher calls return
      // null.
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
      int result = 1;
      // A null teacher adds 0. With no teacher the steps give 31*1+0 = 31, then 31*31 + actionId =
      // 961 + actionId.
      result = 31 * result + (getTeacher() != null ? getTeacher().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the teacher through getTeacher, so an unset teacher and a null
      // teacher both appear as "teacher=null".
      return "CreateVCRActionDirection(actionId=" + getActionId() + "){"
          + "teacher=" + getTeacher()
          + "}";
    }
  }

  public static class AddVcrDirection implements NavDirections {
    /**
     * Unlike CreateVCRActionDirection, this map holds "title" from construction onward.
     */
    private final HashMap arguments = new HashMap();

    private AddVcrDirection(@NonNull String title) {
      // The title is stored here, so the "title" key is always present and getArguments never
      // needs a fallback for it.
      this.arguments.put("title", title);
    }

    @NonNull
    public AddVcrDirection setTitle(@NonNull String title) {
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public AddVcrDirection setVendor(Vendor vendor) {
      this.arguments.put("vendor", vendor);
      return this;
    }

    @NonNull
    public AddVcrDirection setVcr(VcrResponse vcr) {
      this.arguments.put("vcr", vcr);
      return this;
    }

    @NonNull
    public AddVcrDirection setVcrStatusWrapper(VcrStatusWrapper vcrStatusWrapper) {
      this.arguments.put("vcrStatusWrapper", vcrStatusWrapper);
      return this;
    }

    @NonNull
    public AddVcrDirection setTeacher(Teacher teacher) {
      this.arguments.put("teacher", teacher);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // Strings go into the Bundle directly with putString. There is no else branch, because the
        // constructor guarantees the key.
        bundle.putString("title", title);
      }
      if (arguments.containsKey("vendor")) {
        Vendor vendor = (Vendor) arguments.get("vendor");
        // Follows the same rule as teacher: the declared type picks putParcelable or
        // putSerializable, and a null vendor goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(Vendor.class) || vendor == null) {
          bundle.putParcelable("vendor", Parcelable.class.cast(vendor));
        } else if (Serializable.class.isAssignableFrom(Vendor.class)) {
          bundle.putSerializable("vendor", Serializable.class.cast(vendor));
        } else {
          throw new UnsupportedOperationException(Vendor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset optional argument is still written as a null entry, as with the other optional
        // keys below.
        bundle.putSerializable("vendor", null);
      }
      if (arguments.containsKey("vcr")) {
        VcrResponse vcr = (VcrResponse) arguments.get("vcr");
        // Same dispatch on the declared VcrResponse class; a null vcr is written with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(VcrResponse.class) || vcr == null) {
          bundle.putParcelable("vcr", Parcelable.class.cast(vcr));
        } else if (Serializable.class.isAssignableFrom(VcrResponse.class)) {
          bundle.putSerializable("vcr", Serializable.class.cast(vcr));
        } else {
          throw new UnsupportedOperationException(VcrResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putSerializable("vcr", null);
      }
      if (arguments.containsKey("vcrStatusWrapper")) {
        VcrStatusWrapper vcrStatusWrapper = (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
        // Same dispatch on the declared VcrStatusWrapper class.
        if (Parcelable.class.isAssignableFrom(VcrStatusWrapper.class) || vcrStatusWrapper == null) {
          bundle.putParcelable("vcrStatusWrapper", Parcelable.class.cast(vcrStatusWrapper));
        } else if (Serializable.class.isAssignableFrom(VcrStatusWrapper.class)) {
          bundle.putSerializable("vcrStatusWrapper", Serializable.class.cast(vcrStatusWrapper));
        } else {
          throw new UnsupportedOperationException(VcrStatusWrapper.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putSerializable("vcrStatusWrapper", null);
      }
      if (arguments.containsKey("teacher")) {
        Teacher teacher = (Teacher) arguments.get("teacher");
        // Same dispatch on the declared Teacher class as in CreateVCRActionDirection.
        if (Parcelable.class.isAssignableFrom(Teacher.class) || teacher == null) {
          bundle.putParcelable("teacher", Parcelable.class.cast(teacher));
        } else if (Serializable.class.isAssignableFrom(Teacher.class)) {
          bundle.putSerializable("teacher", Serializable.class.cast(teacher));
        } else {
          throw new UnsupportedOperationException(Teacher.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        bundle.putSerializable("teacher", null);
      }
      // The Bundle always ends up with all five keys: title, vendor, vcr, vcrStatusWrapper and
      // teacher.
      return bundle;
    }

    @Override
    public int getActionId() {
      return R.id.addVcrDirection;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      // Returns the stored title cast to String. It is null only if null was passed to the
      // constructor or to setTitle.
      return (String) arguments.get("title");
    }

    public Vendor getVendor() {
      return (Vendor) arguments.get("vendor");
    }

    public VcrResponse getVcr() {
      return (VcrResponse) arguments.get("vcr");
    }

    public VcrStatusWrapper getVcrStatusWrapper() {
      return (VcrStatusWrapper) arguments.get("vcrStatusWrapper");
    }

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
      // For each of the five arguments, in getter order, this checks key presence and then value
      // equality, treating two nulls as equal. The action id is compared last.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example with only the title "a", whose hash is 97: this line gives 31+97 = 128. The
      // four null arguments then give 3968, 123008, 3813248 and 118210688. The final step's
      // 31*118210688 = 3664531328 overflows int and wraps to -630435968 before actionId is added.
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
      // Lists every argument through its getter, so unset and null arguments both print as null.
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
