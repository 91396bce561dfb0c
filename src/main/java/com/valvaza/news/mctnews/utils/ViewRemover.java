/*
 * Finish callback for GuidePopHelper's countdown timer: it holds a container and a guide popup
 * view, and removes the popup from the container when the timer ends.
 */
package com.valvaza.news.mctnews.utils;

import android.view.View;
import android.view.ViewGroup;

class ViewRemover implements GuidePopHelper.FinishCallback {
    final GuidePopHelper guideHelper;
    final ViewGroup container;
    final View guideView;

    ViewRemover(GuidePopHelper guidePopHelper, ViewGroup container, View guideView) {
        this.guideHelper = guidePopHelper;
        this.container = container;
        this.guideView = guideView;
    }

    @Override
    public void onFinish() {
        container.removeView(guideView);
    }
}
