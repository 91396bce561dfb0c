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
     * Holds adapter positions, not news ids. A mark stays with the position even if the items
     * shift.
     */
    private ArrayList<Integer> readPositions = new ArrayList<>();

    public RelatedNewsAdapter(@Nullable List<NewsRelatedBean> list) {
        super(R.layout.item_nykx_news_detail_related, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsRelatedBean newsRelatedBean) {
        baseViewHolder.setText(R.id.tvTitle, newsRelatedBean.getTitle());
        TextViewUtils.setBold((TextView) baseViewHolder.getView(R.id.tvTitle), true);
        if (this.readPositions.contains(baseViewHolder.getAdapterPosition())) {
            baseViewHolder.setTextColor(R.id.tvTitle, AppUtils.getColor2(R.color.news_item_title_read));
        } else {
            baseViewHolder.setTextColor(R.id.tvTitle, AppUtils.getColor2(R.color.color_2a3c58));
        }
        baseViewHolder.setText(R.id.tv_read_count, String.format(mContext.getString(R.string.read_count), "" + VideoUtils.formatPlayCount(newsRelatedBean.getClick_count(), null)));

        if (!newsRelatedBean.getThumbs().isEmpty()) {
            // Mode 1 loads a rounded center-crop image, and modes 2 and 3 a rounded image with a
            // placeholder. Any other mode, including the initial 0, loads no image.
            int i = this.displayMode;
            if (i != 1) {
                if (i == 2 || i == 3) {
                    ImageLoader.loadRoundedWithPlaceholder(this.mContext, newsRelatedBean.getThumbs().get(0), (ImageView) baseViewHolder.getView(R.id.iv_img), (int) R.mipmap.ic_default);
                }
            } else {
                ImageLoader.loadCenterCropRounded(this.mContext, newsRelatedBean.getThumbs().get(0), (ImageView) baseViewHolder.getView(R.id.iv_img));
            }
        }
    }

    public NewsRelatedBean getNewsItem(int i) {
        return getData().get(i);
    }

    public String getNewsIds(int i) {
        // Clamps to the list size. For example, ids 11, 12, 13 give "11,12,13" for i = 5 and
        // "11,12" for i = 2; i <= 0 gives an empty string.
        if (i > getData().size()) {
            i = getData().size();
        }
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            arrayList.add(Long.valueOf(getItem(i2).getNews_id()));
        }
        return TextUtils.join(",", arrayList);
    }

    public void setImageMode(int i) {
        int i2 = 1;
        // Maps the caller's mode to displayMode: 0→1, 1→2, 2→3, and any other value is kept as is.
        // All rows are then redrawn.
        if (i != 0) {
            if (i == 1) {
                i2 = 2;
            } else if (i == 2) {
                i2 = 3;
            } else {
                i2 = i;
            }
        }
        this.displayMode = i2;
        notifyDataSetChanged();
    }

    public void markRead(int i) {
        // Duplicates do no harm, because convert only checks contains.
        this.readPositions.add(i);
        notifyDataSetChanged();
    }
}
