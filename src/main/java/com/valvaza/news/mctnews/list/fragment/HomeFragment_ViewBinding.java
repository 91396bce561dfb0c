/*
 * Binds HomeFragment's view fields from an inflated view and clears them again, following
 * ButterKnife's Unbinder contract. The constructor looks up eight views by id, each required and
 * cast to its field's type. unbind sets the same eight fields back to null.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TopSearchView;
import com.valvaza.news.mctnews.list.widget.XColorTrackTabLayout;

public class HomeFragment_ViewBinding implements Unbinder {

    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when an id is missing or the view has a different type;
        // the quoted field name appears in that error.
        target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
        target.mNewsAppBarLayout = Utils.findRequiredViewAsType(source, R.id.news_app_bar_layout, "field 'mNewsAppBarLayout'", AppBarLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", XColorTrackTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.mTopSearchView = Utils.findRequiredViewAsType(source, R.id.topSearchView, "field 'mTopSearchView'", TopSearchView.class);
        target.mIvChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'mIvChannel'", ImageView.class);
        target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", RelativeLayout.class);
        target.mRlHomeContainer = Utils.findRequiredViewAsType(source, R.id.rl_home_container, "field 'mRlHomeContainer'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fragment reference is dropped before the fields are cleared.
        this.target = null;

        target.rlParent = null;
        target.mNewsAppBarLayout = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTopSearchView = null;
        target.mIvChannel = null;
        target.ll_head = null;
        target.mRlHomeContainer = null;
    }
}
