package com.valvaza.news.mctrelease.entity;

/**
 * Uploaded image sent with a release; isMainImage 1 marks the estate cover. fastjson writes it
 * through the getters.
 */
public class LifeImageEntity {

    private int category;
    private String originalImage;
    private String standardImage;
    private String compressionImage;
    private int width;
    private int height;
    private int isMainImage;

    public LifeImageEntity(int category, String originalImage, String standardImage, String compressionImage, int width, int height) {
        this.category = category;
        this.originalImage = originalImage;
        this.standardImage = standardImage;
        this.compressionImage = compressionImage;
        this.width = width;
        this.height = height;
    }

    public int getCategory() {
        return category;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public String getStandardImage() {
        return standardImage;
    }

    public String getCompressionImage() {
        return compressionImage;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getIsMainImage() {
        return isMainImage;
    }

    public void setIsMainImage(int isMainImage) {
        this.isMainImage = isMainImage;
    }

}
