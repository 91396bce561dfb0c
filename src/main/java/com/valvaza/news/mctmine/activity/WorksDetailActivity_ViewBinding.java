/*
 * Butter Knife binding for WorksDetailActivity. The constructor looks up six views under the given
 * root and assigns them to the activity's fields. unbind nulls those fields and the stored target
 * so the views can be released, and it may run only once.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.MyScrollView;

public class WorksDetailActivity_ViewBinding implements Unbinder {
    private WorksDetailActivity target;

    @UiThread
    public WorksDetailActivity_ViewBinding(WorksDetailActivity worksDetailActivity, View view) {
        this.target = worksDetailActivity;
        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type. The quoted field name is used in that error message.
        worksDetailActivity.mScrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
        worksDetailActivity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        worksDetailActivity.mWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", WebView.class);
        worksDetailActivity.tvNewsTitle = Utils.findRequiredViewAsType(view, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
        worksDetailActivity.tvNewsTime = Utils.findRequiredViewAsType(view, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
        worksDetailActivity.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorksDetailActivity worksDetailActivity = this.target;
        // A second call finds target already null and throws, so unbind must not be called twice.
        if (worksDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before the fields, so no later call can reach the activity
            // through this binding.
            this.target = null;
            worksDetailActivity.mScrollView = null;
            worksDetailActivity.mTvTitle = null;
            worksDetailActivity.mWebView = null;
            worksDetailActivity.tvNewsTitle = null;
            worksDetailActivity.tvNewsTime = null;
            worksDetailActivity.mIvBack = null;
        }
    }
}
