/*
 * ScrollView whose height is capped at maxHeight: onMeasure replaces the parent's height
 * constraint with AT_MOST maxHeight and passes the width constraint through. maxHeight starts at
 * 0, so until setMaxHeight is called the view measures at most 0 pixels tall.
 */
package com.valvaza.news.mctnews.gallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    private Context context;
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            // The parent's height spec is discarded, not combined: with maxHeight 600, content 900
            // tall gives a 600-pixel scrolling view and content 300 tall gives 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置最大高度
     * @param maxHeight 最大高度
     */
    public void setMaxHeight(int maxHeight) {
        // No requestLayout here, so a new value takes effect on the next measure pass.
        this.maxHeight = maxHeight;
    }
}
