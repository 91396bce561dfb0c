package com.valvaza.news.mctlife.entity;

import java.io.File;

/**
 * Life banner or popup ad: the picture, and where a tap leads (type 3 is not clickable). file is the
 * local copy of the picture; cache marks a banner whose picture is already stored.
 */
public class LifeBannerEntity {

    private String id;
    private String title;
    private String description;
    private String thumb;
    private String imageUrl;
    private String url;
    private Integer type;
    private Integer nativeRedirect;
    private Integer pageType;
    private Integer newsType;
    private Long newsId;
    private File file;
    private boolean cache;

    public String getId() {
        return id;
    }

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getNativeRedirect() {
        return nativeRedirect;
    }

    public void setNativeRedirect(Integer nativeRedirect) {
        this.nativeRedirect = nativeRedirect;
    }

    public Integer getPageType() {
        return pageType;
    }

    public void setPageType(Integer pageType) {
        this.pageType = pageType;
    }

    public Integer getNewsType() {
        return newsType;
    }

    public void setNewsType(Integer newsType) {
        this.newsType = newsType;
    }

    public Long getNewsId() {
        return newsId;
    }

    public void setNewsId(Long newsId) {
        this.newsId = newsId;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    /**
     * The built-in cover shown before any banner has loaded.
     */
    public static LifeBannerEntity defaultInstance() {
        LifeBannerEntity entity = new LifeBannerEntity();
        entity.setImageUrl("default_ad");
        entity.setUrl("");
        entity.setType(3);
        return entity;
    }

}
