package com.valvaza.news.mctnews.detail.model;

/**
 * The small floating entrance on the home screen (main/small_entrance): whether it shows, its
 * image and the page it opens.
 */
public class MainSmallEntrance {

    private boolean is_show; //是否显示
    private String image; //图片
    private String url; //跳转链接

    public boolean isShow() {
        return is_show;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
