/*
 * Presenter for the settings text-input view. updateFontSize sends the chosen size through load
 * with a subscriber that gives no view feedback, and logout goes through submit with
 * LogoutSubscriber, which reports the outcome to the TextInputView.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.TextInputView;

import io.reactivex.Observable;

public class SettingsPresenter extends BasePresenter<TextInputView> {

    public SettingsPresenter(TextInputView view) {
        super(view);
    }

    public void updateFontSize(int fontSize) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineApi().setFontSize(fontSize);
        load(observable, new FontSizeSubscriber(this));
    }

    public void logout() {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineApi().userLoginOut();
        submit(observable, new LogoutSubscriber(this));
    }
}
