package com.valvaza.news.mctutils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

/**
 * RecyclerViewUtils
 */

public class RecyclerViewUtils2 {
    
    /**
     * 判断RecyclerView是否在最顶部
     *
     * @param recyclerView 列表
     * @return true 最顶部 false 不是最顶部
     */
    public static boolean isAtTop(RecyclerView recyclerView) {
        // -1 checks upward scrolling, so this is true when the list cannot scroll up any further.
        return !recyclerView.canScrollVertically(-1);
    }

    /**
     * Turns off the change animation, so refreshing an item does not make it flash.
     */
    public static void setup(RecyclerView recyclerView) {
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
