package com.valvaza.news.mctrelease.entity;

/**
 * One uploaded file: the image in three sizes, or for a video its path, cover (compressionImage),
 * size in bytes and duration.
 */
public class UploadResultEntity {

    private String originalImage;
    private String standardImage;
    private String compressionImage;
    private int width;
    private int height;
    private String videoPath;
    private long size;
    private String videoDuration;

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

    public String getVideoPath() {
        return videoPath;
    }

    public long getSize() {
        return size;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

}
