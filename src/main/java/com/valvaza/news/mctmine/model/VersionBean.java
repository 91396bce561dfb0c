package com.valvaza.news.mctmine.model;

/**
 * The newest app version (common/get_app_update_version).
 */
public class VersionBean {
    private String current_version;
    private boolean is_enable;
    private String description;
    private String down_load_url;

    public String getCurrent_version() {
        return current_version;
    }

    public boolean isIs_enable() {
        return is_enable;
    }

    public String getDescription() {
        return description;
    }

    public String getDown_load_url() {
        return down_load_url;
    }
}
