/*
 * Holds the ButterKnife view bindings for CommentPopDialog. The constructor looks up seven child
 * views by id in source and assigns them to the dialog's fields. unbind later sets every one of
 * those fields back to null. The ids here must exist in whatever view hierarchy is passed as
 * source, because every lookup is a required one. A binding can be cleared at most once.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

import me.relex.circleindicator.CircleIndicator;

public class CommentPopDialog_ViewBinding implements Unbinder {
  private CommentPopDialog target;

  @UiThread
  public CommentPopDialog_ViewBinding(CommentPopDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not the given class. The
    // quoted field name appears in that error message.
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mTvCommentPush = Utils.findRequiredViewAsType(source, R.id.tv_comment_push, "field 'mTvCommentPush'", TextView.class);
    target.mVpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'mVpEmoji'", ViewPager.class);
    target.mCircleEmoji = Utils.findRequiredViewAsType(source, R.id.circle_emoji, "field 'mCircleEmoji'", CircleIndicator.class);
    target.mLlEmojiView = Utils.findRequiredViewAsType(source, R.id.ll_emoji_view, "field 'mLlEmojiView'", LinearLayout.class);
    target.mIbtnFace = Utils.findRequiredViewAsType(source, R.id.ibtn_face, "field 'mIbtnFace'", ImageButton.class);
    target.mIbtnKeyboard = Utils.findRequiredViewAsType(source, R.id.ibtn_keyboard, "field 'mIbtnKeyboard'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields, so a second unbind throws IllegalStateException instead
    // of clearing again.
    CommentPopDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCommentInput = null;
    target.mTvCommentPush = null;
    target.mVpEmoji = null;
    target.mCircleEmoji = null;
    target.mLlEmojiView = null;
    target.mIbtnFace = null;
    target.mIbtnKeyboard = null;
  }
}
