/*
 * Connects NewsDetailLongImgGalleryActivity's view fields to the views in its layout and clears
 * them later. The constructor looks up each ID under source and assigns the typed view to the
 * matching field. unbind forgets the target and nulls those fields, and a second unbind throws.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctnews.detail.widget.ViewPagerFixSwipeBackLayout;
import com.valvaza.news.mctnews.gallery.widget.ViewPagerFixed;

public class NewsDetailLongImgGalleryActivity_ViewBinding implements Unbinder {
    private NewsDetailLongImgGalleryActivity target;

    @UiThread
    public NewsDetailLongImgGalleryActivity_ViewBinding(NewsDetailLongImgGalleryActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPagerFixed.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlParent'", RelativeLayout.class);
        target.mSwipeBackLayout = Utils.findRequiredViewAsType(source, R.id.vp_swipe, "field 'mSwipeBackLayout'", ViewPagerFixSwipeBackLayout.class);
    }

    /**
     * Subclasses that override unbind must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        NewsDetailLongImgGalleryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the check above.
        this.target = null;

        target.viewPager = null;
        target.tv_position = null;
        target.tv_save = null;
        target.mRlParent = null;
        target.mSwipeBackLayout = null;
    }
}
