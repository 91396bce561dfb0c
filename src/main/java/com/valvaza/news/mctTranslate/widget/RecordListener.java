package com.valvaza.news.mctTranslate.widget;

/**
 * RecordButton passes the elapsed milliseconds to recordEnd.
 */
public interface RecordListener{
    /**
     * when record start
     */
    void recordStart();

    /**
     * when record end
     * @param time during the time of an event.
     */
    void recordEnd(long time);

}
