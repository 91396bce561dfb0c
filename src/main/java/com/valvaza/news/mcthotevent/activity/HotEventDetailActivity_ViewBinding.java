/*
 * Assigns HotEventDetailActivity's five bound views, the content layout, WebView, share button,
 * back button and title text, from a root view, and clears them again on unbind. Each lookup
 * requires the id to be present with the matching type, and the string names the field in the
 * error raised otherwise.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class HotEventDetailActivity_ViewBinding implements Unbinder {
  private HotEventDetailActivity target;

  @UiThread
  public HotEventDetailActivity_ViewBinding(HotEventDetailActivity target, View source) {
    this.target = target;

    target.mLlHotEventDetailContent = Utils.findRequiredViewAsType(source, R.id.ll_hot_event_detail_content, "field 'mLlHotEventDetailContent'", LinearLayout.class);
    target.mWvHotEventDetail = Utils.findRequiredViewAsType(source, R.id.wv_hot_event_detail, "field 'mWvHotEventDetail'", WebView.class);
    target.mIvShareEvent = Utils.findRequiredViewAsType(source, R.id.iv_share_event, "field 'mIvShareEvent'", ImageButton.class);
    target.mIbBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'mIbBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotEventDetailActivity target = this.target;
    // A repeat unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the bindings are
    // released.
    target.mLlHotEventDetailContent = null;
    target.mWvHotEventDetail = null;
    target.mIvShareEvent = null;
    target.mIbBack = null;
    target.tvTitle = null;
  }
}
