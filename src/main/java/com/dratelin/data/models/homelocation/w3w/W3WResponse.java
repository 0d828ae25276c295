package com.dratelin.data.models.homelocation.w3w;

import androidx.annotation.Nullable;

/**
 * A what3words conversion: the three words of a square and the coordinates of its centre. Java,
 * because the what3words client's plain Moshi reads only Java classes by reflection.
 */
public class W3WResponse {

    @Nullable
    private String words;

    @Nullable
    private Coordinates coordinates;

    @Nullable
    public String getWords() {
        return words;
    }

    @Nullable
    public Coordinates getCoordinates() {
        return coordinates;
    }
}
