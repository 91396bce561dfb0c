/*
 * Drag callbacks DragItemCallback calls on a holder when it is picked up and when it is released.
 */
package com.valvaza.news.ui.touch;

public interface DragViewHolder {
    void onDragStarted();
    void onDragFinished();
}
