/*
 * Routes a tap on a notification item. Items whose actor nickname equals the guest string are
 * ignored. Message type 10 opens SystemMsgDetailActivity with the title and content parsed from
 * the message JSON plus the message time. For other types the source type picks the action: 0 and
 * 6 like a comment or open the news item, 14 loads video detail, and anything else goes to
 * DetailNavigator. Every non-guest tap ends by recording the source type and item key with the
 * behaviour tracker.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.model.NotificationBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NewsJumper;

import org.json.JSONException;
import org.json.JSONObject;

class NotificationItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {

    final NotificationActivity activity;

    NotificationItemClickListener2(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning here skips the tracking at the end, so guest items record nothing.
        if (activity.adapter.getItem(position).getAction_nick_name().equals(AppUtils.getString(R.string.guest))) {
            return;
        }

        int sourceType;
        // Read before branching because the tracking call at the end uses it whatever branch runs.
        sourceType = activity.adapter.getItem(position).getSource_type();
        if (activity.adapter.getItem(position).getMsg_type() == 10) {
            try {
                Intent intent = new Intent();
                intent.setClass(activity, SystemMsgDetailActivity.class);
                String msgContent = activity.adapter.getItem(position).getMsg_content();
                // optString does not throw for a missing key. Malformed JSON throws and is only
                // printed, so no screen opens but tracking still runs.
                JSONObject jb2 = new JSONObject(msgContent);
                intent.putExtra("key_title", jb2.optString("title"));
                intent.putExtra("key_content", jb2.optString("content"));
                String mTime = activity.adapter.getItem(position).getMsg_time();
                intent.putExtra("key_time", mTime);
                activity.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();

            }

        } else {
            if (sourceType == 6 || sourceType == 0) {
                // The id of the tapped child view selects the action; any id other than ll_comment
                // or ll_like does nothing in this branch.
                switch (view.getId()) {
                    case R.id.ll_comment:
                        //点击评论
                        int mComment_review_id = activity.adapter.getCommentId(position);
                        // The tapped row is stored on the activity before the presenter call and
                        // is overwritten by the next comment tap.
                        activity.pendingPosition = position;
                        activity.presenter.likeComment(mComment_review_id);
                        break;
                    case R.id.ll_like:
                        //点击内容跳转
                        activity.adapter.markRead(position);
                        // The row is marked read before the jump. A ChannelListBean is then built
                        // from the message's news id, type and title, with -1 and an empty string
                        // for the last two arguments.
                        NotificationBean.MessageListBean messageInfo = activity.adapter.getItem(position);
                        //新闻等
                        ChannelListBean bean = new ChannelListBean(
                                messageInfo.getNews_id(),
                                messageInfo.getNews_type(),
                                messageInfo.getNews_title(),
                                -1,
                                "");
                        NewsJumper.dispatchListItem(bean, activity, false, 99);
                        break;
                }
            } else if (sourceType == 14)
            {

                switch (view.getId()) {
                    case R.id.ll_comment:
                        //点击评论
                        activity.presenter.loadVideoDetail(activity.adapter.getItem(position).getNews_id(), "to_comment");
                        break;
                    case R.id.ll_like:
                        activity.presenter.loadVideoDetail(activity.adapter.getItem(position).getNews_id(), "to_detail");
                        break;
                }

            } else {
                // For all other source types, the item's object id, review id, dynamic type and
                // message type go to DetailNavigator together with the source type.
                DetailNavigator.openDetailByTypeAndId(activity, sourceType, activity.adapter.getItem(position).getObject_id(), activity.adapter.getItem(position).getObject_review_id(), activity.adapter.getItem(position).getDynamic_type(), activity.adapter.getItem(position).getMsg_type());
            }
        }
        // The label joins the source type and item key with a bar. For example, source type 14 and
        // key abc give 14|abc.
        BehaviourManager.getInstance().getBehaviourTracker().initData(1, "我的/消息通知", sourceType + "|" + activity.adapter.getItemKey(position));
        BehaviourManager.getInstance().getBehaviourTracker().postBehaviour(activity);
    }
}
