/*
 * ButterKnife binding for NoWifiImageModeDialog. The constructor looks up the three option views
 * in the inflated root and assigns them to the dialog's fields. unbind clears those fields, and a
 * second unbind throws.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class NoWifiImageModeDialog_ViewBinding implements Unbinder {
    private NoWifiImageModeDialog target;

    @UiThread
    public NoWifiImageModeDialog_ViewBinding(NoWifiImageModeDialog target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the source or the view is not a
        // TextView. Its description string names the field in that error.
        target.tv_no_image = Utils.findRequiredViewAsType(source, R.id.tv_no_image, "field 'tv_no_image'", TextView.class);
        target.tv_thumb = Utils.findRequiredViewAsType(source, R.id.tv_thumb, "field 'tv_thumb'", TextView.class);
        target.tv_big_image = Utils.findRequiredViewAsType(source, R.id.tv_big_image, "field 'tv_big_image'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Clearing target first means that any later unbind finds it null and throws "Bindings
        // already cleared."
        NoWifiImageModeDialog nolifimodedialog = this.target;
        if (nolifimodedialog != null) {
            this.target = null;
            nolifimodedialog.tv_no_image = null;
            nolifimodedialog.tv_thumb = null;
            nolifimodedialog.tv_big_image = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
