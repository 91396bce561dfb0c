/*
 * Looks up each of the twelve sheet views by id in the inflated layout and stores it in the
 * matching ShareDialog field. ButterKnife.bind in ShareDialog.initView triggers this before any
 * click listener is attached. unbind nulls the same fields and may be called only once.
 */
package com.valvaza.news.mctshare.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the quoted field if the id is missing from the
    // layout or the view has another type, so the layout and these ids must stay in step.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.llFacebook = Utils.findRequiredViewAsType(source, R.id.llFacebook, "field 'llFacebook'", LinearLayout.class);
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
    target.llTwitter = Utils.findRequiredViewAsType(source, R.id.llTwitter, "field 'llTwitter'", LinearLayout.class);
    target.llLine = Utils.findRequiredViewAsType(source, R.id.llLine, "field 'llLine'", LinearLayout.class);
    target.llMoments = Utils.findRequiredViewAsType(source, R.id.llMoments, "field 'llMoments'", LinearLayout.class);
    target.llWeChat = Utils.findRequiredViewAsType(source, R.id.llWeChat, "field 'llWeChat'", LinearLayout.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.llQq, "field 'llQq'", LinearLayout.class);
    target.llQQZone = Utils.findRequiredViewAsType(source, R.id.llQQZone, "field 'llQQZone'", LinearLayout.class);
    target.llMessenger = Utils.findRequiredViewAsType(source, R.id.llMessenger, "field 'llMessenger'", LinearLayout.class);
    target.llSystem = Utils.findRequiredViewAsType(source, R.id.llSystem, "field 'llSystem'", LinearLayout.class);
    target.llCopy = Utils.findRequiredViewAsType(source, R.id.llCopy, "field 'llCopy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // A second unbind fails here instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a newly bound field needs a line in
    // both places.
    target.tvCancel = null;
    target.llFacebook = null;
    target.llGoogle = null;
    target.llTwitter = null;
    target.llLine = null;
    target.llMoments = null;
    target.llWeChat = null;
    target.llQq = null;
    target.llQQZone = null;
    target.llMessenger = null;
    target.llSystem = null;
    target.llCopy = null;
  }
}
