/*
 * Continues a WeChat friends share once the preview image has loaded, sending the loaded bitmap
 * with the dialog's title, text and image URL to ShareAndLoginManager.
 */
package com.valvaza.news.mctshare.widget;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.y.ShareAndLoginManager;

class WeChatFriendsTarget extends SimpleTarget<Bitmap> {
    final ShareDialog shareDialog;

    WeChatFriendsTarget(ShareDialog shareDialog) {
        this.shareDialog = shareDialog;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // The dialog's fields are read when the image arrives, so a setShareRequest in between
        // changes what is sent. The link used is the WECHAT-specific one.
        ShareAndLoginManager.getInstance().share(shareDialog.activity, ShareAndLoginManager.ShareType.kShareTypeWeChatFriends, shareDialog.shareRequest.getTitle(), shareDialog.shareRequest.getText(), shareDialog.shareRequest.getImageUrl(), bitmap, shareDialog.shareRequest.getLink(ShareRequestBean.ShareChanel.WECHAT), new WeChatFriendsStatusListener(this));
    }
}
