/*
 * Binds SaveImageDialog's tvSave and tvCancel from the source view, throwing if either id is
 * missing or has the wrong type. unbind nulls both fields and throws IllegalStateException on a
 * second call.
 */
package com.valvaza.news.mctnews.gallery.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class SaveImageDialog_ViewBinding implements Unbinder {
    private SaveImageDialog target;

    @UiThread
    public SaveImageDialog_ViewBinding(SaveImageDialog target, View source) {
        this.target = target;

        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveImageDialog target = this.target;
        // The null target marks bindings already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSave = null;
        target.tvCancel = null;
    }
}
