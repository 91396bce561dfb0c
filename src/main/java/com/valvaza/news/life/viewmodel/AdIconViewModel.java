/*
 * Requests the ad icon list from the mine API, and AdIconViewObserver passes successful results to
 * the attached AdIconView.
 */
package com.valvaza.news.life.viewmodel;

import com.valvaza.news.welcome.view.AdIconView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;

public class AdIconViewModel extends BasePresenter<AdIconView> {
    public AdIconViewModel(AdIconView view) {
        super(view);
    }

    public void loadAdIcons() {
        subscribe(RetrofitManager.getInstance().getMineJavaApi().getAdIcon(),new AdIconViewObserver(this));
    }
}
