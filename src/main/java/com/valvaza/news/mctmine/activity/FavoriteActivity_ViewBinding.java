/*
 * Looks up FavoriteActivity's back button, Edit label, tab layout and pager by id and assigns them
 * to its fields, failing when a view is missing or has another type. unbind releases the same four
 * fields. It works once; a second call throws IllegalStateException because the target reference
 * is cleared first.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvaza.news.R;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
    target.mTabFavoriteContent = Utils.findRequiredViewAsType(source, R.id.tab_favorite_content, "field 'mTabFavoriteContent'", TabLayout.class);
    target.mVpFavoriteContent = Utils.findRequiredViewAsType(source, R.id.vp_favorite_content, "field 'mVpFavoriteContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvEdit = null;
    target.mTabFavoriteContent = null;
    target.mVpFavoriteContent = null;
  }
}
