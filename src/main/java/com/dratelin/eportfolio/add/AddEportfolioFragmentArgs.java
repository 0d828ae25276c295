/*
 * Carries the add screen's single optional navigation argument, an EPortfolio stored under the key
 * "eportfolio". fromBundle reads it from a Bundle into a private map, storing null when the key is
 * absent. getEportfolio reads it back, and toBundle writes it into a fresh Bundle. Builder fills
 * its own map and copies it into a new instance on build. equals and hashCode look only at that
 * one value and at whether its key is present.
 */
package com.dratelin.eportfolio.add;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dratelin.data.models.eportfolio.EPortfolio;

import java.io.Serializable;
import java.util.HashMap;

public class AddEportfolioFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. It is filled only by a constructor or by fromBundle, and nothing in
   * this class changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private AddEportfolioFragmentArgs() {
  }

  private AddEportfolioFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AddEportfolioFragmentArgs fromBundle(Bundle bundle) {
    AddEportfolioFragmentArgs __result = new AddEportfolioFragmentArgs();
    // The class loader must be set before reading so the Bundle can unmarshal EPortfolio with the
    // app's loader.
    bundle.setClassLoader(AddEportfolioFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("eportfolio")) {
      EPortfolio eportfolio;
      // The test is on the class, not on the value, so it gives the same result on every call;
      // both kinds are read through the untyped bundle.get.
      if (Parcelable.class.isAssignableFrom(EPortfolio.class) || Serializable.class.isAssignableFrom(EPortfolio.class)) {
        eportfolio = (EPortfolio) bundle.get("eportfolio");
      } else {
        throw new UnsupportedOperationException(EPortfolio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("eportfolio", eportfolio);
    } else {
      // An absent key still stores null, so the map holds the key and getEportfolio returns null,
      // the same as an explicit null.
      __result.arguments.put("eportfolio", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EPortfolio getEportfolio() {
    return (EPortfolio) arguments.get("eportfolio");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("eportfolio")) {
      EPortfolio eportfolio = (EPortfolio) arguments.get("eportfolio");
      if (Parcelable.class.isAssignableFrom(EPortfolio.class) || eportfolio == null) {
        __result.putParcelable("eportfolio", (Parcelable) Parcelable.class.cast(eportfolio));
      } else if (Serializable.class.isAssignableFrom(EPortfolio.class)) {
        __result.putSerializable("eportfolio", (Serializable) Serializable.class.cast(eportfolio));
      } else {
        throw new UnsupportedOperationException(EPortfolio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance built by a Builder whose setEportfolio was never called; the
      // key is still written, with null, so fromBundle on the result yields null.
      __result.putSerializable("eportfolio", null);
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
    AddEportfolioFragmentArgs that = (AddEportfolioFragmentArgs) object;
    if (arguments.containsKey("eportfolio") != that.arguments.containsKey("eportfolio")) {
      return false;
    }
    if (getEportfolio() != null ? !getEportfolio().equals(that.getEportfolio()) : that.getEportfolio() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Seeded with 1 and multiplied by 31, so a null EPortfolio hashes to 31.
    result = 31 * result + (getEportfolio() != null ? getEportfolio().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddEportfolioFragmentArgs{" +
        "eportfolio=" + getEportfolio() +
        "}";
  }

  /**
   * Holds a mutable map; build copies it, so later setter calls do not affect instances already
   * built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(AddEportfolioFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public AddEportfolioFragmentArgs build() {
      AddEportfolioFragmentArgs result = new AddEportfolioFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEportfolio(EPortfolio eportfolio) {
      arguments.put("eportfolio", eportfolio);
      return this;
    }

    @SuppressWarnings("unchecked")
    public EPortfolio getEportfolio() {
      return (EPortfolio) arguments.get("eportfolio");
    }
  }
}
