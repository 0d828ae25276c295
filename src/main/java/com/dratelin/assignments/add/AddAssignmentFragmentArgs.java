/*
 * Carries the add-assignment screen's navigation arguments in a private key-to-value map and moves
 * them between an Android Bundle and typed getters. fromBundle reads a Bundle and throws when
 * title or selectedType is absent. When the assignment key is missing it stores null, and when
 * either flag is missing it stores false. toBundle writes the same five keys back. The Builder
 * starts from a title and selected type, or from an existing instance, and build copies its map
 * into a new instance, so later setter calls on the Builder leave built instances unchanged.
 */
package com.dratelin.assignments.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dratelin.data.models.assignments.Assignment;

import java.io.Serializable;
import java.util.HashMap;

public class AddAssignmentFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; values are boxed Integer and Boolean objects or object
   * references, which the getters unbox or cast back.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Called only by fromBundle, which fills the empty map itself.
   */
  @SuppressWarnings("unchecked")
  private AddAssignmentFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so the Builder's map and this one stay
   * separate after construction.
   */
  @SuppressWarnings("unchecked")
  private AddAssignmentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddAssignmentFragmentArgs fromBundle(Bundle bundle) {
    AddAssignmentFragmentArgs __result = new AddAssignmentFragmentArgs();
    // Setting the class loader lets the Bundle unpack app-defined classes such as Assignment when
    // get is called below.
    bundle.setClassLoader(AddAssignmentFragmentArgs.class.getClassLoader());
    // Presence is decided by containsKey, not by a null check: a key stored with a null value is
    // accepted, and getTitle then returns null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("selectedType")) {
      int selectedType;
      selectedType = bundle.getInt("selectedType");
      __result.arguments.put("selectedType", selectedType);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("assignment")) {
      Assignment assignment;
      // This run-time check on the Assignment type decides whether the value can be read at all;
      // the exception branch runs only if Assignment is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Assignment.class) || Serializable.class.isAssignableFrom(Assignment.class)) {
        assignment = (Assignment) bundle.get("assignment");
      } else {
        throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("assignment", assignment);
    } else {
      // An absent assignment becomes an explicit null entry, so later equals checks see the key as
      // present.
      __result.arguments.put("assignment", null);
    }
    if (bundle.containsKey("isEditMode")) {
      boolean isEditMode;
      isEditMode = bundle.getBoolean("isEditMode");
      __result.arguments.put("isEditMode", isEditMode);
    } else {
      // Both flags default to false when absent; for example, a Bundle holding only title and
      // selectedType yields isEditMode=false and isViewDetails=false.
      __result.arguments.put("isEditMode", false);
    }
    if (bundle.containsKey("isViewDetails")) {
      boolean isViewDetails;
      isViewDetails = bundle.getBoolean("isViewDetails");
      __result.arguments.put("isViewDetails", isViewDetails);
    } else {
      __result.arguments.put("isViewDetails", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public int getSelectedType() {
    // Unboxes the stored Integer back to a primitive int.
    return (int) arguments.get("selectedType");
  }

  @SuppressWarnings("unchecked")
  public Assignment getAssignment() {
    return (Assignment) arguments.get("assignment");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEditMode() {
    return (boolean) arguments.get("isEditMode");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsViewDetails() {
    return (boolean) arguments.get("isViewDetails");
  }

  /**
   * Inverse of fromBundle: title and selectedType are written only if present in the map, while
   * assignment and the two flags always get a key, holding null or false when absent.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("selectedType")) {
      int selectedType = (int) arguments.get("selectedType");
      __result.putInt("selectedType", selectedType);
    }
    if (arguments.containsKey("assignment")) {
      Assignment assignment = (Assignment) arguments.get("assignment");
      // A null assignment always takes the putParcelable branch, whatever Assignment implements,
      // because casting null to Parcelable always succeeds.
      if (Parcelable.class.isAssignableFrom(Assignment.class) || assignment == null) {
        __result.putParcelable("assignment", (Parcelable) Parcelable.class.cast(assignment));
      } else if (Serializable.class.isAssignableFrom(Assignment.class)) {
        __result.putSerializable("assignment", (Serializable) Serializable.class.cast(assignment));
      } else {
        throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes an explicit null under the key, so reading the Bundle back through fromBundle
      // yields a null assignment.
      __result.putSerializable("assignment", null);
    }
    if (arguments.containsKey("isEditMode")) {
      boolean isEditMode = (boolean) arguments.get("isEditMode");
      __result.putBoolean("isEditMode", isEditMode);
    } else {
      __result.putBoolean("isEditMode", false);
    }
    if (arguments.containsKey("isViewDetails")) {
      boolean isViewDetails = (boolean) arguments.get("isViewDetails");
      __result.putBoolean("isViewDetails", isViewDetails);
    } else {
      __result.putBoolean("isViewDetails", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Instances are equal only when each key is present in both maps or in neither, and the values
    // match; title and assignment use equals, with null matching null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AddAssignmentFragmentArgs that = (AddAssignmentFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("selectedType") != that.arguments.containsKey("selectedType")) {
      return false;
    }
    if (getSelectedType() != that.getSelectedType()) {
      return false;
    }
    if (arguments.containsKey("assignment") != that.arguments.containsKey("assignment")) {
      return false;
    }
    if (getAssignment() != null ? !getAssignment().equals(that.getAssignment()) : that.getAssignment() != null) {
      return false;
    }
    if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
      return false;
    }
    if (getIsEditMode() != that.getIsEditMode()) {
      return false;
    }
    if (arguments.containsKey("isViewDetails") != that.arguments.containsKey("isViewDetails")) {
      return false;
    }
    if (getIsViewDetails() != that.getIsViewDetails()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Uses the 31-multiplier combination; for example, title null, selectedType 2, assignment null
    // and both flags false give 31, then 963, 29853, 925443 and finally 28688733.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + getSelectedType();
    result = 31 * result + (getAssignment() != null ? getAssignment().hashCode() : 0);
    result = 31 * result + (getIsEditMode() ? 1 : 0);
    result = 31 * result + (getIsViewDetails() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "AddAssignmentFragmentArgs{"
        + "title=" + getTitle()
        + ", selectedType=" + getSelectedType()
        + ", assignment=" + getAssignment()
        + ", isEditMode=" + getIsEditMode()
        + ", isViewDetails=" + getIsViewDetails()
        + "}";
  }

  /**
   * A mutable builder whose map starts with the required title and selectedType, or with a copy of
   * another instance's values; each setter overwrites one key and returns the Builder for
   * chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AddAssignmentFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String title, int selectedType) {
      this.arguments.put("title", title);
      this.arguments.put("selectedType", selectedType);
    }

    /**
     * Each call creates a new instance from a copy of the current map, so one Builder can produce
     * several instances with different values.
     */
    public AddAssignmentFragmentArgs build() {
      AddAssignmentFragmentArgs result = new AddAssignmentFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public Builder setSelectedType(int selectedType) {
      this.arguments.put("selectedType", selectedType);
      return this;
    }

    public Builder setAssignment(Assignment assignment) {
      this.arguments.put("assignment", assignment);
      return this;
    }

    public Builder setIsEditMode(boolean isEditMode) {
      this.arguments.put("isEditMode", isEditMode);
      return this;
    }

    public Builder setIsViewDetails(boolean isViewDetails) {
      this.arguments.put("isViewDetails", isViewDetails);
      return this;
    }

    /**
     * The Builder's getters read the same map the setters write, letting callers inspect values
     * before calling build.
     */
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public int getSelectedType() {
      return (int) arguments.get("selectedType");
    }

    @SuppressWarnings("unchecked")
    public Assignment getAssignment() {
      return (Assignment) arguments.get("assignment");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEditMode() {
      return (boolean) arguments.get("isEditMode");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsViewDetails() {
      return (boolean) arguments.get("isViewDetails");
    }
  }
}
