package com.valvaza.news.mctdb;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.util.List;

/**
 * An address the user searched for when picking a release location, in the order searched.
 */
public class LocationSearchHistoryRecord extends LitePalSupport {
    private String value;

    public LocationSearchHistoryRecord() {
    }

    public LocationSearchHistoryRecord(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public static List<LocationSearchHistoryRecord> getAll() {
        return LitePal.findAll(LocationSearchHistoryRecord.class);
    }

    public static boolean isExist(LocationSearchHistoryRecord record) {
        return LitePal.where("value = ?", record.value).count(LocationSearchHistoryRecord.class) > 0;
    }
}
