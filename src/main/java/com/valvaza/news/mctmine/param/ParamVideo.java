package com.valvaza.news.mctmine.param;

/**
 * A self-media video as saved and as loaded for editing. id is only carried from the loaded video
 * to the save (0 for a new one).
 */
public class ParamVideo {
    private long id;
    private String title;
    private String summary;
    private int isApprove;
    private String duration;
    private String thumbs;
    private String videoSize;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
