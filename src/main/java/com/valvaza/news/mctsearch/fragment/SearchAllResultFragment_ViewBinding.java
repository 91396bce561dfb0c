/*
 * Looks up the tab layout and pager of SearchAllResultFragment in its inflated view and assigns
 * them to the fragment's fields. unbind clears those fields again, so the fragment must not use
 * them after unbind.
 */
package com.valvaza.news.mctsearch.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valvaza.news.R;

public class SearchAllResultFragment_ViewBinding implements Unbinder {
  private SearchAllResultFragment target;

  @UiThread
  public SearchAllResultFragment_ViewBinding(SearchAllResultFragment target, View source) {
    this.target = target;

    // This throws if either id is missing from the layout or refers to a view of a different type.
    target.mTabSearchContent = Utils.findRequiredViewAsType(source, R.id.tab_search_content, "field 'mTabSearchContent'", TabLayout.class);
    target.mVpSearchContent = Utils.findRequiredViewAsType(source, R.id.vp_search_content, "field 'mVpSearchContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllResultFragment target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabSearchContent = null;
    target.mVpSearchContent = null;
  }
}
