/*
 * Shows favorite news rows through the shared news row binding and adds a multi-select mode for
 * deleting them. While editable, each row shows a checkbox whose state comes from checkState: 0
 * follows the checkedPositions list, 1 forces every box checked, and 2 forces every box unchecked.
 * selectAll, clearChecks and toggleChecked move between these states and keep checkedPositions in
 * step. The screen then reads getCheckedFavoriteIds for its request and calls deleteChecked to
 * drop the same rows locally.
 */
package com.valvaza.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.channel.adapter.NewsListAdapter;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctnews.list.model.NewsFavoritesBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.MemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FavoritesAdapter extends NewsListAdapter {
    private boolean editable;
    /**
     * Holds the adapter positions of checked rows in the order they were checked; toggleChecked
     * never adds a position twice.
     */
    private ArrayList<Integer> checkedPositions = new ArrayList<>();
    private int checkState = 0;

    public FavoritesAdapter() {
        super(new ArrayList<ChannelListBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChannelListBean item) {
        super.convert(helper, item);
        View line = helper.getView(R.id.viewLine);
        if (line != null) {
            line.setBackgroundColor(AppUtils.getColor(R.color.common_border_gray));
        }
        if (editable) {
            helper.getView(R.id.checkBox).setVisibility(View.VISIBLE);
            // The checkbox click is delivered to the item-child click listener instead of being
            // handled here; the box itself is drawn only from checkState and checkedPositions.
            helper.addOnClickListener(R.id.checkBox);
            SmoothCheckBox checkBox = helper.getView(R.id.checkBox);
            if (checkState == 0) {
                if (checkedPositions.contains(helper.getAdapterPosition())) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else if (checkState == 1) {
                checkBox.setChecked(true);
            } else if (checkState == 2) {
                checkBox.setChecked(false);
            }
        } else {
            helper.getView(R.id.checkBox).setVisibility(View.GONE);
        }
        View ivX = helper.getView(R.id.iv_x);
        if (ivX != null) {
            ivX.setVisibility(View.GONE);
        }
        // Time and comment count replace the base row text, with the review count inserted into
        // the comment_user_review_text format string.
        helper.setText(R.id.tv_time, DateUtils.getRelativeTime(item.getRelease_timestamp()))
                .setText(R.id.tv_comment_num, String.format(AppUtils.getString(R.string.comment_user_review_text), item.getReview_count()));
    }

    @Override
    public void convertDynamic(BaseViewHolder help, ChannelListBean channelListBean) {
        super.convertDynamic(help, channelListBean);
        TextView tv_name = help.getView(R.id.tv_name);
        // The name is prefixed with the media author tip that MemberInfo derives from
        // media_status.
        tv_name.setText(MemberInfo.getMediaAuthTip(channelListBean.getMedia_status()) + channelListBean.getNick_name());
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Entering or leaving edit mode starts with no checked rows. A new list is used, so a list
        // returned earlier by getCheckedPositions is not altered.
        checkedPositions = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void clearChecks() {
        checkState = 2;
        checkedPositions.clear();
        notifyDataSetChanged();
    }

    public void deleteChecked() {
        try {
            // remove from the highest position down so earlier removals don't shift later ones
            ArrayList<Integer> positions = new ArrayList<>(checkedPositions);
            // Sorting matters because checkedPositions is in click order: for example, checked [1,
            // 4, 2] becomes [1, 2, 4], and rows 4, 2 and 1 are removed in that order.
            Collections.sort(positions);
            for (int i = positions.size() - 1; i >= 0; i--) {
                int position = positions.get(i);
                mData.remove(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    public ArrayList<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    public int getCheckedCount() {
        return checkedPositions.size();
    }

    public String getCheckedFavoriteIds() {
        List<Long> checkedIds = new ArrayList<>();
        for (int position : checkedPositions) {
            // Every checked row is cast to FavoriteListBean, so the data must hold that subtype.
            // Ids are joined in check order: for example, ids 12 and 40 give "12,40", and no
            // checks give an empty string.
            checkedIds.add(((NewsFavoritesBean.FavoriteListBean) mData.get(position)).getFavorite_id());
        }
        return TextUtils.join(",", checkedIds);
    }

    public boolean isEditable() {
        return editable;
    }

    public void selectAll() {
        checkState = 1;
        checkedPositions.clear();
        for (int i = 0; i < mData.size(); i++) {
            // The list is filled as well as checkState being set to 1, so a later toggleChecked,
            // which switches back to state 0, still shows the other rows as checked.
            checkedPositions.add(i);
        }
        notifyDataSetChanged();
    }

    /**
     * position is an Integer so that remove(Object) drops that value from the list; with an int it
     * would remove by index instead. Any toggle returns to per-row state 0.
     */
    public boolean toggleChecked(Integer position) {
        boolean check = false;
        checkState = 0;
        if (checkedPositions.contains(position)) {
            checkedPositions.remove(position);
        } else {
            checkedPositions.add(position);
            check = true;
        }
        notifyDataSetChanged();
        return check;
    }
}
