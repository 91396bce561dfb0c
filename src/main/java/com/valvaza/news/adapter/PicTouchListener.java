/*
 * Forwards touches on a card's nested picture grid to the card's item view, so the card's own
 * touch handling also receives them.
 */
package com.valvaza.news.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class PicTouchListener implements View.OnTouchListener {
    final BaseViewHolder holder;
    final UserLifeAdapter adapter;

    PicTouchListener(UserLifeAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The item view's answer becomes this listener's answer, deciding whether the grid treats
        // the event as consumed.
        return holder.itemView.onTouchEvent(motionEvent);
    }
}
