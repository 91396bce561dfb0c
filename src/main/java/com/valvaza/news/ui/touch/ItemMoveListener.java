/*
 * Implemented by an adapter so DragItemCallback can report each accepted move's from and to
 * positions.
 */
package com.valvaza.news.ui.touch;

public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
