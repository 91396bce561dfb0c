package com.valvaza.news.mctrelease.entity;

/**
 * A resolved position; the id stands for the place, so the same place keeps the same id.
 */
public class LocationEntity {

    private int id;
    private double longitude;
    private double latitude;
    private String country;
    private String province;
    private String address;

    public LocationEntity(double longitude, double latitude, String country, String province, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.country = country;
        this.province = province;
        this.address = address;
        this.id = (country + "|" + province + "|" + address).hashCode();
    }

    public int getId() {
        return id;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getAddress() {
        return address;
    }

}
