/*
 * Butterknife binder for VideoListFragment. The constructor finds the tip view, refresh layout and
 * RecyclerView by id in the given root view and assigns them to the fragment's fields. unbind
 * nulls those fields again.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TipView;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  @UiThread
  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRvVideoNews = Utils.findRequiredViewAsType(source, R.id.rv_video_news, "field 'mRvVideoNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so it must be
    // called once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mRvVideoNews = null;
  }
}
