/*
 * Callbacks for the token request: the token string on success, or a failure notice.
 */
package com.valvaza.news.kefu.view;

import com.valvaza.news.mctbase.BaseView;

/**
 * View for online service
 */

public interface OnlineServiceView extends BaseView {

    void onTokenLoaded(String result);

    void onLoadFailed();
    
}
