/*
 * Finds four required views by id in the fragment's view (the tab container, the channel tabs, the
 * search bar and the content pager) and assigns them to VideoTabFragment's fields. The quoted
 * field name is what Utils.findRequiredViewAsType reports when a view is missing or has the wrong
 * type.
 */
package com.valvaza.news.mvvm.module.video;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TopSearchView;
import com.valvaza.news.mctnews.list.widget.ColorTrackTabLayout;

public final class VideoTabFragment_ViewBinding implements Unbinder {
    private VideoTabFragment target;

    @UiThread
    public VideoTabFragment_ViewBinding(VideoTabFragment target, View source) {
        this.target = target;

        target.mRlVideoTab = Utils.findRequiredViewAsType(source, R.id.rl_video_tab, "field 'mRlVideoTab'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tab_channel, "field 'tablayout'", ColorTrackTabLayout.class);
        target.topSearchView = Utils.findRequiredViewAsType(source, R.id.topSearchView, "field 'topSearchView'", TopSearchView.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VideoTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first drops the reference to the fragment and makes any later unbind
        // call fail the null check above.
        this.target = null;

        target.mRlVideoTab = null;
        target.tablayout = null;
        target.topSearchView = null;
        target.vpContent = null;
    }
}
