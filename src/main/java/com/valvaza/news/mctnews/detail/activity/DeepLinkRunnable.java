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
            if (data.getPath().equals("/share")) {
                String queryParameter = data.getQueryParameter("newsType");
                String queryParameter2 = data.getQueryParameter("newsId");
                if (!TextUtils.isEmpty(queryParameter) && !TextUtils.isEmpty(queryParameter2)) {
                    String queryParameter3 = data.getQueryParameter("author");
                    String queryParameter4 = data.getQueryParameter("title");
                    String queryParameter5 = data.getQueryParameter("releaseTime");
                    String queryParameter6 = data.getQueryParameter("url");
                    if (queryParameter.equals("100")) {
                        LifeItemActivity.start2(this.activity, queryParameter6);
                    } else {
                        if (queryParameter.equals("108")) {
                            String queryParameter7 = data.getQueryParameter("shortVideo");
                            if (!TextUtils.isEmpty(queryParameter7)) {
                                MyShortVideoDetailActivity.start(activity, queryParameter7);
                            }
                        } else {
                            NewsJumper.dispatchListItem(new ChannelListBean(Long.valueOf(queryParameter2).longValue(), Integer.valueOf(queryParameter).intValue(), queryParameter4, queryParameter5, queryParameter3), this.activity, true, 99);
                        }
                    }
                }
            }
            if (data.getPath().equals("/open")) {
                Intent intent = new Intent(this.activity, MainActivity.class);
                intent.setFlags(67108864);
                this.activity.startActivity(intent);
            }
            if (data.getPath().equals("/message")) {
                WelcomeBean.StartPageBgBean startPageBgBean = new WelcomeBean.StartPageBgBean();
                String queryParameter8 = data.getQueryParameter("nativeRedirect");
                String queryParameter9 = data.getQueryParameter("url");
                String queryParameter10 = data.getQueryParameter("pageType");
                String queryParameter11 = data.getQueryParameter("openMethod");
                String queryParameter12 = data.getQueryParameter("newsId");
                String queryParameter13 = data.getQueryParameter("newsType");
                int intValue = !TextUtils.isEmpty(queryParameter8) ? Integer.valueOf(queryParameter8) : -1;
                int intValue2 = !TextUtils.isEmpty(queryParameter10) ? Integer.valueOf(queryParameter10).intValue() : -1;
                int intValue3 = !TextUtils.isEmpty(queryParameter11) ? Integer.valueOf(queryParameter11).intValue() : -1;
                long intValue4 = !TextUtils.isEmpty(queryParameter12) ? Long.valueOf(queryParameter12).longValue() : -1L;
                int intValue5 = !TextUtils.isEmpty(queryParameter13) ? Integer.valueOf(queryParameter13) : -1;
                startPageBgBean.setNative_redirect(intValue);
                startPageBgBean.setPage_type(intValue2);
                startPageBgBean.setOpen_method(intValue3);
                startPageBgBean.setNews_id(intValue4);
                startPageBgBean.setNews_type(intValue5);
                startPageBgBean.setLink(queryParameter9);
                SharedPrefUtils.saveUserString(this.activity, "start_page", JSON.toJSONString(startPageBgBean));
                Intent intent2 = new Intent(this.activity, MainActivity.class);
                if (ValvazaApplication.Companion.getInstance().isBackground()) {
                    intent2.setFlags(67108864);
                }
                this.activity.startActivity(intent2);
                LifeActionBehaviour.postRedirectBehaviour(this.activity, 6, "短信/APP", intValue, queryParameter9, intValue4, intValue5);
            }
            this.activity.finish();
        }
    }
}
