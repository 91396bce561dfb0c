package com.valvaza.news.mctdb;

import org.litepal.LitePal;
import org.litepal.crud.LitePalSupport;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A searched keyword, with the time it was last searched.
 */
public class SearchHistoryRecord extends LitePalSupport {
    private String history_keyword;
    private long search_time;

    public SearchHistoryRecord() {
    }

    public String getHistory_keyword() {
        return history_keyword;
    }

    /**
     * All searched keywords, the most recent first.
     */
    public static List<SearchHistoryRecord> queryAllSearchHistory() {
        List<SearchHistoryRecord> records = LitePal.findAll(SearchHistoryRecord.class);
        Collections.sort(records, new Comparator<SearchHistoryRecord>() {
            @Override
            public int compare(SearchHistoryRecord a, SearchHistoryRecord b) {
                return Long.compare(b.search_time, a.search_time);
            }
        });
        return records;
    }

    /**
     * Stores the keyword, or moves it to the top when it was searched before.
     */
    public static void inserOrUpdateSearchHistory(String keyword) {
        SearchHistoryRecord record = LitePal.where("history_keyword = ?", keyword).findFirst(SearchHistoryRecord.class);
        if (record == null) {
            record = new SearchHistoryRecord();
            record.history_keyword = keyword;
        }
        record.search_time = System.currentTimeMillis();
        record.save();
    }
}
