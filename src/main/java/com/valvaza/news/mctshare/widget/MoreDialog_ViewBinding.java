/*
 * Binds each view field of a MoreDialog to its view inside a given layout and clears those fields
 * again on unbind. The constructor looks up every id under the source view and fails if a view is
 * missing or has the wrong type; the quoted field description names the field in that failure.
 * unbind works once: it drops its own reference first and then nulls every field, so the binding
 * no longer holds the dialog and the dialog no longer holds its views.
 */
package com.valvaza.news.mctshare.widget;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class MoreDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * unbound.
   */
  private MoreDialog target;

  @UiThread
  public MoreDialog_ViewBinding(MoreDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class, so a layout change that drops an entry fails here rather than at first use.
    target.mHscrlThirdShare =
        Utils.findRequiredViewAsType(source, R.id.hscrl_third_share, "field 'mHscrlThirdShare'",
            HorizontalScrollView.class);
    target.mHscrlOperation =
        Utils.findRequiredViewAsType(source, R.id.hscrl_operation, "field 'mHscrlOperation'",
            HorizontalScrollView.class);
    target.mTvMoreFacebook =
        Utils.findRequiredViewAsType(source, R.id.tv_more_facebook, "field 'mTvMoreFacebook'",
            TextView.class);
    target.mTvMoreGoogle =
        Utils.findRequiredViewAsType(source, R.id.tv_more_google, "field 'mTvMoreGoogle'",
            TextView.class);
    target.mTvMoreMessenger =
        Utils.findRequiredViewAsType(source, R.id.tv_more_messenger, "field 'mTvMoreMessenger'",
            TextView.class);
    target.mTvMoreTwitter =
        Utils.findRequiredViewAsType(source, R.id.tv_more_twitter, "field 'mTvMoreTwitter'",
            TextView.class);
    target.mTvMoreLine =
        Utils.findRequiredViewAsType(source, R.id.tv_more_line, "field 'mTvMoreLine'",
            TextView.class);
    target.mTvMoreMoments =
        Utils.findRequiredViewAsType(source, R.id.tv_more_moments, "field 'mTvMoreMoments'",
            TextView.class);
    target.mTvMoreWechat =
        Utils.findRequiredViewAsType(source, R.id.tv_more_wechat, "field 'mTvMoreWechat'",
            TextView.class);
    // The QQ entry is looked up as a TextView like the other share entries; a different view class
    // in the layout would fail this call.
    target.mTvMoreQQ =
        Utils.findRequiredViewAsType(source, R.id.tv_more_qq, "field 'mTvMoreQQ'", TextView.class);
    target.mTvMoreQQzone =
        Utils.findRequiredViewAsType(source, R.id.tv_more_qqzone, "field 'mTvMoreQQzone'",
            TextView.class);
    target.mTvMoreCopyLink =
        Utils.findRequiredViewAsType(source, R.id.tv_more_copy_link, "field 'mTvMoreCopyLink'",
            TextView.class);
    target.mTvMoreFavorite = Utils.findRequiredViewAsType(source, R.id.tv_more_favorite,
            "field 'mTvMoreFavorite'", TextView.class);
    target.mTvMoreReportNews =
        Utils.findRequiredViewAsType(source, R.id.tv_more_report_news, "field 'mTvMoreReportNews'",
            TextView.class);
    target.mTvMoreReblish =
        Utils.findRequiredViewAsType(source, R.id.tv_more_republish, "field 'mTvMoreReblish'",
            TextView.class);
    // The system-share entry follows the same rule: it is required and typed as TextView.
    target.mTvMoreShareToSystem = Utils.findRequiredViewAsType(source,
        R.id.tv_more_share_to_system, "field 'mTvMoreShareToSystem'", TextView.class);
    target.mTvMoreCancel =
        Utils.findRequiredViewAsType(source, R.id.tv_more_cancel, "field 'mTvMoreCancel'",
            TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreDialog target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the state check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a field added there needs a matching
    // line here, or the dialog keeps that view.
    target.mHscrlThirdShare = null;
    target.mHscrlOperation = null;
    target.mTvMoreFacebook = null;
    target.mTvMoreGoogle = null;
    target.mTvMoreMessenger = null;
    target.mTvMoreTwitter = null;
    target.mTvMoreLine = null;
    target.mTvMoreMoments = null;
    target.mTvMoreWechat = null;
    target.mTvMoreQQ = null;
    target.mTvMoreQQzone = null;
    target.mTvMoreCopyLink = null;
    target.mTvMoreFavorite = null;
    target.mTvMoreReportNews = null;
    target.mTvMoreReblish = null;
    target.mTvMoreShareToSystem = null;
    target.mTvMoreCancel = null;
  }
}
