/*
 * Holds the ButterKnife view bindings for NewsBottomBarLayout. The constructor looks up ten child
 * views by id in source and assigns them to the target's package-private fields, and unbind sets
 * them back to null. ButterKnife.bind in NewsBottomBarLayout creates it, so these ids must exist
 * in the inflated bar layout. Each binding can be cleared only once.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class NewsBottomBarLayout_ViewBinding implements Unbinder {
  private NewsBottomBarLayout target;

  @UiThread
  public NewsBottomBarLayout_ViewBinding(NewsBottomBarLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not the given class. The
    // quoted field name appears in that error message.
    target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    target.mTvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'mTvCommentCount'", TextView.class);
    target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_comment_icon, "field 'flComment'", RelativeLayout.class);
    target.flFavorite = Utils.findRequiredViewAsType(source, R.id.flFavorite, "field 'flFavorite'", FrameLayout.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
    target.ivShare2 = Utils.findRequiredViewAsType(source, R.id.ivShare2, "field 'ivShare2'", ImageView.class);
    target.mIbtnFace = Utils.findRequiredViewAsType(source, R.id.ibtn_face, "field 'mIbtnFace'", ImageView.class);
    target.mIbtnEditVoice = Utils.findRequiredViewAsType(source, R.id.ibtn_edit_voice, "field 'mIbtnEditVoice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException instead of clearing again.
    NewsBottomBarLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etComment = null;
    target.llRight = null;
    target.tvRelease = null;
    target.mTvCommentCount = null;
    target.flComment = null;
    target.flFavorite = null;
    target.ivFavorite = null;
    target.ivShare2 = null;
    target.mIbtnFace = null;
    target.mIbtnEditVoice = null;
  }
}
