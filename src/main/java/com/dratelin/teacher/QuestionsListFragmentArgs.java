/*
 * Carries two string navigation arguments, assignmentId and assignmentName, in a raw HashMap keyed
 * by those names. fromBundle fills the map from a Bundle and rejects a bundle that lacks either
 * key. toBundle writes the entries back. Builder prepares a map that build copies into a new
 * instance, which exposes no setters. equals, hashCode and toString read the same two entries, so
 * the pair of keys is the whole state.
 */
package com.dratelin.teacher;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QuestionsListFragmentArgs implements NavArgs {
  /**
   * The getters return null both for an absent key and for a key mapped to null. Only containsKey
   * tells the two apart.
   */
  private final HashMap arguments = new HashMap();

  private QuestionsListFragmentArgs() {
  }

  private QuestionsListFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static QuestionsListFragmentArgs fromBundle(Bundle bundle) {
    QuestionsListFragmentArgs __result = new QuestionsListFragmentArgs();
    // Set before any read, so that values in the bundle are unparcelled with this class's loader.
    bundle.setClassLoader(QuestionsListFragmentArgs.class.getClassLoader());
    // Only the key has to exist: a bundle holding assignmentId with a null value passes and stores
    // null. assignmentId is checked first, so a bundle missing both keys reports assignmentId.
    if (bundle.containsKey("assignmentId")) {
      String assignmentId;
      assignmentId = bundle.getString("assignmentId");
      __result.arguments.put("assignmentId", assignmentId);
    } else {
      throw new IllegalArgumentException("Required argument \"assignmentId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("assignmentName")) {
      String assignmentName;
      assignmentName = bundle.getString("assignmentName");
      __result.arguments.put("assignmentName", assignmentName);
    } else {
      throw new IllegalArgumentException("Required argument \"assignmentName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getAssignmentId() {
    return (String) arguments.get("assignmentId");
  }

  @SuppressWarnings("unchecked")
  public String getAssignmentName() {
    return (String) arguments.get("assignmentName");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys are skipped rather than written as null. Every instance made by fromBundle or by
    // either Builder constructor has both keys, so both are written.
    if (arguments.containsKey("assignmentId")) {
      String assignmentId = (String) arguments.get("assignmentId");
      __result.putString("assignmentId", assignmentId);
    }
    if (arguments.containsKey("assignmentName")) {
      String assignmentName = (String) arguments.get("assignmentName");
      __result.putString("assignmentName", assignmentName);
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
    QuestionsListFragmentArgs that = (QuestionsListFragmentArgs) object;
    // Key presence is compared before the values. An entry mapped to null and a missing entry
    // therefore count as different, even though both getters return null.
    if (arguments.containsKey("assignmentId") != that.arguments.containsKey("assignmentId")) {
      return false;
    }
    if (getAssignmentId() != null ? !getAssignmentId().equals(that.getAssignmentId()) : that.getAssignmentId() != null) {
      return false;
    }
    if (arguments.containsKey("assignmentName") != that.arguments.containsKey("assignmentName")) {
      return false;
    }
    if (getAssignmentName() != null ? !getAssignmentName().equals(that.getAssignmentName()) : that.getAssignmentName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked case: with both values null, the result is 31 * (31 * 1 + 0) + 0 = 961. A non-null
    // value adds its String hash at its step.
    result = 31 * result + (getAssignmentId() != null ? getAssignmentId().hashCode() : 0);
    result = 31 * result + (getAssignmentName() != null ? getAssignmentName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuestionsListFragmentArgs{"
        + "assignmentId=" + getAssignmentId()
        + ", assignmentName=" + getAssignmentName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(QuestionsListFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    /**
     * Both values are stored as given, null included, with no checks.
     */
    public Builder(String assignmentId, String assignmentName) {
      this.arguments.put("assignmentId", assignmentId);
      this.arguments.put("assignmentName", assignmentName);
    }

    public QuestionsListFragmentArgs build() {
      // The private constructor copies this map with putAll, so setter calls on the builder after
      // build do not change the built instance.
      QuestionsListFragmentArgs result = new QuestionsListFragmentArgs(arguments);
      return result;
    }

    public Builder setAssignmentId(String assignmentId) {
      this.arguments.put("assignmentId", assignmentId);
      return this;
    }

    public Builder setAssignmentName(String assignmentName) {
      this.arguments.put("assignmentName", assignmentName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getAssignmentId() {
      return (String) arguments.get("assignmentId");
    }

    @SuppressWarnings("unchecked")
    public String getAssignmentName() {
      return (String) arguments.get("assignmentName");
    }
  }
}
