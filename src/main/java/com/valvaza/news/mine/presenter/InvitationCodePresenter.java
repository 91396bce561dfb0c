/*
 * Submits an invitation code and fetches the reward for entering one. Each request comes from the
 * mine Java API and goes through the base presenter's subscribe; InvitationCodeSubscriber and
 * InvitationCodeCoinSubscriber report the results to the status view.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.InputInvitationCodeResultBean;
import com.valvaza.news.mctmine.view.StatusView;

import io.reactivex.Observable;

/**
 * 输入邀请码
 * InvitationCodePresenter
 */
public class InvitationCodePresenter extends BasePresenter<StatusView> {
    public InvitationCodePresenter(StatusView view) {
        super(view);
    }
    //输入邀请码
    public void inputInvitationCode(String invitationCode) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineJavaApi().inputInvitationCode(invitationCode);
        // showStatusEmpty is called before the request is subscribed, so it takes effect before
        // any reply; InvitationCodeSubscriber later calls refreshStatus on every outcome.
        view.showStatusEmpty();
        subscribe(observable, new InvitationCodeSubscriber(this));
    }
    //获取邀请码奖励数
    public void loadInvitationCodeCoin() {
        Observable<BaseBean<InputInvitationCodeResultBean>> observable = RetrofitManager.getInstance().getMineJavaApi().getInvitationCodeCoin();
        subscribe(observable, new InvitationCodeCoinSubscriber(this));
    }
}
