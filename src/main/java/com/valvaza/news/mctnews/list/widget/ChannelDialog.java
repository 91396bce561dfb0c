package com.valvaza.news.mctnews.list.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvaza.news.R;

/**
 * Long-press menu of a channel tab: move it to the first movable place, move it to the end, or
 * remove it from my channels.
 */
public class ChannelDialog implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final OnChannelActionListener listener;
    private final String channelName;

    public ChannelDialog(Activity activity, OnChannelActionListener listener, String channelName) {
        this.activity = activity;
        this.listener = listener;
        this.channelName = channelName;
    }

    public void showDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(channelName)
                .setItems(new String[]{activity.getString(R.string.channel_move_to_first),
                        activity.getString(R.string.channel_move_to_last),
                        activity.getString(R.string.channel_remove)}, this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            listener.onMoveToFirst();
        } else if (which == 1) {
            listener.onMoveToLast();
        } else {
            listener.onRemoveChannel();
        }
    }

    public interface OnChannelActionListener {
        void onMoveToFirst();

        void onMoveToLast();

        void onRemoveChannel();
    }
}
