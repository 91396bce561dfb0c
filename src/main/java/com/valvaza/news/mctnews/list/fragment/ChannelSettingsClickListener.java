/*
 * Throttled click handler for the channel settings button: it logs the tap, opens ChannelActivity,
 * posts a type 1 action record and updates the channel icon's guide state.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctchannel.activity.ChannelActivity;
import com.valvaza.news.mctnews.utils.GuidePopHelper;

class ChannelSettingsClickListener extends ThrottledClickListener {
    final HomeFragment fragment;

    ChannelSettingsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        BehaviourTracker.trackEvent(fragment.getContext(), "btn_channel_settings");
        // ChannelActivity receives the current page index, the selected channel id and the number
        // of fixed channels as they are at the moment of the tap.
        ChannelActivity.start(fragment.getActivity(), fragment.initialLoad, fragment.selectedChannelId, fragment.fixedChannelSize);
        BehaviourManager.getInstance().getActionBehaviour().initData(1, "\u8d44\u8baf", "\u66f4\u591a");
        BehaviourManager.getInstance().getActionBehaviour().postBehaviour(fragment.getContext());
        // Stores false for the iv_channel entry under the guide_pop_news_list guide key.
        GuidePopHelper.getInstance().updateGuideState(fragment.getActivity(), R.id.iv_channel, false, "guide_pop_news_list");
    }
}
