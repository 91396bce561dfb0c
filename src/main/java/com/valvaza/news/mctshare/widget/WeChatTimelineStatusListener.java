/*
 * Receives the outcome of a WeChat timeline share started by WeChatTimelineTarget. Success and
 * both error forms are accepted, and nothing is done with them, so the sheet shows no result.
 */
package com.valvaza.news.mctshare.widget;

import com.valvaza.news.y.ShareAndLoginManager;

class WeChatTimelineStatusListener implements ShareAndLoginManager.ShareListener {
    final WeChatTimelineTarget timelineTarget;

    WeChatTimelineStatusListener(WeChatTimelineTarget weChatTimelineTarget) {
        this.timelineTarget = weChatTimelineTarget;
    }

    @Override
    public void onShareSuccess(ShareAndLoginManager.ShareType shareType) {
    }

    @Override
    public void onShareError(ShareAndLoginManager.ShareType shareType, int resultCode, int resultStatus) {
    }

    @Override
    public void onShareErrorMessage(ShareAndLoginManager.ShareType shareType, int resultStatus, String errMsg) {
    }
}
