package com.valvaza.news.mctrelease.entity;

import java.io.Serializable;

/**
 * Province with its centre; "0.0" in a coordinate means no stored position.
 */
public class ProvinceEntity implements Serializable {

    private int id;
    private String name;
    private String longitude;
    private String latitude;

    public ProvinceEntity(int id, String name, String longitude, String latitude) {
        this.id = id;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

}
