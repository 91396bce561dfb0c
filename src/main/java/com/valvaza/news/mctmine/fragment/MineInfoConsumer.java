/*
 * Applies a member-info response to the mine fragment's views and to the shared MemberInfo and
 * preference state, but only when the response state is 1; other states are ignored silently. It
 * writes fragment fields and views directly, so it must be delivered on the UI thread.
 */
package com.valvaza.news.mctmine.fragment;

import android.text.TextUtils;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.GetMessageCodeBean;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.functions.Consumer;

/**
 * 更新用户信息 Consumer
 */
class MineInfoConsumer implements Consumer<BaseBean<GetMessageCodeBean>> {

    final MineFragment fragment;

    MineInfoConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BaseBean<GetMessageCodeBean> baseBean) {
        int state = baseBean.getState();
        // Stores true under is_user_prohibited only when the result's own state is 0; any other
        // value stores false.
        if (state == 1) {
            // 保存用户账户禁言状态
            SharedPrefUtils.saveNoClearBoolean(fragment.getContext(), "is_user_prohibited",
                    baseBean.getResult().getState() == 0);
            // 显示消息计数
            fragment.messageCount = baseBean.getResult().getMessage_count();
            // The count is kept on the fragment first, and the badge is then drawn from that
            // stored value.
            fragment.updateMessageBadge(fragment.messageCount);
            // 显示红点
            fragment.updateHotEventMark(baseBean.getResult().getActivity_latest_time());
            // 设置用户信息
            MemberInfo.setIsCertification(baseBean.getResult().getIs_certification());
            MemberInfo.setAccountCertificationDesc(baseBean.getResult().getAccountCertificationDesc());
            MemberInfo.showBigAuthIcon(fragment.mineHeadLayout.getIvMineAuth(),
                    baseBean.getResult().getIs_certification());
            // 昵称
            if (!TextUtils.isEmpty(baseBean.getResult().getNick_name()) &&
                    !MemberInfo.getNickname().equals(baseBean.getResult().getNick_name())) {
                // Only a non-empty name that differs from the stored one is saved and shown. The
                // label's tip uses the media status from before the update below.
                MemberInfo.setNickname(baseBean.getResult().getNick_name());
                fragment.mineHeadLayout.getTvUsername().setText(MemberInfo.getNickname() +
                        MemberInfo.getMediaAuthTip(MemberInfo.getMediaStatus()));
            }
            // 是否是媒体号
            MemberInfo.setMediaMember(baseBean.getResult().isIs_media_member());
            // 媒体ID
            MemberInfo.setMediaUserId(baseBean.getResult().getMedia_user_id());
            // 媒体状态
            MemberInfo.setMediaStatus(baseBean.getResult().getMedia_status());
            // Called after the three media fields are set, so it sees the new values.
            fragment.updateMediaTool();

            // 重设部分页面UI
            fragment.resetViews();
        }
    }
}
