package com.valvaza.news.channel.view2;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctchannel.bean.MyChannelBean;
import com.valvaza.news.mctchannel.bean.RecommendChannelBean;

/**
 * Callbacks for my and recommended channels, a sync result, and an empty or failed load.
 */
public interface ChannelView extends BaseView {
    void showMyChannels(MyChannelBean myChannelBean);

    void showRecommendChannels(RecommendChannelBean recommendChannelBean);

    void showChannelChanges(MyChannelBean myChannelBean);

    void showChannelEmpty();
}
