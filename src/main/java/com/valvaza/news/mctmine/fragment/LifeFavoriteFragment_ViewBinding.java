/*
 * Binds the list, delete button, delete bar and select-all views of a LifeFavoriteFragment from
 * its layout by id, and unbind clears them. A second unbind throws because the target reference is
 * already null.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.valvaza.news.R;

public class LifeFavoriteFragment_ViewBinding implements Unbinder {
    private LifeFavoriteFragment target;

    @UiThread
    public LifeFavoriteFragment_ViewBinding(LifeFavoriteFragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is missing from source or the view has a
        // different class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PowerfulRecyclerView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
        target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeFavoriteFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a repeat call fails the check above.
        this.target = null;
        target.recyclerView = null;
        target.tvDelete = null;
        target.rlDelete = null;
        target.tv_select_all = null;
    }
}
