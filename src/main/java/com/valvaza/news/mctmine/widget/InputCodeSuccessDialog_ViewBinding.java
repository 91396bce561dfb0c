/*
 * Looks up the dialog's three clickable views, gives each its own listener object, and keeps the
 * views so that unbind can remove those listeners.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class InputCodeSuccessDialog_ViewBinding implements Unbinder {
    private InputCodeSuccessDialog target;

    /**
     * Held only so that unbind can detach the listener set in the constructor.
     */
    private View rlRootView;
    private View ivCloseView;
    private View ivBackgroundView;

    @UiThread
    public InputCodeSuccessDialog_ViewBinding(final InputCodeSuccessDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the view is missing, and the description names the onClick
        // method in that message.
        view = Utils.findRequiredView(source, R.id.rlRoot, "method 'onClick'");
        rlRootView = view;
        view.setOnClickListener(new InputCodeSuccessFirstClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new InputCodeSuccessSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivBackground, "method 'onClick'");
        ivBackgroundView = view;
        view.setOnClickListener(new InputCodeSuccessThirdClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws before it reaches the view fields, which are
        // null by then.
        target = null;

        // Removing the listeners leaves each view with no click handler.
        rlRootView.setOnClickListener(null);
        rlRootView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivBackgroundView.setOnClickListener(null);
        ivBackgroundView = null;
    }
}
