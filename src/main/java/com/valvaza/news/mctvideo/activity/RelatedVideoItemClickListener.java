/*
 * Handles taps on the recommendation list of the video detail screen. A type-1 item makes the
 * adapter restore its related videos. Any other item opens a new video detail screen with that
 * item's metadata, stores its batch number and posts a click behaviour linking the current news id
 * to the tapped one.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;

class RelatedVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final VideoDetailActivity activity;

    RelatedVideoItemClickListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Items of type 1 show the whole list; every other type opens the video.
        if (activity.recommendAdapter.getData().get(position).getItemType() == 1) {
            activity.recommendAdapter.restoreRelatedVideos();
        } else {
            long vid = activity.recommendAdapter.getData().get(position).getNews_id();
            String url = activity.recommendAdapter.getData().get(position).getVideo_url();
            // The two nulls, the dash and the 4 are fixed arguments. Only the id, author, title,
            // release time and play count come from the tapped item.
            VideoDetailActivity.launchWithChannel(
                view.getContext(),
                vid, null,null,
                activity.recommendAdapter.getItem(position).getAuthor(),
                activity.recommendAdapter.getItem(position).getTitle(),
                activity.recommendAdapter.getItem(position).getRelease_timestamp(),
                activity.recommendAdapter.getItem(position).getPlay_count(),
                "-",
                4);

            // The batch number goes both to a static field on NewsDetailBehaviour and to this
            // activity's batchNo.
            NewsDetailBehaviour.lastBatchNo = activity.recommendAdapter.getData().get(position).getBatch_no();
            activity.batchNo = activity.recommendAdapter.getData().get(position).getBatch_no();

            // initData must run on the shared click behaviour before postBehaviour, so the posted
            // event carries the source news id and the opened video id.
            BehaviourManager.getInstance().getClickBehaviour().initData(1, "" + activity.newsId, "" + vid);
            BehaviourManager.getInstance().getClickBehaviour().postBehaviour(activity);
        }
    }

}
