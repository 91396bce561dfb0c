/*
 * Connects VideoFragment's annotated view fields to the views in its inflated layout, and later
 * clears them. The constructor looks up each id in the source view and assigns the result to the
 * matching field. unbind nulls every field and drops the fragment reference, so a second call
 * throws.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TopSearchView;
import com.valvaza.news.mctnews.list.widget.XColorTrackTabLayout;

public class VideoFragment_ViewBinding implements Unbinder {
    private VideoFragment fragment;

    @UiThread
    public VideoFragment_ViewBinding(VideoFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRlVideoTab = Utils.findRequiredViewAsType(source, R.id.rl_video_tab, "field 'mRlVideoTab'", RelativeLayout.class);
        fragment.mTabChannel = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'mTabChannel'", XColorTrackTabLayout.class);
        fragment.mTopSearchView = Utils.findRequiredViewAsType(source, R.id.topSearchView, "field 'mTopSearchView'", TopSearchView.class);
        fragment.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", ViewPager.class);
        fragment.mPinToolpar = Utils.findRequiredViewAsType(source, R.id.pin_toolbar, "field 'mPinToolpar'", Toolbar.class);
        fragment.mVideoAppBarLayout = Utils.findRequiredViewAsType(source, R.id.video_app_bar_layout, "field 'mVideoAppBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoFragment target = this.fragment;
        // A null reference means unbind already ran. Clearing it before the fields makes any
        // repeat call throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.mRlVideoTab = null;
        target.mTabChannel = null;
        target.mTopSearchView = null;
        target.mVpContent = null;
        target.mPinToolpar = null;
        target.mVideoAppBarLayout = null;
    }
}
