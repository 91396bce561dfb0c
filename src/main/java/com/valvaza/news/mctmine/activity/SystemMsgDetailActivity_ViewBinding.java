/*
 * Binds SystemMsgDetailActivity's view fields from a root view and routes back-icon clicks to a
 * SystemMsgDetailClickListener. The constructor fills the fields, and unbind later nulls them and
 * detaches that listener. unbind works once per binding, because it clears target and throws on a
 * second call.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class SystemMsgDetailActivity_ViewBinding implements Unbinder {
    private SystemMsgDetailActivity target;

    /**
     * Keeps the back view so unbind can remove its listener after target.ivBack has been set to
     * null.
     */
    private View ivBackView;

    @UiThread
    public SystemMsgDetailActivity_ViewBinding(final SystemMsgDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        // The back view is fetched as a plain View first, so one reference serves both the cast
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new SystemMsgDetailClickListener(this, target));

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llyaoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'llyaoutContent'", LinearLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemMsgDetailActivity target = this.target;
        // target is cleared just below, so this check makes a repeated unbind fail loudly rather
        // than null fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTopTitle = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.llyaoutContent = null;
        target.tvTime = null;
        target.tvContent = null;

        // Detaching the listener drops its reference to this binding and to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
