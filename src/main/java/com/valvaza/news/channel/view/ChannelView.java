/*
 * Callbacks the channel presenter's observers use: my channels alone, recommended channels alone,
 * both together after a refresh, and one error callback for each mode.
 */
package com.valvaza.news.channel.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctchannel.bean.MyChannelBean;
import com.valvaza.news.mctchannel.bean.RecommendChannelBean;

public interface ChannelView extends BaseView {
    // 我的频道
    void showMyChannel(MyChannelBean myChannelBean);
    // 推荐频道
    void showRecommendChannels(RecommendChannelBean recommendChannelBean);
    // 全部频道
    void showAllChannels(MyChannelBean myChannelBean, RecommendChannelBean recommendChannelBean);
    // 请求失败
    void onRefreshError();
    /**
     * Called when either request fails and the load was not a refresh.
     */
    void onLoadMoreError();
}
