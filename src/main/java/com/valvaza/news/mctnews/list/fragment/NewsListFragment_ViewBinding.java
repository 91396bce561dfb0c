/*
 * Fills NewsListFragment's three view fields from the given root view through ButterKnife's Utils
 * and clears them again in unbind. Each lookup needs the view to be present and of the field's
 * type, with the quoted field name used in the error message. unbind works once: it drops its
 * target first, so a second call throws.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TipView;

public class NewsListFragment_ViewBinding implements Unbinder {
  private NewsListFragment target;

  @UiThread
  public NewsListFragment_ViewBinding(NewsListFragment target, View source) {
    this.target = target;

    target.mTipView = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'mTipView'", TipView.class);

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);

    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsListFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The reference is dropped before the fields are cleared, so later calls fail the check above.
    this.target = null;

    target.mTipView = null;
    target.mRefreshLayout = null;
    target.mRvNews = null;
  }
}
