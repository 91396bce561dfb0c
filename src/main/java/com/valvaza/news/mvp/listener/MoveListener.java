/*
 * Callback reporting that an item moved from fromPosition to toPosition.
 */
package com.valvaza.news.mvp.listener;

public interface MoveListener {

    void onMove(int fromPosition, int toPosition);
}
