/*
 * Sorts channels by sort order, adding 1000 to each non-fixed one (is_fixed 0) so fixed channels
 * come first; e.g. fixed 5 precedes non-fixed 1 (1001), while sort orders stay below 1000.
 */
package com.valvaza.news.mctutils;

import com.valvaza.news.mctchannel.bean.ChannelBean;

import java.util.Comparator;

final class ChannelOrderComparator implements Comparator<ChannelBean> {
    @Override
    public int compare(ChannelBean o1, ChannelBean o2) {
        int order1 = o1.getSort_order();
        int order2 = o2.getSort_order();
        //禁止拖拽的都排在前面的里面的按顺序排
        if (o1.getIs_fixed() == 0) {
            order1 = order1 + 1000;
        }
        if (o2.getIs_fixed() == 0) {
            order2 = order2 + 1000;
        }
        return Integer.valueOf(order1).compareTo(Integer.valueOf(order2));
    }
}
