/*
 * Opens a tapped work according to its approval state. After a page behaviour with the work id is
 * posted, states 0, 2 and 3 open WorksDetailActivity with the id and news type. State 1 launches
 * NewsDetailActivity with an empty string and 99, and any other state leaves only the tracking.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.activity.WorksDetailActivity;
import com.valvaza.news.mctmine.model.WorksEntity;
import com.valvaza.news.mctnews.detail.activity.NewsDetailActivity;

class WorksItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WorksFragment fragment;

    WorksItemClickListener(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BehaviourManager.getInstance().getPageTracker().initData(1, "我的/作品管理/作品", ((WorksEntity.ListBean) fragment.adapter.getItem(position)).getId() + "");
        BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());
        // getIsApprove is read once and switched on, while each branch re-reads the id from the
        // adapter at the same position.
        int state = ((WorksEntity.ListBean) fragment.adapter.getItem(position)).getIsApprove();
        switch (state) {
            case 0:
            case 2:
            case 3:
                WorksDetailActivity.start(fragment.getContext(), ((WorksEntity.ListBean) fragment.adapter.getItem(position)).getId(),
                ((WorksEntity.ListBean) fragment.adapter.getItem(position)).getNewsType());
                break;
            case 1:
                NewsDetailActivity.launch(fragment.getContext(), ((WorksEntity.ListBean) fragment.adapter.getItem(position)).getId(), "", 99);
                break;
            default:
                break;
        }
    }
}
