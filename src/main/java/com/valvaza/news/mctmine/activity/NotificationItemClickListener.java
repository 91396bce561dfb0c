/*
 * Opens UserDynamicActivity for the author, with the member name and 0, when the header view of a
 * notification row is tapped. Taps are ignored when the item's message type is 10 or its actor
 * nickname equals the guest string. Other child views do nothing.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class NotificationItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NotificationActivity activity;

    NotificationItemClickListener(NotificationActivity notificationActivity) {
        this.activity = notificationActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.view_auth_header && this.activity.adapter.getItem(position).getMsg_type() != 10 && !this.activity.adapter.getItem(position).getAction_nick_name().equals(AppUtils.getString(R.string.guest))) {
            UserDynamicActivity.start(this.activity, this.activity.adapter.getItem(position).getMember_name(), 0);
        }
    }
}
