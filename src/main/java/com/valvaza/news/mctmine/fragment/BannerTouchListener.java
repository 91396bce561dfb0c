/*
 * Turns touches on the banner pager into taps and pauses auto-scroll while a finger is down. A
 * down event stores its x and time in fragment fields and removes pending message 2 from the
 * fragment's handler. Up or cancel posts message 2 again after 3000 ms. Only an up event that
 * passes the tap test opens a banner.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.model.MinePageEntity;
import com.valvaza.news.mctutils.ActivityNavigator;

/**
 * 横幅触摸：识别点击并控制自动轮播
 */
class BannerTouchListener implements View.OnTouchListener {
    final private MineFragment fragment;
    BannerTouchListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.touchDownX = event.getX();
                fragment.touchDownTime = System.currentTimeMillis();
                // 暂停轮播
                fragment.handler.removeMessages(2);
                break;
            case MotionEvent.ACTION_UP:
                // 判断点击时间
                boolean flag = Math.abs(event.getX() - fragment.touchDownX) < 15;
                if(System.currentTimeMillis() -  fragment.touchDownTime < 1000 && flag){
                    // The pager index wraps around the real banner count, so item 7 with 3 banners
                    // picks banner 1.
                    MinePageEntity.BannerBean banner = fragment.bannerAdapter.getBanner(
                            fragment.viewPagerAd.getCurrentItem() % fragment.bannerAdapter.getRealCount());
                    if(null != banner){
                        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "banner="+banner.getUrl());
                        BehaviourManager.getInstance().getBehaviour().postBehaviour(fragment.getActivity());
                        // Type 3 banners are still logged, but no page is opened for them.
                        if (banner.getType()  != 3) {
                            ActivityNavigator.navigate(fragment.getActivity(), banner.getNativeRedirect(), banner.getUrl(), banner.getPageType(),
                                    banner.getType(), banner.getNewsType(), banner.getNewsId(), banner.getTitle(), banner.getTitle(), banner.getDescription(), banner.getThumb(), false);
                        }
                    }
                }
                // 恢复轮播
                fragment.handler.sendEmptyMessageDelayed(2, 3000);
                break;
            case MotionEvent.ACTION_CANCEL:
                // 恢复轮播
                fragment.handler.sendEmptyMessageDelayed(2, 3000);
                break;
            default:break;
        }

        // Returning false leaves the event to the pager, so swipes still scroll it.
        return false;
    }
}
