package com.valvaza.news.mctlife.activity;

import android.view.View;

import com.valvaza.news.mctutils.MctToastUtils;

class BackClickListener implements View.OnClickListener {
    final LifeItemActivity activity;

    BackClickListener(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.rechargeMode) {
            MctToastUtils.finishActivity(this.activity);
        } else if (this.activity.mWebViewLifeContent.canGoBack()) {
            this.activity.mWebViewLifeContent.goBack();
        } else {
            MctToastUtils.finishActivity(this.activity);
        }
    }
}
