package com.valvaza.news.mctlife.entity;

/**
 * Place picked on the release map page.
 */
public class NearLocationMapParam {

    private String name;
    private String vicinity;
    private double lat;
    private double lng;

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVicinity(String vicinity) {
        this.vicinity = vicinity;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
