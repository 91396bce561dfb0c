/*
 * Keeps WorksManagerActivity's tab highlight in step with its ViewPager. On each page selection,
 * it records a behaviour entry under the works-management path with that page's label, posts it,
 * and highlights the matching tab. The scroll callbacks are empty.
 */
package com.valvaza.news.mctmine.activity;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class WorksManagerPageListener implements ViewPager.OnPageChangeListener {
    final WorksManagerActivity activity;

    WorksManagerPageListener(WorksManagerActivity worksManagerActivity) {
        this.activity = worksManagerActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions follow setupViewPager's order: 0 is works, 1 is notice and 2 is data. Any
        // other position does nothing.
        if (position == 0) {
            BehaviourManager.getInstance().getBehaviour().initData(1, "我的/作品管理", "作品");
            // The entry is posted before selectTab, so it is recorded even when tabHolders is
            // still null.
            BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
            activity.selectTab(R.id.rlayout_works);

        } else if (position == 1) {
            BehaviourManager.getInstance().getBehaviour().initData(1, "我的/作品管理", "公告");
            BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
            activity.selectTab(R.id.rlayout_notice);

        } else if (position == 2) {
            BehaviourManager.getInstance().getBehaviour().initData(1, "我的/作品管理", "数据");
            BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
            // The data page at position 2 highlights the rlayout_data tab, the same id onclick
            // uses for it.
            activity.selectTab(R.id.rlayout_data);

        }
    }
}
