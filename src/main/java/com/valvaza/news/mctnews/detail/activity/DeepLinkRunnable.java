/*
 * Turns the deep-link URI in ShareSkipActivity's intent into navigation, choosing the action by
 * the URI path. "/share" opens one content item, "/open" brings MainActivity forward, and
 * "/message" saves a start-page description before opening MainActivity. The three path checks are
 * independent ifs, but only one path string can match. Once the URI and its path are present, the
 * skip activity finishes itself whatever the path was, even one that is not recognized. A missing
 * URI or path does nothing and leaves the activity open.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctlife.behaviour.LifeActionBehaviour;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctutils.NewsJumper;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mvvm.module.shortvideo.MyShortVideoDetailActivity;

class DeepLinkRunnable implements Runnable {
    final ShareSkipActivity activity;

    DeepLinkRunnable(ShareSkipActivity shareSkipActivity) {
        activity = shareSkipActivity;
    }

    public void run() {
        Uri data = this.activity.getIntent().getData();
        if (!(data == null || data.getPath() == null)) {
            // The share link needs both newsType and newsId. The other parameters may be absent
            // and then arrive as null.
            if (data.getPath().equals("/share")) {
                String newsType = data.getQueryParameter("newsType");
                String newsId = data.getQueryParameter("newsId");
                if (!TextUtils.isEmpty(newsType) && !TextUtils.isEmpty(newsId)) {
                    String author = data.getQueryParameter("author");
                    String title = data.getQueryParameter("title");
                    String releaseTime = data.getQueryParameter("releaseTime");
                    String url = data.getQueryParameter("url");
                    // newsType is compared as a string. For example, "100" opens LifeItemActivity
                    // with the url parameter, "108" opens the short-video page, and any other
                    // value is parsed as an int and dispatched as a list item.
                    if (newsType.equals("100")) {
                        LifeItemActivity.start2(this.activity, url);
                    } else {
                        if (newsType.equals("108")) {
                            String shortVideoJson = data.getQueryParameter("shortVideo");
                            // A short-video link with no shortVideo JSON opens nothing, but the
                            // activity still finishes.
                            if (!TextUtils.isEmpty(shortVideoJson)) {
                                MyShortVideoDetailActivity.start(activity, shortVideoJson);
                            }
                        } else {
                            // newsId and newsType must be numeric here, because Long.valueOf and
                            // Integer.valueOf throw NumberFormatException on other text.
                            NewsJumper.dispatchListItem(new ChannelListBean(Long.valueOf(newsId).longValue(), Integer.valueOf(newsType).intValue(), title, releaseTime, author), this.activity, true, 99);
                        }
                    }
                }
            }
            if (data.getPath().equals("/open")) {
                Intent intent = new Intent(this.activity, MainActivity.class);
                // CLEAR_TOP reuses an existing MainActivity in the task and drops any activities
                // stacked above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
            }
            if (data.getPath().equals("/message")) {
                WelcomeBean.StartPageBgBean startPageBgBean = new WelcomeBean.StartPageBgBean();
                String nativeRedirectParam = data.getQueryParameter("nativeRedirect");
                String url = data.getQueryParameter("url");
                String pageTypeParam = data.getQueryParameter("pageType");
                String openMethodParam = data.getQueryParameter("openMethod");
                String newsIdParam = data.getQueryParameter("newsId");
                String newsTypeParam = data.getQueryParameter("newsType");
                // Each absent numeric parameter becomes -1; a present one must parse as a number.
                // For example, "?newsId=42" gives newsId 42 while nativeRedirect, pageType,
                // openMethod and newsType all become -1.
                int nativeRedirect = !TextUtils.isEmpty(nativeRedirectParam) ? Integer.valueOf(nativeRedirectParam) : -1;
                int pageType = !TextUtils.isEmpty(pageTypeParam) ? Integer.valueOf(pageTypeParam).intValue() : -1;
                int openMethod = !TextUtils.isEmpty(openMethodParam) ? Integer.valueOf(openMethodParam).intValue() : -1;
                long newsId = !TextUtils.isEmpty(newsIdParam) ? Long.valueOf(newsIdParam).longValue() : -1L;
                int newsType = !TextUtils.isEmpty(newsTypeParam) ? Integer.valueOf(newsTypeParam) : -1;
                startPageBgBean.setNative_redirect(nativeRedirect);
                startPageBgBean.setPage_type(pageType);
                startPageBgBean.setOpen_method(openMethod);
                startPageBgBean.setNews_id(newsId);
                startPageBgBean.setNews_type(newsType);
                startPageBgBean.setLink(url);
                // The bean is saved as JSON under "start_page" before MainActivity is started, so
                // it is already stored when that activity launches.
                SharedPrefUtils.saveUserString(this.activity, "start_page", JSON.toJSONString(startPageBgBean));
                Intent intent = new Intent(this.activity, MainActivity.class);
                // CLEAR_TOP is added only when the application reports it is in the background;
                // otherwise a plain intent is sent.
                if (ValvazaApplication.Companion.getInstance().isBackground()) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                this.activity.startActivity(intent);
                // Reports the redirect with the parsed values, so absent fields are sent as -1 and
                // the url may be null.
                LifeActionBehaviour.postRedirectBehaviour(this.activity, 6, "短信/APP", nativeRedirect, url, newsId, newsType);
            }
            this.activity.finish();
        }
    }
}
