/*
 * Binds NewsDetailGalleryActivity's pager, labels, back button, parent layout and swipe-back
 * container to views found by id, and clears them on unbind. Each lookup fails with an exception
 * naming the field if the id is missing or the view is of another class. Because unbind clears
 * target before the fields, a second call throws.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctnews.detail.widget.ViewPagerFixSwipeBackLayout;

public class NewsDetailGalleryActivity_ViewBinding implements Unbinder {
  private NewsDetailGalleryActivity target;

  @UiThread
  public NewsDetailGalleryActivity_ViewBinding(NewsDetailGalleryActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'mRlParent'", RelativeLayout.class);
    // The vp_swipe view must be a ViewPagerFixSwipeBackLayout, since initView calls its swipe-back
    // setters.
    target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.vp_swipe, "field 'mSwipeBackLayout'", ViewPagerFixSwipeBackLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local and cleared first, so that calling unbind again throws rather than
    // silently repeating.
    NewsDetailGalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.tv_position = null;
    target.tv_save = null;
    target.ivBack = null;
    target.mRlParent = null;
    target.mSwipeBackLayout = null;
  }
}
