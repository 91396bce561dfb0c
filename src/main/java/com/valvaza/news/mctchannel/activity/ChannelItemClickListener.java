/*
 * Handles the adapter's user-channel callbacks for ChannelActivity by writing directly to its
 * package-visible fields. A tap records a behaviour event, sets the selected position and finishes
 * the activity, which leads onDestroy to post that position.
 */
package com.valvaza.news.mctchannel.activity;

import android.view.View;

import com.valvaza.news.sort.adapter.ChannelAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.DateUtils;

class ChannelItemClickListener implements ChannelAdapter.OnMyChannelItemClickListener {
    final ChannelActivity activity;

    ChannelItemClickListener(ChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        BehaviourManager.getInstance().getChannelBehaviour().setChanel_no(activity.sourceChannleNo);
        BehaviourManager.getInstance().getChannelBehaviour().setEntry_datetime(DateUtils.getNowGmt7String());
        BehaviourManager.getInstance().getChannelBehaviour().setSource_chanel(activity.mMyChannels.get(position).getChannel_id());
        BehaviourManager.getInstance().getChannelBehaviour().postBehaviour(activity);
        activity.mChannelPosition = position;
        activity.finish();
    }

    @Override
    public void onFixedReset() {
        activity.mChannelPosition = 0;
        activity.mChannelAdapter.setSelectedPosition(activity.mChannelPosition);
    }

    @Override
    public void onPositionChanged(int position) {
        activity.mChannelPosition = position;
    }

    @Override
    public void onOrderSaved() {
        // Saves only when the order differs from the snapshot, then refills the snapshot from the
        // adapter so the next comparison starts from the saved order; startChannelUpdateService
        // also sets mChannelChanged so closing still reports the change.
        if (activity.isChannelOrderChanged()) {
            activity.saveChannelRecords();
            activity.startChannelUpdateService();
            activity.cacheMyChannels.clear();
            activity.cacheMyChannels.addAll(activity.mChannelAdapter.getMyChannels());
        }
    }
}
