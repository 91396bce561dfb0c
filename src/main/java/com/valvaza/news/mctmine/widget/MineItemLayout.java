package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the mine page. A tap dims it (ClickAlphaTouchListener) and is passed to its
 * OnItemClickListener, which must be set before the first tap.
 */
public class MineItemLayout extends LinearLayout {
    OnItemClickListener itemClickListener;

    public MineItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new MineItemClickListener(this));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick();
    }
}
