package com.valvaza.news.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Touches on the picture grid go to the row, so a tap on a picture opens the row.
 */
class ResultTouchListener implements View.OnTouchListener {
    final LifeHistoryFavoriteAdapter adapter;
    final BaseViewHolder holder;

    ResultTouchListener(LifeHistoryFavoriteAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return holder.itemView.onTouchEvent(motionEvent);
    }
}
