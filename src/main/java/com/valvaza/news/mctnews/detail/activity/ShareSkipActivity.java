/*
 * Shows a welcome image and runs a DeepLinkRunnable, built with this activity, two seconds after
 * initData. onDestroy cancels the pending run, so closing the screen early stops it. initView and
 * onNewIntent only pass through to the base class.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.BasePresenter;

public class ShareSkipActivity extends BaseActivity {
    @BindView(R.id.iv_welcome_img)
    ImageView mIvBackground;
    /**
     * The runnable is held so onDestroy can remove exactly this callback from the shared handler.
     * The field is null once the callback is removed.
     */
    private Runnable mDeepLinkRunnable;
    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_skip;
    }

    @Override
    public void initData() {
        // The base initData runs before the delayed run is posted.
        super.initData();
        // Posted on the application's main handler, not a view, so it is removed in onDestroy
        // if the screen closes sooner.
        mDeepLinkRunnable = new DeepLinkRunnable(this);
        // The delay of 2000 is in milliseconds.
        BaseApplication.getMainHandler().postDelayed(mDeepLinkRunnable, 2000);
    }

    @Override
    protected void onDestroy() {
        if (mDeepLinkRunnable != null) {
            BaseApplication.getMainHandler().removeCallbacks(mDeepLinkRunnable);
            // Nulling the field makes any later pass through onDestroy skip the removal.
            mDeepLinkRunnable = null;
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }
}
