/*
 * Binds NewsDetailActivity's nine view fields to views found by id in the source view, and
 * releases them again on unbind. These fields include custom widgets such as the bottom bar, the
 * author header and the percent view. Each lookup fails with an exception naming the field if the
 * id is missing or the view has another class. unbind clears target first, so a second call
 * throws.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctnews.detail.widget.CompletedView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // The id carries an ll_ prefix, but the view must be a RelativeLayout; changing the element
    // type in the layout makes this lookup fail.
    target.mLlNewsContent = Utils.findRequiredViewAsType(source, R.id.ll_news_content, "field 'mLlNewsContent'", RelativeLayout.class);
    target.mFlParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'mFlParent'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.llTopUser = Utils.findRequiredViewAsType(source, R.id.llTopUser, "field 'llTopUser'", LinearLayout.class);
    // The view with id ivUser must be an AuthHeaderView, not a plain ImageView.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", AuthHeaderView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.ivShare, "field 'ivShare'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", NewsBottomBarLayout.class);
    target.mPercentView = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'mPercentView'", CompletedView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Cleared before the fields so that a repeated unbind fails fast instead of writing nulls into
    // an activity that was already released.
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlNewsContent = null;
    target.mFlParent = null;
    target.ivBack = null;
    target.llTopUser = null;
    target.ivUser = null;
    target.ivShare = null;
    target.tvAuthor = null;
    target.mBottomBar = null;
    target.mPercentView = null;
  }
}
