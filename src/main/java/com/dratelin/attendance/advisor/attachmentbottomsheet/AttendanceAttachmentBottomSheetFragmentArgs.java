/*
 * Reads the sheet's four string arguments from a navigation bundle into a private map and exposes
 * each one through a typed getter. Instances come only from fromBundle.
 */
package com.dratelin.attendance.advisor.attachmentbottomsheet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the left-with-permission sheet: the student, the section and the day
 * (yyyy-MM-dd) of the absence, and the student's name to show.
 */
public class AttendanceAttachmentBottomSheetFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each getter casts its value back to String.
   */
  private final HashMap arguments = new HashMap();

  private AttendanceAttachmentBottomSheetFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttendanceAttachmentBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttendanceAttachmentBottomSheetFragmentArgs __result = new AttendanceAttachmentBottomSheetFragmentArgs();
    bundle.setClassLoader(AttendanceAttachmentBottomSheetFragmentArgs.class.getClassLoader());
    // Every key is required. The first missing key throws IllegalArgumentException naming it, and
    // the keys after it are not read. A key that is present with a null value is stored as null.
    for (String key : new String[] {"studentId", "sectionId", "date", "studentName"}) {
      if (!bundle.containsKey(key)) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
      }
      __result.arguments.put(key, bundle.getString(key));
    }
    return __result;
  }

  @NonNull
  public String getStudentId() {
    return (String) arguments.get("studentId");
  }

  @NonNull
  public String getSectionId() {
    return (String) arguments.get("sectionId");
  }

  @NonNull
  public String getDate() {
    return (String) arguments.get("date");
  }

  @Nullable
  public String getStudentName() {
    return (String) arguments.get("studentName");
  }
}
