/*
 * Fills the fragment's five view fields from the inflated layout and clears them again. The
 * constructor looks up each id and fails when a view is missing or has the wrong type. unbind sets
 * every field to null and works only once.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class NewsCommentFragment_ViewBinding implements Unbinder {

    private NewsCommentFragment target;

    @UiThread
    public NewsCommentFragment_ViewBinding(NewsCommentFragment target, View source) {
        this.target = target;

        // Each lookup takes the view id, a field description used in error messages, and the type
        // the view must have.
        target.mLlNewsContentContainer = Utils.findRequiredViewAsType(source, R.id.rl_news_content_container, "field 'mLlNewsContentContainer'",
                LinearLayout.class);
        target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
        target.mRlCommentTotal = Utils.findRequiredViewAsType(source, R.id.rl_comment_total_count, "field 'mRlCommentTotal'",
                RelativeLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mIvBack'",
                ImageView.class);
        target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'mTvTotalCount'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsCommentFragment target = this.target;
        // The target is cleared before the fields are nulled, so a second call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlNewsContentContainer = null;
        target.mRvComment = null;
        target.mRlCommentTotal = null;
        target.mIvBack = null;
        target.mTvTotalCount = null;
    }
}
