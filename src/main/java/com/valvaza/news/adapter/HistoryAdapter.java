package com.valvaza.news.adapter;

import android.text.TextUtils;

import com.valvaza.news.mctchannel.bean.ChannelListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 阅读历史: the read news, with the same edit mode and checks as the favorites list. Deleting
 * sends the checked news ids.
 */
public class HistoryAdapter extends FavoritesAdapter {

    public ChannelListBean getHistoryItem(int position) {
        return getItemAt(position);
    }

    /**
     * The news ids of the checked rows, joined by commas in check order.
     */
    public String getSelectedIds() {
        List<Long> ids = new ArrayList<>();
        for (int position : getCheckedPositions()) {
            ids.add(getItemAt(position).getNews_id());
        }
        return TextUtils.join(",", ids);
    }
}
