package com.valvaza.news.mctbase;

/**
 * Data cached as JSON, with the time it was saved.
 */
public class BaseCacheBean {
    private long saveTime;

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }
}
