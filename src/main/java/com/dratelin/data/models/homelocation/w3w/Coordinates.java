package com.dratelin.data.models.homelocation.w3w;

/**
 * A latitude and longitude in degrees.
 */
public class Coordinates {

    private double lat;

    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
