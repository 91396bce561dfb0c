package com.valvaza.news.mctdata.view;

import com.valvaza.news.mctbase.BaseView;

/**
 * View of PlaceholderPresenter: only the login and error callbacks every view has.
 */
public interface LoginCallback extends BaseView {
}
