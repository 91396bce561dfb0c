package com.valvaza.news.mctnews.bean;

/**
 * A guide pop-up: its name, its id (a view id or a fixed number), whether it still shows, and
 * when it was last shown (0 = never). Stored as JSON in the shared preferences.
 */
public class PopGuideEntity {

    private String name;
    private int id;
    private boolean needShow;
    private long date;

    public PopGuideEntity() {
    }

    public PopGuideEntity(String name, int id, boolean needShow, long date) {
        this.name = name;
        this.id = id;
        this.needShow = needShow;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isNeedShow() {
        return needShow;
    }

    public void setNeedShow(boolean needShow) {
        this.needShow = needShow;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
