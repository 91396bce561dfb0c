package com.valvaza.news.mctutils;

import com.valvaza.news.mctchannel.bean.ChannelBean;

import java.util.Comparator;

/**
 * Other (not subscribed) channels sort by their sort order.
 */
final class OtherChannelComparator implements Comparator<ChannelBean> {
    @Override
    public int compare(ChannelBean o1, ChannelBean o2) {
        return Integer.compare(o1.getSort_order(), o2.getSort_order());
    }
}
