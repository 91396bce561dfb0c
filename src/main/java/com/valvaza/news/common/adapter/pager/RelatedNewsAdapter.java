/*
 * Binds related-news items into list rows. Each row gets a bold title colored by whether its
 * position was marked read, a formatted read count, and optionally the first thumbnail. The
 * thumbnail style comes from displayMode, which stays 0 and loads no image until setImageMode is
 * first called. markRead and setImageMode each redraw the whole list. getNewsIds builds a
 * comma-separated id string from the leading items.
 */
package com.valvaza.news.common.adapter.pager;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.TextViewUtils;
import com.valvaza.news.video.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class RelatedNewsAdapter extends BaseQuickAdapter<NewsRelatedBean, BaseViewHolder> {
    private int displayMode;
    /**
     * Holds adapter positions marked read. Duplicates are harmless, and the marks stay on
     * positions rather than items if the data changes.
     */
    private ArrayList<Integer> readPositions = new ArrayList<>();

    public RelatedNewsAdapter(@Nullable List<NewsRelatedBean> list) {
        super(R.layout.item_nykx_news_detail_related, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsRelatedBean newsRelatedBean) {
        baseViewHolder.setText(R.id.tvTitle, newsRelatedBean.getTitle());
        TextViewUtils.setBold((TextView) baseViewHolder.getView(R.id.tvTitle), true);
        // This is compared against getAdapterPosition(), so markRead must be given the same kind
        // of position.
        if (this.readPositions.contains(baseViewHolder.getAdapterPosition())) {
            baseViewHolder.setTextColor(R.id.tvTitle, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            baseViewHolder.setTextColor(R.id.tvTitle, AppUtils.getColor(R.color.color_2a3c58));
        }
        baseViewHolder.setText(R.id.tv_read_count, String.format(mContext.getString(R.string.read_count), "" + VideoUtils.formatPlayCount(newsRelatedBean.getClick_count(), null)));

        // getThumbs() must be non-null; an empty list leaves the image view untouched.
        if (!newsRelatedBean.getThumbs().isEmpty()) {
            // Mode 1 loads a center-crop rounded image, modes 2 and 3 load a rounded image with a
            // placeholder, and any other value loads nothing.
            if (this.displayMode != 1) {
                if (this.displayMode == 2 || this.displayMode == 3) {
                    ImageLoader.loadRoundedWithPlaceholder(this.mContext, newsRelatedBean.getThumbs().get(0), (ImageView) baseViewHolder.getView(R.id.iv_img), R.mipmap.ic_default);
                }
            } else {
                ImageLoader.loadCenterCropRounded(this.mContext, newsRelatedBean.getThumbs().get(0), (ImageView) baseViewHolder.getView(R.id.iv_img));
            }
        }
    }

    public NewsRelatedBean getNewsItem(int position) {
        return getData().get(position);
    }

    public String getNewsIds(int count) {
        // Clamps to the list size. For example, ids 11, 12, 13 give "11,12,13" for count = 5 and
        // "11,12" for count = 2; count <= 0 gives an empty string.
        if (count > getData().size()) {
            count = getData().size();
        }
        ArrayList newsIds = new ArrayList();
        for (int i = 0; i < count; i++) {
            newsIds.add(Long.valueOf(getItem(i).getNews_id()));
        }
        return TextUtils.join(",", newsIds);
    }

    public void setImageMode(int mode) {
        // Maps 0 to 1, 1 to 2 and 2 to 3, and keeps any other value. So mode 3 stays 3 and gets a
        // rounded thumbnail, while mode 7 stays 7 and loads none.
        int displayMode = 1;
        if (mode != 0) {
            if (mode == 1) {
                displayMode = 2;
            } else if (mode == 2) {
                displayMode = 3;
            } else {
                displayMode = mode;
            }
        }
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    public void markRead(int position) {
        this.readPositions.add(position);
        notifyDataSetChanged();
    }
}
