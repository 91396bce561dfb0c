/*
 * Global-layout callback for SoftKeyBoardWatcher that infers keyboard show and hide from changes
 * in the decor view's visible height. The first measurement is only recorded. After that, a drop
 * of more than 200 pixels reports onKeyboardShow and a rise of more than 200 reports
 * onKeyboardHide, each with the difference.
 */
package com.valvaza.news.mctutils;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyBoardWatcher host;

    KeyboardLayoutListener(SoftKeyBoardWatcher multipleInstanceHost) {
        host = multipleInstanceHost;
    }

    @Override
    public void onGlobalLayout() {

        //1、获取decorView在窗体的可视区域
        Rect rect = new Rect();
        host.decorView.getWindowVisibleDisplayFrame(rect);
        //2、获取可视区域高度
        int height = rect.height();

        System.out.println("" + height);
        //3、两次高度不一致
        if (host.lastKeyboardHeight == 0) {
            host.lastKeyboardHeight = height;
            return;
        }
        if (host.lastKeyboardHeight == height) {
            return;
        }
        //4、获取键盘高度
        if (host.lastKeyboardHeight - height > 200) {//高度变小了：键盘显示了
            if (host.callback != null) {
                host.callback.onKeyboardShow(host.lastKeyboardHeight - height);
            }
            host.lastKeyboardHeight = height;
        } else if (height - host.lastKeyboardHeight > 200) {//高度变大了：键盘隐藏了
            if (host.callback != null) {
                host.callback.onKeyboardHide(height - host.lastKeyboardHeight);
            }
            host.lastKeyboardHeight = height;
        }

    }
}
