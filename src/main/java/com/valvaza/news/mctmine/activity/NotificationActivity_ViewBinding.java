/*
 * Sets the notification activity's back button and recycler view from views found by id under a
 * source view, and clears both fields in unbind. Because unbind first clears the stored activity,
 * a second call throws instead of running twice.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.valvaza.news.R;

public class NotificationActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null after unbind.
     */
    private NotificationActivity activity;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.activity = target;
        target.ibtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                                                         PowerfulRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotificationActivity target = this.activity;
        if (target != null) {
            this.activity = null;
            target.ibtnBack = null;
            target.recyclerView = null;
        } else {
            // Reached when unbind runs again after the fields were already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
