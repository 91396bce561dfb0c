/*
 * Binds the province screen's views and its back button to ProvinceChoiceActivity and releases
 * them again. The constructor fills the activity's view fields and attaches the back click
 * listener, and unbind reverses each step.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ProvinceChoiceActivity_ViewBinding implements Unbinder {
    private ProvinceChoiceActivity target;
    private View backView;

    @UiThread
    public ProvinceChoiceActivity_ViewBinding(final ProvinceChoiceActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the expected type, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // The back view is kept so unbind can detach its listener later.
        this.backView = view;
        view.setOnClickListener(new ProvinceChoiceClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is set to null on the first call, so calling unbind a second time throws the
        // IllegalStateException below.
        if (this.target != null) {
            ProvinceChoiceActivity target = this.target;
            this.target = null;
            target.recyclerView = null;
            target.tv_title = null;
            // The click listener is removed so the view no longer holds a reference to the
            // activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
