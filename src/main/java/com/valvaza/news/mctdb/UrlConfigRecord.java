package com.valvaza.news.mctdb;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * A base URL typed on the URL-config screen, kept per setting type (the index of the setting in
 * UrlConfigActivity) so it can be picked again later.
 */
public class UrlConfigRecord extends LitePalSupport {
    private int type;
    private String value;

    public UrlConfigRecord(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public boolean exist() {
        return LitePal.where("type = ? and value = ?", String.valueOf(type), value).count(UrlConfigRecord.class) > 0;
    }

    public static List<UrlConfigRecord> findByType(int type) {
        return LitePal.where("type = ?", String.valueOf(type)).find(UrlConfigRecord.class);
    }
}
