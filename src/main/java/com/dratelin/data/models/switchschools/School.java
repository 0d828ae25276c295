package com.dratelin.data.models.switchschools;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Locale;

/**
 * A school an admin can switch to, with the schools under it. A Java class, so that callers may
 * read its sub-schools as a property or through the getter.
 */
public class School implements Parcelable {

    @Nullable
    private String id;

    @Nullable
    private String name;

    @Json(name = "name_ar")
    @Nullable
    private String nameAr;

    @Json(name = "sub_schools")
    @Nullable
    private List<School> subSchools;

    public School() {
    }

    public School(@Nullable String id, @Nullable String name, @Nullable String nameAr,
            @Nullable List<School> subSchools) {
        this.id = id;
        this.name = name;
        this.nameAr = nameAr;
        this.subSchools = subSchools;
    }

    protected School(Parcel in) {
        id = in.readString();
        name = in.readString();
        nameAr = in.readString();
        subSchools = in.createTypedArrayList(CREATOR);
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public List<School> getSubSchools() {
        return subSchools;
    }

    /** The Arabic name when the device reads Arabic and the school has one, else the name. */
    @Nullable
    public String getSchoolName() {
        boolean arabic = "ar".equals(Locale.getDefault().getLanguage());
        return arabic && nameAr != null && !nameAr.trim().isEmpty() ? nameAr : name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(nameAr);
        dest.writeTypedList(subSchools);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<School> CREATOR = new Creator<School>() {
        @Override
        public School createFromParcel(Parcel in) {
            return new School(in);
        }

        @Override
        public School[] newArray(int size) {
            return new School[size];
        }
    };
}
