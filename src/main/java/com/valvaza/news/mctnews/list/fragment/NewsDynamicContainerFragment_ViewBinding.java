/*
 * Binds the top search view of NewsDynamicContainerFragment from its root view, and clears it
 * again on unbind. The constructor must run on the UI thread.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TopSearchView;

public class NewsDynamicContainerFragment_ViewBinding implements Unbinder {
    private NewsDynamicContainerFragment target;

    @UiThread
    public NewsDynamicContainerFragment_ViewBinding(NewsDynamicContainerFragment newsDynamicContainerFragment, View view) {
        this.target = newsDynamicContainerFragment;
        // Throws if the view with this id is missing or is not a TopSearchView.
        newsDynamicContainerFragment.mTopSearchView = Utils.findRequiredViewAsType(view, R.id.topSearchView, "field 'mTopSearchView'", TopSearchView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        NewsDynamicContainerFragment newsDynamicContainerFragment = this.target;
        if (newsDynamicContainerFragment == null) {
            // A second unbind fails here because the first one set the target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newsDynamicContainerFragment.mTopSearchView = null;
    }
}
