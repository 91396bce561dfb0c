package com.valvaza.news.mctrelease.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Tile of the estate image grid: a photo (item type 2), or the add tile (item type 1) made from
 * the path "empty".
 */
public class EstateImageEntity implements MultiItemEntity {

    private String imagePath;

    public EstateImageEntity(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public boolean isEmpty() {
        return "empty".equals(imagePath);
    }

    @Override
    public int getItemType() {
        return isEmpty() ? 1 : 2;
    }

}
