package com.valvaza.news.invite.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctinvite.entity.InviteFriendDays;
import com.valvaza.news.mctinvite.entity.InviteFriendList;
import com.valvaza.news.mctinvite.entity.InviteFriendShare;

/**
 * Invite screen as InviteFriendPresenter sees it. type is the one passed to loadInviteList.
 */
public interface InviteFriendView extends BaseView {
    void reloadInviteData();

    void hideLoading();

    void showInviteDays(InviteFriendDays inviteFriendDays);

    void showDaysError();

    void showInviteList(int type, InviteFriendList inviteFriendList);

    void showListError();

    void showShareDialog(InviteFriendShare share);
}
