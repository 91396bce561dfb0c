/*
 * Opens the detail screen for a tapped notice. It reads the notice id from the adapter item at the
 * tapped position, posts a page behaviour with that id as text, and starts NoticeDetailActivity
 * with the id under the extra key_notice_id.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctmine.activity.NoticeDetailActivity;
import com.valvaza.news.mctmine.model.NoticeListEntity;

class NoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final NoticeFragment fragment;

    NoticeItemClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BehaviourManager.getInstance().getPageTracker().initData(1, "我的/作品管理/公告", ((NoticeListEntity.ListBean) fragment.adapter.getItem(position)).getId() + "");
        BehaviourManager.getInstance().getPageTracker().postBehaviour(fragment.getActivity());
        long id = ((NoticeListEntity.ListBean) fragment.adapter.getItem(position)).getId();
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), NoticeDetailActivity.class);
        // The id is put as a long, so the receiving activity must read it as a long extra.
        intent.putExtra("key_notice_id", id);
        fragment.startActivity(intent);
    }
}
