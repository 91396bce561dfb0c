/*
 * Finds the back button and the recommendation list of VideoRecommendActivity by id in the source
 * view and writes them into the activity's fields. unbind clears those fields and drops the held
 * target, so a second unbind call throws.
 */
package com.valvaza.news.mvvm.module.video;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public final class VideoRecommendActivity_ViewBinding implements Unbinder {
    private VideoRecommendActivity target;

    @UiThread
    public VideoRecommendActivity_ViewBinding(VideoRecommendActivity target, View source) {
        this.target = target;

        target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
        target.mRvVideoRecommend = Utils.findRequiredViewAsType(source, R.id.rv_video_recommend, "field 'mRvVideoRecommend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoRecommendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIbBack = null;
        target.mRvVideoRecommend = null;
    }
}
