/*
 * Opens a related article tapped on the news detail page, after recording behaviour for it.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;
import com.valvaza.news.mctutils.NewsJumper;

class RelatedItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final NewsDetailActivity activity;

    RelatedItemClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.relatedAdapter.markRead(position);
        NewsRelatedBean item = activity.relatedAdapter.getNewsItem(position);
        // The current article's read behaviour is reported first, and then a behaviour linking the
        // current newsId to the tapped news_id is posted.
        activity.reportReadBehaviour();
        BehaviourManager.getInstance().getBehaviour().initData(1, "" + activity.newsId, "" + item.getNews_id());
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        activity.skipBehaviour = true;
        // The batch number goes into a static field of NewsDetailBehaviour, so it outlives this
        // page.
        NewsDetailBehaviour.lastBatchNo = item.getBatch_no();
        // A ChannelListBean is built from the related item so that NewsJumper can dispatch it like
        // a feed item, with the arguments true and 4.
        NewsJumper.dispatchListItem(new ChannelListBean(item.getNews_id(), item.getNews_type(),
                item.getTitle(), item.getRelease_timestamp(), item.getAuthor()), activity, true, 4);
    }
}
