/*
 * Opens an article from the user article list. It marks the row read, stores its position on the
 * fragment and dispatches the item through NewsJumper. It then sends a behaviour event whose label
 * joins the fragment's nickname with the article suffix.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.NewsJumper;

class UserArticleItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final UserArticleFragment fragment;

    UserArticleItemClickListener(UserArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 点击文章 直接跳文章详情
        fragment.adapter.markRead(position);
        // Stored before navigation, so the fragment keeps the index of the row that was opened.
        fragment.position = position;

        NewsJumper.dispatchListItem(fragment.adapter.getItemAt(position), fragment.activity, false, 6);

        // 我的文章详情
        // BI
        BehaviourManager.getInstance().getArticleBehaviour().initData(1, fragment.nickname + "/文章", fragment.adapter.getItemAt(position).getNews_id()+"");
        BehaviourManager.getInstance().getArticleBehaviour().postBehaviour(fragment.getContext());
    }
}
