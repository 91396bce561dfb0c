package com.valvaza.news.share;

import android.app.Activity;

import com.valvaza.news.mctshare.bean.ShareRequestBean;

import java.net.URL;

public class ShareHelper {
    // Falls back to the plain string when the image url is not a valid URL
    static Object getImageSource(ShareRequestBean bean) {
        try {
            return new URL(bean.getImageUrl());
        } catch (Exception e) {
            return bean.getImageUrl();
        }
    }

    /**
     * Returns at once. onError may arrive on a background thread, onComplete on the UI thread.
     */
    public static void share(ShareRequestBean bean, Activity activity, ShareCallback callback) {
        new Thread(new ImageDownloadTask(bean, activity, callback)).start();
    }

    public interface ShareCallback {
        void onComplete();

        void onError();
    }
}
