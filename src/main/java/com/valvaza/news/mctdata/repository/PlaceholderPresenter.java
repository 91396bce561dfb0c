/*
 * Presenter bound to a LoginCallback view that adds no behaviour of its own. Its constructor only
 * passes the view to BasePresenter.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdata.view.LoginCallback;

public class PlaceholderPresenter extends BasePresenter<LoginCallback> {

    public PlaceholderPresenter(LoginCallback view) {
        super(view);
    }

}
