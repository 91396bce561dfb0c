package com.valvaza.news.mctbase;

import com.valvaza.news.mctcomment.widget.LoadMoreViewStyle;

/**
 * The load-more footer of the news style lists.
 */
public class LoadMoreView2 extends LoadMoreViewStyle {

    public LoadMoreView2() {
        super(1);
    }
}
