package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.UserInfoView;

/**
 * 用户主页 Presenter: loads a member's public profile by user name.
 */
public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public UserInfoPresenter(UserInfoView view) {
        super(view);
    }

    public void loadUserInfo(String userName) {
        subscribe(RetrofitManager.getInstance().getMineApi().getUserInfor(userName), new UserInfoSubscriber(this));
    }
}
