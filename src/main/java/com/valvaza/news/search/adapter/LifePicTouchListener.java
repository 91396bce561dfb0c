/*
 * Hands each touch on the view it is attached to over to the bound row's itemView, so a touch on a
 * nested picture grid acts as a touch on the whole row. The row's handling result becomes the
 * return value.
 */
package com.valvaza.news.search.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class LifePicTouchListener implements View.OnTouchListener {
    final SearchLifeResultAdapter adapter;
    final BaseViewHolder holder;

    LifePicTouchListener(SearchLifeResultAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }
}
