/*
 * Passes a click on the scrolling text view to that view's item listener with the current index
 * modulo the list size. Clicks do nothing when there is no listener, the list is empty or the
 * index is -1.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;

class AutoScrollClickListener implements View.OnClickListener {

    final AutoScrollTextView autoScrollView;

    AutoScrollClickListener(AutoScrollTextView autoScrollView) {
        this.autoScrollView = autoScrollView;
    }

    @Override
    public void onClick(View v) {
        if (autoScrollView.itemClickListener != null && autoScrollView.textList.size() > 0 && autoScrollView.index != -1) {
            // Taking the modulo keeps the reported position inside the list even if index keeps
            // growing, e.g. index 7 with 3 texts reports 1.
            autoScrollView.itemClickListener.onItemClick(autoScrollView.index % autoScrollView.textList.size());
        }
    }
}
