/*
 * A PopupWindow that, on Android N and later, resizes itself to the full screen height before
 * showing, unless its height is WRAP_CONTENT.
 */
package com.valvaza.news.mctrelease.widget;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.valvaza.news.mctutils.AppUtils;

public class FullScreenPopupWindow extends PopupWindow {

    public FullScreenPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Only fixed or MATCH_PARENT heights are replaced. The new height comes from
        // AppUtils.getScreenHeight and needs the content view's context to be an Activity;
        // otherwise the window shows at its current height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() != ViewGroup.LayoutParams.WRAP_CONTENT) {

            if (getContentView().getContext() instanceof Activity)  {
                this.setHeight(AppUtils.getScreenHeight((Activity) getContentView().getContext()));
                super.showAtLocation(parent, gravity, x, y);
            } else {
                super.showAtLocation(parent, gravity, x, y);
            }
        } else {

            super.showAtLocation(parent, gravity, x, y);
        }
    }
}
