/*
 * Butter Knife binding for UserDynamicFragment. The constructor finds the list and delete views by
 * id in the inflated layout and stores them in the fragment's package-private fields, and unbind
 * sets them back to null.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class UserDynamicFragment_ViewBinding implements Unbinder {
    private UserDynamicFragment target;

    @UiThread
    public UserDynamicFragment_ViewBinding(UserDynamicFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_Delete, "field 'rlDelete'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserDynamicFragment target = this.target;
        // A second unbind throws, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlDelete = null;
    }
}
