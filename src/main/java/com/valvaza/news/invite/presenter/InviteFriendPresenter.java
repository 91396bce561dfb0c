package com.valvaza.news.invite.presenter;

import com.valvaza.news.invite.view.InviteFriendView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;

/**
 * Loads the invite days, the invited friends page by page, and the share content.
 */
public class InviteFriendPresenter extends BasePresenter<InviteFriendView> {

    public InviteFriendPresenter(InviteFriendView view) {
        super(view);
    }

    public void loadInviteDays() {
        view.reloadInviteData();
        subscribeQuietly(RetrofitManager.getInstance().getInviteFriendApi().getInviteDays(), new InviteDaysObserver(this));
    }

    public void loadInviteList(int type, int page) {
        subscribeQuietly(RetrofitManager.getInstance().getInviteFriendApi().getInviteList(page), new InviteListObserver(this, type));
    }

    public void requestShare() {
        view.reloadInviteData();
        subscribeWithToast(RetrofitManager.getInstance().getInviteFriendApi().getInviteShare(), new InviteShareObserver(this));
    }
}
