/*
 * View contract for the hot-event screen; every loading, result and failure callback carries the
 * list position it concerns.
 */
package com.valvaza.news.hotevent.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mcthotevent.entity.HotEvent;

public interface HotEventView extends BaseView {
    void showHotEvents(int position, HotEvent result);
    void onLoadFailed(int position);
    void showLoading(int position);
}
