package com.valvaza.news.event;

/**
 * The result of locating the device. The reset event posted when locating fails has empty
 * fields, zero coordinates and the flag read by isSuccess set.
 */
public class LocationEvent {
    private final String address;
    private final String country;
    private final String province;
    private final double latitude;
    private final double longitude;
    private final boolean success;

    public LocationEvent(String address, String country, String province, double latitude, double longitude, boolean success) {
        this.address = address;
        this.country = country;
        this.province = province;
        this.latitude = latitude;
        this.longitude = longitude;
        this.success = success;
    }

    public String getAddress() {
        return address;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean isSuccess() {
        return success;
    }
}
