/*
 * Binds a list of related videos, showing at most maxDisplayCount entries plus one extra trailing
 * item with news id -1 when the full list is longer. restoreRelatedVideos puts the whole list
 * back. convert fills only rows whose view type is not 1, and imageMode picks which loader draws
 * the cover.
 */
package com.valvaza.news.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctvideo.entity.VideoDetail;
import com.valvaza.news.video.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoRelatedAdapter extends BaseMultiItemQuickAdapter<VideoDetail.RelatedVideoListBean, BaseViewHolder> {

    /**
     * Holds the full list passed to setRelatedVideos so restoreRelatedVideos can show it again
     * after truncation.
     */
    private List<VideoDetail.RelatedVideoListBean> relatedVideos; // 原本的相关推荐

    private int imageMode;
    private int maxDisplayCount; // 最多展示的相关推荐数量

    public VideoRelatedAdapter() {
        super(new ArrayList<>());
        this.imageMode = 3;
        this.maxDisplayCount = 8;
        addItemType(2, R.layout.item_pic_video_news);
        addItemType(1, R.layout.item_more_pic_video_news);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetail.RelatedVideoListBean item) {
        // Rows of view type 1 get no binding here; every other type is bound as a single-cover
        // video row.
        if (helper.getItemViewType() != 1) {
            TextView tvVideoTitle = helper.getView(R.id.tv_video_tilte);
            tvVideoTitle.getPaint().setFakeBoldText(true);
            TextView tvVideoAuthor = helper.getView(R.id.tv_video_author);
            TextView tvVideoPlayTimes = helper.getView(R.id.tv_video_play_times);
            ImageView ivVideoPic = helper.getView(R.id.iv_video_pic);
            TextView tvDuration = helper.getView(R.id.tv_duration);

            if (item.getThumbs() != null && !item.getThumbs().isEmpty()) {
                // Mode 1 loads through the transform loader, while modes 2 and 3 use the plain
                // one. Any other mode, or an item without thumbs, leaves the ImageView untouched,
                // so a recycled row keeps its previous cover.
                switch (imageMode) {
                    case 1:
                        ImageLoader.loadWithPlaceholderTransform(mContext, item.getThumbs().get(0), ivVideoPic, R.drawable.ic_shape_rectangle_default);
                        break;
                    case 2:
                    case 3:
                        ImageLoader.loadWithPlaceholderId(mContext, item.getThumbs().get(0), ivVideoPic, R.drawable.ic_shape_rectangle_default);
                        break;
                }
            }

            if (item.getAuthor() == null || item.getAuthor().equals("")) {
                tvVideoAuthor.setVisibility(View.GONE);
            } else {
                tvVideoAuthor.setText(item.getAuthor());
                tvVideoAuthor.setVisibility(View.GONE);
            }
            tvVideoTitle.setText(item.getTitle());
            tvVideoPlayTimes.setText(AppUtils.getStringWithArgs(R.string.video_play_count, new Object[]{VideoUtils.formatPlayCount(item.getPlay_count(), 2)}));
            tvDuration.setText(DateUtils.formatDuration(item.getDuration() * 1000L));
        }
    }

    /**
     * Rebinds all rows so covers reload under the new mode.
     */
    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
        notifyDataSetChanged();
    }

    // 恢复显示完整的相关视频列表
    public void restoreRelatedVideos() {
        // Does nothing until setRelatedVideos has stored a list.
        if (relatedVideos != null) {
            setNewData(relatedVideos);
        }
    }

    // 保存相关视频，如果数量超过最大展示数量则截断并在末尾显示“更多”
    public void setRelatedVideos(List<VideoDetail.RelatedVideoListBean> relatedVideos) {
        this.relatedVideos = relatedVideos;

        if (relatedVideos.size() > maxDisplayCount) {
            // The subList view is copied into a new ArrayList, so adding the trailing item leaves
            // the caller's list unchanged. For example, 12 videos with the limit of 8 give 8
            // copied entries plus the -1 item, 9 rows in all.
            List<VideoDetail.RelatedVideoListBean> newList = new ArrayList<>(relatedVideos.subList(0, maxDisplayCount));
            VideoDetail.RelatedVideoListBean end = new VideoDetail.RelatedVideoListBean();
            end.setNews_id(-1L);
            newList.add(end);
            setNewData(newList);
        } else {
            setNewData(relatedVideos);
        }
    }
    public String getNewsIdsUpTo(int position) {
        // The position is clamped to the list size. The ids of the items before it are joined with
        // commas, and this includes the -1 trailing item when it is covered: a position of 20 over
        // 9 rows returns 9 ids ending in -1. A position of zero or less returns an empty string.
        if (position > getData().size()) {
            position = getData().size();
        }
        String ids = "";
        List<Long> idList = new ArrayList<>();
        for (int i = 0; i < position; i++) {
            idList.add(getItem(i).getNews_id());
        }
        ids = TextUtils.join(",", idList);
        return ids;
    }
}
