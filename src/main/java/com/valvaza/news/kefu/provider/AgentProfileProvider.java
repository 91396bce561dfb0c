/*
 * Fills the nickname and avatar views of a chat message row. Received messages show the agent
 * nickname from the message's agent info, falling back to the sender id, and load the agent avatar
 * through Glide as a circle, using a built-in icon when no avatar is given. Any other message
 * loads the current member's head image with a circle crop and a default head placeholder.
 */
package com.valvaza.news.kefu.provider;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.model.AgentInfo;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.MemberInfo;

final class AgentProfileProvider implements UIProvider.UserProfileProvider {

    @Override
    public void setNickAndAvatar(Context context, Message message, ImageView userAvatarView, TextView usernickView) {
        if (message.direct() == Message.Direct.RECEIVE) {  //设置客服发送消息的昵称和头像
            AgentInfo agentInfo = MessageHelper.getAgentInfo(message);
            // Either view may be null, so each is set only when present; the sender id is written
            // first and replaced only by a non-empty agent nickname.
            if (usernickView != null) {
                usernickView.setText(message.from());
                if(agentInfo != null && !TextUtils.isEmpty(agentInfo.getNickname())) {
                    usernickView.setText(agentInfo.getNickname());
                }
            }
            if(null != userAvatarView) {
                //设置客服头像
                if(agentInfo == null || TextUtils.isEmpty(agentInfo.getAvatar())) {
                    userAvatarView.setImageResource(R.mipmap.icon_user_leave_msg_official);
                    return;
                }
                String agentUrl = agentInfo.getAvatar();
                if(TextUtils.isEmpty(agentUrl)) {
                    userAvatarView.setImageResource(R.mipmap.icon_user_leave_msg_official);
                    return;
                }
                String url = agentUrl.startsWith("http") ? agentUrl : "http:" + agentUrl;
                // The built-in icon shows while loading, and ALL keeps both the source and the
                // transformed image in the disk cache.
                Glide.with(context).load(url).apply(RequestOptions.placeholderOf(R.mipmap.icon_user_leave_msg_official).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()).into(userAvatarView);
            }
        } else { //设置访客自己头像
            if(null != userAvatarView){
                RequestOptions options = RequestOptions.circleCropTransform().placeholder(R.drawable.icon_head);
                ImageLoader.loadWithOptions(context, MemberInfo.getHeadImg(), userAvatarView, options);
            }
        }
    }

}
