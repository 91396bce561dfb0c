/*
 * Global-layout callback for WindowResizeHelper. On its first call it records the content view's
 * height as the height to restore, and on every call it asks the host to adjust the content
 * height.
 */
package com.valvaza.news.mctutils;

import android.view.ViewTreeObserver;

class ContentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final WindowResizeHelper host;

    ContentLayoutListener(WindowResizeHelper multipleInstanceHost) {
        host = multipleInstanceHost;
    }

    @Override
    public void onGlobalLayout() {

        //保存 contentView 最初始的高度，用于恢复 contentView 高度
        if (host.firstLayout) {
            host.normalContentHeight = host.contentView.getHeight();
            host.firstLayout = false;
        }
        //调整 contentView 高度
        host.adjustContentHeight();
    }
}
