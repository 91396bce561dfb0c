/*
 * Shrinks an activity's content view so the area above the soft keyboard stays visible, and
 * restores it when the keyboard goes away. attach builds a helper that hooks ContentLayoutListener
 * onto the content view. On every global layout that listener records the first height into
 * normalContentHeight and calls adjustContentHeight. The helper must be attached after
 * setContentView, because the constructor reads the first child of android.R.id.content.
 */
package com.valvaza.news.mctutils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 解决键盘挡住输入框问题的工具类
 */
public class WindowResizeHelper {
    private int statusBarHeight; //状态栏高度
    /**
     * Starts at 0, so the first layout always runs the adjustment.
     */
    private int lastVisibleHeight;
    View contentView; //activity最外层布局（即setContentView中设置的那个view）
    int normalContentHeight; //contentView布局原始高度
    boolean firstLayout = true; //是否是第一次layout
    private FrameLayout.LayoutParams contentParams;

    private WindowResizeHelper(Activity activity) {
        this.statusBarHeight = getStatusBarHeight(activity);

        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        contentView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ContentLayoutListener(this));

        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 调整 contentView 的高度，符合原有高度或者高度 - 键盘高度
     */
    final void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int diff = rootViewHeight - visibleHeight;
            // Example: root 2000 and visible 1200 give diff 800, which is above 2000/4 = 500, so
            // the height becomes 1200 plus the status bar minus 25dp; a diff of 500 or less
            // restores normalContentHeight.
            if (diff > rootViewHeight / 4) {
                //需要加上Activity顶部的状态栏高度
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    contentParams.height = (rootViewHeight - diff) + statusBarHeight - AppUtils.dpToPx(25);
                } else {
                    contentParams.height = (rootViewHeight - diff) - AppUtils.dpToPx(25);
                }
            } else {
                contentParams.height = normalContentHeight;
            }

            contentView.requestLayout();

            lastVisibleHeight = visibleHeight;
        }
    }

    public static void attach(Activity activity) {
        new WindowResizeHelper(activity);
    }

    // 获取 contentView 在 window 中可见区域的高度
    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    // 获取状态栏高度
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        // If the dimension is not found the id is 0, and getDimensionPixelSize throws.
        return activity.getResources().getDimensionPixelSize(resourceId);
    }
}
