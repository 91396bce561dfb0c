/*
 * Reacts to page selection in the gallery ViewPager. A position equal to imageUrls.size() is the
 * extra page after the last image, so the description, share and author views are hidden and the
 * pager is stretched to fill its parent. Any other position restores those views and refreshes the
 * page info through updatePageInfo. Every selection also switches swipe-back, adds to
 * pageSelectCount (which ReadProgressProvider turns into read progress) and clears a saved flag.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.mctutils.SharedPrefUtils;

class GalleryPageChangeListener implements ViewPager.OnPageChangeListener {

    final NewsGalleryActivity activity;

    GalleryPageChangeListener(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == activity.imageUrls.size()) { // extra page after the last image
            activity.mSlContent.setVisibility(View.GONE);
            activity.tv_rec_image.setVisibility(View.VISIBLE);
            activity.ivShare.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.viewPager.setLayoutParams(layoutParams);
            activity.llUser.setVisibility(View.GONE);
            activity.rlTop.setVisibility(View.VISIBLE);
            // Setting this flag makes the next image page show the description and bottom bar
            // again in the else branch below.
            activity.isOverlayShown = true;
        } else {
            if (activity.isOverlayShown) {
                activity.mSlContent.setVisibility(View.VISIBLE);
                activity.bottomBarLayout.setVisibility(View.VISIBLE);
            }
            activity.updatePageInfo(position);
            activity.ivShare.setVisibility(View.VISIBLE);
            activity.tv_rec_image.setVisibility(View.GONE);
            activity.llUser.setVisibility(View.VISIBLE);
        }

        // Only page 0 enables the swipe direction passed as 1, so that swipe works on the first
        // image and is switched off on every other page.
        if (position == 0) {
            com.billy.android.swipe.SmartSwipe.switchDirectionEnable(activity, true, 1);
        } else {
            com.billy.android.swipe.SmartSwipe.switchDirectionEnable(activity, false, 1);
        }
        activity.pageSelectCount++;

        // Written on every selection, so after the first page change this saved flag stays false.
        SharedPrefUtils.saveNoClearBoolean(activity, "gallery_slide_animation_need", false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
