package com.valvaza.news.sort.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valvaza.news.mctchannel.bean.ChannelBean;

import java.util.List;

/**
 * Channel names for DragGridView. While a drag runs, the dragged item's cell stays empty; moveItem
 * puts the item at its new place.
 */
public class ChannelGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChannelBean> channels;
    private boolean dragMode;
    private int hiddenPosition = -1;

    public ChannelGridAdapter(Context context, List<ChannelBean> channels) {
        this.context = context;
        this.channels = channels;
    }

    public void setDragMode(boolean dragMode) {
        this.dragMode = dragMode;
        if (!dragMode) {
            hiddenPosition = -1;
            notifyDataSetChanged();
        }
    }

    public void moveItem(int from, int to) {
        if (from < 0 || to < 0 || from >= channels.size() || to >= channels.size()) {
            return;
        }
        channels.add(to, channels.remove(from));
        hiddenPosition = dragMode ? to : -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return channels.size();
    }

    @Override
    public ChannelBean getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(channels.get(position).getName());
        textView.setVisibility(position == hiddenPosition ? View.INVISIBLE : View.VISIBLE);
        return textView;
    }
}
