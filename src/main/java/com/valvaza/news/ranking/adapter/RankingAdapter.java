/*
 * Binds ranking rows, picking one of five layouts by item type and filling rank, title, author,
 * category, a count line and a thumbnail. setRankingData numbers the items and appends an "empty"
 * placeholder that convert hides. markAsRead records an item's id so convert draws its title in
 * the read color. rankType, fixed at construction, chooses between read and share counts.
 */
package com.valvaza.news.ranking.adapter;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctranking.bean.RankingBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.video.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends BaseMultiItemQuickAdapter<RankingBean, BaseViewHolder> {
    /**
     * Ids that markAsRead has recorded. A repeated mark only adds a duplicate, which contains
     * still matches.
     */
    private ArrayList<Integer> readIds = new ArrayList<>();
    /**
     * 1 shows click counts and 2 shows share counts; any other value leaves tvReadCount unset.
     */
    private int rankType;

    public RankingAdapter(@Nullable List<RankingBean> list, int rankType) {
        super(list);
        this.rankType = rankType;
        addItemType(0, R.layout.item_ranking_1);
        addItemType(1, R.layout.item_ranking_2);
        addItemType(2, R.layout.item_ranking_3);
        addItemType(3, R.layout.item_ranking_4);
        addItemType(123, R.layout.item_ranking_empty);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RankingBean rankingBean) {
        // The placeholder row hides llParent and sets nothing else.
        if ("empty".equals(rankingBean.getTitle())) {
            baseViewHolder.getView(R.id.llParent).setVisibility(View.GONE);
            return;
        }
        baseViewHolder.getView(R.id.llParent).setVisibility(View.VISIBLE);
        if (LanguageUtils.getLanguageType() == 1) {
            ((TextView) baseViewHolder.getView(R.id.tvAuthor)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
            // The author must be non-null. Names over 14 characters become 14 plus "..." (17 in
            // all), which fits the length filter. The change is written back to the bean, and a
            // later bind leaves it as it is.
            if (rankingBean.getAuthor().length() > 14) {
                rankingBean.setAuthor(rankingBean.getAuthor().substring(0, 14) + "...");
            }
        } else {
            ((TextView) baseViewHolder.getView(R.id.tvAuthor)).setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
            if (rankingBean.getAuthor().length() > 14) {
                rankingBean.setAuthor(rankingBean.getAuthor().substring(0, 14) + "...");
            }
        }
        // "0" counts as no category. It is blanked on the bean, so tvCategory is hidden below.
        if ("0".equals(rankingBean.getCategory())) {
            rankingBean.setCategory("");
        }
        baseViewHolder.getView(R.id.tvAuthor).setVisibility(TextUtils.isEmpty(rankingBean.getAuthor()) ? View.GONE : View.VISIBLE);
        baseViewHolder.getView(R.id.tvCategory).setVisibility(!TextUtils.isEmpty(rankingBean.getCategory()) ? View.VISIBLE : View.GONE);
        // The rank is the adapter position plus one, so the first row reads 1.
        baseViewHolder.setText(R.id.tvIndex, "" + (baseViewHolder.getAdapterPosition() + 1)).
                setText(R.id.tvTitle, rankingBean.getTitle()).setText(R.id.tvAuthor, rankingBean.getAuthor()).setText(R.id.tvCategory, rankingBean.getCategory());
        int i = this.rankType;
        if (i == 1) {
            // Counts below 100000 show the raw number in read_count. From 100000 up,
            // formatPlayCount's text loses the video unit string and gets read_count_wan appended.
            if (rankingBean.getClickCount() < 100000) {
                baseViewHolder.setText(R.id.tvReadCount,
                        String.format(AppUtils.getString(R.string.read_count), rankingBean.getClickCount()));
            } else {
                baseViewHolder.setText(R.id.tvReadCount,
                        VideoUtils.formatPlayCount(rankingBean.getClickCount(), 1).replace(
                                AppUtils.getString(R.string.video_play_count_unit), "") + AppUtils.getString(R.string.read_count_wan));
            }
        } else if (i == 2) {
            // An empty or "0" value becomes 0. Any other value must parse as an int, or
            // Integer.valueOf throws.
            int shareCount = !TextUtils.isEmpty(rankingBean.getShareCount()) && !rankingBean.getShareCount().equals("0")
                    ? Integer.valueOf(rankingBean.getShareCount()).intValue() : 0;
            baseViewHolder.setText(R.id.tvReadCount,
                    String.format(AppUtils.getString(R.string.share_count), VideoUtils.formatPlayCount(shareCount, 1)));
        }
        ImageLoader.loadSimple(this.mContext, rankingBean.getThumbs(), (ImageView) baseViewHolder.getView(R.id.ivImage));
        if (this.readIds.contains(Integer.valueOf(rankingBean.getId()))) {
            baseViewHolder.setTextColor(R.id.tvTitle, AppUtils.getColor(R.color.ranking_title_read));
        } else {
            // The normal color is reset for unread items so that a recycled holder drops the read
            // color.
            baseViewHolder.setTextColor(R.id.tvTitle, AppUtils.getColor(R.color.ranking_title));
        }
    }

    public RankingBean getRankingItem(int index) {
        // index counts the placeholder, so the last valid index equals the number of real items.
        return this.mData.get(index);
    }

    public void setRankingData(List<RankingBean> list) {
        // Positions run from 0 to one less than the size of the passed list, because the
        // placeholder is added afterwards.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i);
        }
        // The caller's list itself is kept and receives the placeholder, so it must accept add.
        this.mData = list;
        // A trailing "empty" placeholder item is always appended.
        if (this.mData.size() == 3 || this.mData.size() == 4) {
            this.mData.add(new RankingBean("empty"));
        } else {
            this.mData.add(new RankingBean("empty"));
        }
        notifyDataSetChanged();
    }

    /**
     * position indexes mData, which includes the placeholder. The whole list is redrawn.
     */
    public void markAsRead(int position) {
        this.readIds.add(Integer.valueOf(this.mData.get(position).getId()));
        notifyDataSetChanged();
    }
}
