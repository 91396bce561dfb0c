/*
 * Renders channel rows for an editing screen on top of the shared news row binding. After the base
 * binding it hides the divider and the author label, and it shows a delete icon only while
 * editable is true. setEditable only sets the flag and does not redraw rows, so callers must
 * refresh the adapter after calling it.
 */
package com.valvaza.news.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.channel.adapter.NewsListAdapter;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;

public class ChannelEditAdapter extends NewsListAdapter {
    private boolean editable = false;

    public ChannelEditAdapter() {
        super(new ArrayList<ChannelListBean>());
    }


    @Override
    protected void convert(BaseViewHolder helper, final ChannelListBean item) {
        super.convert(helper, item);
        // The divider is made INVISIBLE rather than GONE, so it still takes its space and the row
        // height matches the base layout.
        helper.getView(R.id.viewLine).setVisibility(View.INVISIBLE);
        View tvAuther = helper.getView(R.id.tvAuthor);
        if (tvAuther != null) {
            tvAuther.setVisibility(View.GONE);
        }
        ImageView ivX = helper.getView(R.id.iv_x);
        if (ivX != null) {
            if (editable) {
                ivX.setVisibility(View.VISIBLE);
                ivX.setImageDrawable(AppUtils.getResources().getDrawable(R.mipmap.ico_dle_dynamic));
                // The click on iv_x goes to the item-child click listener of the BaseQuickAdapter;
                // in read mode no click is registered.
                helper.addOnClickListener(R.id.iv_x);
            } else {
                ivX.setVisibility(View.GONE);
            }
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
