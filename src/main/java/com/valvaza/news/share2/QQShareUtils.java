/*
 * Builds a Tencent share Bundle from a ShareRequestBean for QQ or Qzone and hands it to the
 * Tencent SDK with a listener that ignores results. An empty title or text falls back to the
 * share_text string. Each call creates its own Tencent instance with the same app id, so nothing
 * is kept between calls. The QQ path writes the default link back into the bean, while the Qzone
 * path only puts the default into the bundle.
 */
package com.valvaza.news.share2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;
import com.valvaza.news.R;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;

public class QQShareUtils {

    public static void shareToQQ(Activity activity, ShareRequestBean bean) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", TextUtils.isEmpty(bean.getTitle()) ? AppUtils.getString(R.string.share_text) : bean.getTitle());
        bundle.putString("summary", TextUtils.isEmpty(bean.getText()) ? AppUtils.getString(R.string.share_text) : bean.getText());
        // Fall back to the default link when it is missing or not http(s)
        if(TextUtils.isEmpty(bean.getLink())||!bean.getLink().startsWith("http")){
            // The bean itself is changed, so a caller reusing it afterwards sees the default URL
            // as its link.
            bean.setLink("https://news.example");
        }
        bundle.putString("targetUrl", bean.getLink());
        // The image URL is passed on without any default.
        bundle.putString("imageUrl", bean.getImageUrl());
        bundle.putString("appName", AppUtils.getString(R.string.app_name));
        tencent.shareToQQ(activity, bundle, new QQShareCallback());
    }

    public static void shareToQzone(Activity activity, ShareRequestBean bean) {
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", activity);

        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);

        bundle.putString("title", TextUtils.isEmpty(bean.getTitle()) ? AppUtils.getString(R.string.share_text) : bean.getTitle());
        bundle.putString("summary", TextUtils.isEmpty(bean.getText()) ? AppUtils.getString(R.string.share_text) : bean.getText());
        bundle.putString("targetUrl", TextUtils.isEmpty(bean.getLink()) ? "https://news.example" : bean.getLink());
        // Qzone takes the image as a one-item list under the same key that QQ uses for a single
        // string.
        ArrayList<String> imgUrls = new ArrayList<>();
        imgUrls.add(bean.getImageUrl());

        bundle.putStringArrayList("imageUrl", imgUrls);

        tencent.shareToQzone(activity, bundle,new QzoneShareCallback() );
    }
}
