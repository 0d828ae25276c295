/*
 * Carries the arguments for the assignment-solving screen as a string-keyed map with three
 * entries: title, assignment and questions. fromBundle reads them out of an Android Bundle,
 * throwing when title or assignment is absent and storing null for a missing questions array.
 * toBundle writes the same keys back. The Builder fills its own map, and build copies that map
 * into a new instance, which then offers only getters. equals, hashCode and toString read the
 * values through those getters rather than from the map directly.
 */
package com.dratelin.assignments.solve;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.dratelin.data.models.assignments.Assignment;
import com.dratelin.data.models.assignments.Question;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SolveAssignmentFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. A key can be present with a null value, and equals treats that as
   * different from an absent key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private SolveAssignmentFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries into this map, so later Builder setter calls
   * do not reach an instance that has already been built.
   */
  private SolveAssignmentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static SolveAssignmentFragmentArgs fromBundle(Bundle bundle) {
    SolveAssignmentFragmentArgs __result = new SolveAssignmentFragmentArgs();
    // Setting the class loader before any read lets the Bundle resolve custom Parcelable classes
    // such as Assignment and Question when it unparcels its contents.
    bundle.setClassLoader(SolveAssignmentFragmentArgs.class.getClassLoader());
    // title is required. A missing key throws, but a key present with a null value is accepted and
    // stored as null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("assignment")) {
      Assignment assignment;
      // This check is on the class, not the value, so it gives the same answer on every call. The
      // else branch throws only if Assignment implements neither interface.
      if (Parcelable.class.isAssignableFrom(Assignment.class) || Serializable.class.isAssignableFrom(Assignment.class)) {
        // bundle.get returns whatever object was stored, so this cast works whether it was written
        // with putParcelable or putSerializable. A stored null passes through as null.
        assignment = (Assignment) bundle.get("assignment");
      } else {
        throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("assignment", assignment);
    } else {
      throw new IllegalArgumentException("Required argument \"assignment\" is missing and does not have an android:defaultValue");
    }
    // questions is optional. A missing key and a null array both end up as a present key holding
    // null.
    if (bundle.containsKey("questions")) {
      Question[] questions;
      // getParcelableArray returns Parcelable[], which cannot be cast to Question[], so the
      // elements are copied into a fresh Question array. Example: a stored array of 3 questions
      // yields a new Question[3] holding the same 3 references.
      Parcelable[] __array = bundle.getParcelableArray("questions");
      if (__array != null) {
        questions = new Question[__array.length];
        System.arraycopy(__array, 0, questions, 0, __array.length);
      } else {
        questions = null;
      }
      __result.arguments.put("questions", questions);
    } else {
      __result.arguments.put("questions", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public Assignment getAssignment() {
    return (Assignment) arguments.get("assignment");
  }

  @SuppressWarnings("unchecked")
  public Question[] getQuestions() {
    return (Question[]) arguments.get("questions");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("assignment")) {
      Assignment assignment = (Assignment) arguments.get("assignment");
      // A null assignment is written with putParcelable, since a null value needs no type. A
      // non-null value uses putParcelable when Assignment implements Parcelable and
      // putSerializable otherwise.
      if (Parcelable.class.isAssignableFrom(Assignment.class) || assignment == null) {
        __result.putParcelable("assignment", (Parcelable) Parcelable.class.cast(assignment));
      } else if (Serializable.class.isAssignableFrom(Assignment.class)) {
        __result.putSerializable("assignment", (Serializable) Serializable.class.cast(assignment));
      } else {
        throw new UnsupportedOperationException(Assignment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // A missing questions key is written as an explicit null array, which fromBundle reads back as
    // null.
    if (arguments.containsKey("questions")) {
      Question[] questions = (Question[]) arguments.get("questions");
      __result.putParcelableArray("questions", questions);
    } else {
      __result.putParcelableArray("questions", null);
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
    SolveAssignmentFragmentArgs that = (SolveAssignmentFragmentArgs) object;
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("assignment") != that.arguments.containsKey("assignment")) {
      return false;
    }
    if (getAssignment() != null ? !getAssignment().equals(that.getAssignment()) : that.getAssignment() != null) {
      return false;
    }
    if (arguments.containsKey("questions") != that.arguments.containsKey("questions")) {
      return false;
    }
    if (getQuestions() != null ? !getQuestions().equals(that.getQuestions()) : that.getQuestions() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes the three values with the usual multiply-by-31 scheme, counting null as 0.
    // Arrays.hashCode hashes the question elements and gives 0 for a null array. Example: with
    // every value null the result is ((1*31+0)*31+0)*31+0 = 29791.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getAssignment() != null ? getAssignment().hashCode() : 0);
    result = 31 * result + Arrays.hashCode(getQuestions());
    return result;
  }

  @Override
  public String toString() {
    return "SolveAssignmentFragmentArgs{"
        + "title=" + getTitle()
        + ", assignment=" + getAssignment()
        + ", questions=" + getQuestions()
        + "}";
  }

  /**
   * Holds its own map until build is called. The two-argument constructor sets both required
   * arguments and leaves questions unset until setQuestions is called.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so changes made through the setters do
     * not affect that instance.
     */
    public Builder(SolveAssignmentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String title, Assignment assignment) {
      this.arguments.put("title", title);
      this.arguments.put("assignment", assignment);
    }

    public SolveAssignmentFragmentArgs build() {
      SolveAssignmentFragmentArgs result = new SolveAssignmentFragmentArgs(arguments);
      return result;
    }

    public Builder setTitle(String title) {
      this.arguments.put("title", title);
      return this;
    }

    public Builder setAssignment(Assignment assignment) {
      this.arguments.put("assignment", assignment);
      return this;
    }

    public Builder setQuestions(Question[] questions) {
      this.arguments.put("questions", questions);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public Assignment getAssignment() {
      return (Assignment) arguments.get("assignment");
    }

    @SuppressWarnings("unchecked")
    public Question[] getQuestions() {
      return (Question[]) arguments.get("questions");
    }
  }
}
