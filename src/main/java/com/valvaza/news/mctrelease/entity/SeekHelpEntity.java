package com.valvaza.news.mctrelease.entity;

import java.util.List;

/**
 * Body of a seek-help release; fastjson writes it through the getters.
 */
public class SeekHelpEntity {

    private String title;
    private String description;
    private String tag;
    private Integer tagId;
    private String address;
    private String releaseArea;
    private List<LifeImageEntity> imageList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReleaseArea() {
        return releaseArea;
    }

    public void setReleaseArea(String releaseArea) {
        this.releaseArea = releaseArea;
    }

    public List<LifeImageEntity> getImageList() {
        return imageList;
    }

    public void setImageList(List<LifeImageEntity> imageList) {
        this.imageList = imageList;
    }

}
