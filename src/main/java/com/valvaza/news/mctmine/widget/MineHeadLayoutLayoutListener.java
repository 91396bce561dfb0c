/*
 * Once the login-mode horizontal scroll view has been laid out, decides whether to show its left
 * and right arrow and cover images for a logged-out member. It compares the width of the scroll
 * view's first child with the scroll view's own width, and treats layout.loginModeIndex as a
 * horizontal offset added to that width. When the content overflows, it installs a
 * MineHeadScrollListener that receives this listener and both widths. When the member is logged
 * in, nothing is changed.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;
import android.view.ViewTreeObserver;

import com.valvaza.news.mctutils.MemberInfo;

class MineHeadLayoutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MineHeadLayout layout;

    MineHeadLayoutLayoutListener(MineHeadLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first makes this run once per registration, so later layout passes cannot
        // reset the indicators.
        layout.hsvLoginMode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int viewWidth = layout.hsvLoginMode.getWidth();
        // The scroll view must already hold a child at index 0, whose width is the full scrollable
        // content width.
        int children = layout.hsvLoginMode.getChildAt(0).getWidth();
        if (!MemberInfo.isLogin()) {
            // Content that fits hides all four indicators; for example a viewport of 1080 with
            // content of 900 has nothing to scroll to.
            if (children <= viewWidth) {
                layout.ivLoginLeftArrow.setVisibility(View.INVISIBLE);
                layout.ivLeftCover.setVisibility(View.INVISIBLE);
                layout.ivLoginRightArrow.setVisibility(View.INVISIBLE);
                layout.ivRightCover.setVisibility(View.INVISIBLE);
            } else {
                if (layout.loginModeIndex > 0) {
                    layout.ivLoginLeftArrow.setVisibility(View.VISIBLE);
                    layout.ivLeftCover.setVisibility(View.VISIBLE);
                } else {
                    layout.ivLoginLeftArrow.setVisibility(View.INVISIBLE);
                    layout.ivLeftCover.setVisibility(View.INVISIBLE);
                }
                // Only an exact match hides the right side: with a viewport of 1080, content of
                // 1500 and loginModeIndex of 420, 420 + 1080 = 1500, so the right end is already
                // reached.
                if (layout.loginModeIndex + viewWidth == children) {
                    layout.ivLoginRightArrow.setVisibility(View.INVISIBLE);
                    layout.ivRightCover.setVisibility(View.INVISIBLE);
                } else {
                    layout.ivLoginRightArrow.setVisibility(View.VISIBLE);
                    layout.ivRightCover.setVisibility(View.VISIBLE);
                }
                // The widths measured in this pass are captured here, so the scroll listener keeps
                // using them and does not re-measure.
                layout.hsvLoginMode.setScrollViewListener(new MineHeadScrollListener(this, viewWidth, children));
            }
        }
    }
}
