/*
 * ButterKnife binding for LifeHomeFragment: the constructor finds the top search view and the life
 * RecyclerView in the root view and assigns them to the fragment, and unbind clears both fields.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TopSearchView;

public class LifeHomeFragment_ViewBinding implements Unbinder {
    private LifeHomeFragment target;

    @UiThread
    public LifeHomeFragment_ViewBinding(LifeHomeFragment lifeHomeFragment, View view) {
        this.target = lifeHomeFragment;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        lifeHomeFragment.mTopSearchView = Utils.findRequiredViewAsType(view, R.id.topSearchView, "field 'mTopSearchView'", TopSearchView.class);
        lifeHomeFragment.mRvLife = Utils.findRequiredViewAsType(view, R.id.rv_life, "field 'mRvLife'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LifeHomeFragment lifeHomeFragment = this.target;
        // A second unbind throws, since target is set to null by the first.
        if (lifeHomeFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        lifeHomeFragment.mTopSearchView = null;
        lifeHomeFragment.mRvLife = null;
    }
}
