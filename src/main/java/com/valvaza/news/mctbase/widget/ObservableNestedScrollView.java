package com.valvaza.news.mctbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scrolling container of the mine page.
 */
public class ObservableNestedScrollView extends NestedScrollView {

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
