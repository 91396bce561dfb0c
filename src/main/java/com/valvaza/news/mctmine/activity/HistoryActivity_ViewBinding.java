/*
 * Butter Knife view binding for HistoryActivity. The constructor looks up the back button, the
 * edit toggle, the tab layout and the pager in the given root view. It assigns each one to the
 * matching activity field and throws if a view is missing or has the wrong type. unbind sets those
 * fields back to null.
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

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    @UiThread
    public HistoryActivity_ViewBinding(HistoryActivity historyActivity, View view) {
        this.target = historyActivity;
        historyActivity.ibBack = Utils.findRequiredViewAsType(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        historyActivity.tvEdit = Utils.findRequiredViewAsType(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        historyActivity.mTabHistoryContent = Utils.findRequiredViewAsType(view, R.id.tab_history_content, "field 'mTabHistoryContent'", TabLayout.class);
        historyActivity.mVpHistoryContent = Utils.findRequiredViewAsType(view, R.id.vp_history_content, "field 'mVpHistoryContent'", ViewPager.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        HistoryActivity historyActivity = this.target;
        // The target reference is cleared on the first unbind, so a second call lands in the throw
        // below; unbind must run exactly once.
        if (historyActivity != null) {
            this.target = null;
            historyActivity.ibBack = null;
            historyActivity.tvEdit = null;
            historyActivity.mTabHistoryContent = null;
            historyActivity.mVpHistoryContent = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
