package com.valvaza.news.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.NotificationBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 消息通知: comment, like and system messages, each with its own row. A message opened once is
 * shown as read.
 */
public class NotificationAdapter extends BaseMultiItemQuickAdapter<NotificationBean.MessageListBean, BaseViewHolder> {

    private final Set<Long> readIds = new HashSet<>();

    public NotificationAdapter() {
        super(new ArrayList<NotificationBean.MessageListBean>());
        addItemType(NotificationBean.MessageListBean.COMMENT, R.layout.item_notification_comment);
        addItemType(NotificationBean.MessageListBean.LIKE, R.layout.item_notification_like);
        addItemType(NotificationBean.MessageListBean.SYSTEM, R.layout.item_notification_system);
    }

    public void setMessages(List<NotificationBean.MessageListBean> messages) {
        setNewData(messages);
    }

    public void addMessages(List<NotificationBean.MessageListBean> messages) {
        addData(messages);
    }

    public int getCommentId(int position) {
        return getItem(position).getReview_id();
    }

    /**
     * The key the tracker records for a message: the id of what it is about.
     */
    public long getItemKey(int position) {
        return getItem(position).getObject_id();
    }

    public void markRead(int position) {
        readIds.add(getItem(position).getObject_id());
        notifyItemChanged(position);
    }

    /**
     * What a row shows of its message: a system message (type 10) is JSON, shown by its title, as
     * NotificationItemClickListener2 reads it; malformed JSON shows as it came.
     */
    static String content(NotificationBean.MessageListBean item) {
        if (item.getMsg_type() == 10) {
            try {
                return new JSONObject(item.getMsg_content()).optString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return item.getMsg_content();
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationBean.MessageListBean item) {
        helper.setText(R.id.tv_name, item.getAction_nick_name())
                .setText(R.id.tv_content, content(item))
                .setText(R.id.tv_time, item.getMsg_time())
                .setAlpha(R.id.tv_content, readIds.contains(item.getObject_id()) ? 0.5f : 1f);
        helper.addOnClickListener(R.id.view_auth_header);
    }
}
