/*
 * Contract on top of BaseView to show a tip message string or hide it.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;

public interface TipView2 extends BaseView {
    /**
     * 显示列表滑到最底部的提示
     * @param tipmsg
     */
    void showTip(String tipmsg);

    /**
     * 隐藏列表滑到最底部的提示
     */
    void hideTip();
}
