/*
 * Binds VersionUpdateDialog's four view fields by id from a source view and clears them again on
 * unbind. Utils.findRequiredViewAsType throws when an id is missing or holds the wrong view type,
 * naming the quoted field in its message. A binding can be unbound only once; the target reference
 * is dropped before the fields are nulled.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VersionUpdateDialog_ViewBinding implements Unbinder {
  private VersionUpdateDialog target;

  @UiThread
  public VersionUpdateDialog_ViewBinding(VersionUpdateDialog target, View source) {
    this.target = target;

    target.mTvVersionUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_version_update_content, "field 'mTvVersionUpdateContent'", TextView.class);
    target.mTvUpdateConfirm = Utils.findRequiredViewAsType(source, R.id.tv_update_confirm, "field 'mTvUpdateConfirm'", TextView.class);
    target.mLlDialogContainer = Utils.findRequiredViewAsType(source, R.id.ll_dialog_container, "field 'mLlDialogContainer'", LinearLayout.class);
    target.mIvUpdateClose = Utils.findRequiredViewAsType(source, R.id.iv_update_close, "field 'mIvUpdateClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VersionUpdateDialog target = this.target;
    // A second unbind throws IllegalStateException because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVersionUpdateContent = null;
    target.mTvUpdateConfirm = null;
    target.mLlDialogContainer = null;
    target.mIvUpdateClose = null;
  }
}
