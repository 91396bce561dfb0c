/*
 * Links the annotated view fields of LifeCommentPopEmojiActivity to views found by id under a
 * source view, and nulls them again on unbind. It holds the activity until unbind and then drops
 * it.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.widget.RecordButton;

import me.relex.circleindicator.CircleIndicator;

public class LifeCommentPopEmojiActivity_ViewBinding implements Unbinder {
  private LifeCommentPopEmojiActivity target;

  @UiThread
  public LifeCommentPopEmojiActivity_ViewBinding(LifeCommentPopEmojiActivity target, View source) {
    this.target = target;

    target.mVEmptyComment = Utils.findRequiredView(source, R.id.v_empty_comment, "field 'mVEmptyComment'");
    target.mPanelRoot = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'mPanelRoot'", KPSwitchPanelLinearLayout.class);
    target.mEtCommentInput = Utils.findRequiredViewAsType(source, R.id.et_comment_input, "field 'mEtCommentInput'", EditText.class);
    target.mTvCommentPush = Utils.findRequiredViewAsType(source, R.id.tv_comment_push, "field 'mTvCommentPush'", TextView.class);
    target.mVpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'mVpEmoji'", ViewPager.class);
    target.mCircleEmoji = Utils.findRequiredViewAsType(source, R.id.circle_emoji, "field 'mCircleEmoji'", CircleIndicator.class);
    target.mIbtnFace = Utils.findRequiredViewAsType(source, R.id.ibtn_face, "field 'mIbtnFace'", ImageView.class);
    target.mLlEditEmoji = Utils.findRequiredViewAsType(source, R.id.ll_edit_emoji, "field 'mLlEditEmoji'", LinearLayout.class);
    target.mIbtnEditVoice = Utils.findRequiredViewAsType(source, R.id.ibtn_edit_voice, "field 'mIbtnEditVoice'", ImageView.class);
    target.mLlEditVoice = Utils.findRequiredViewAsType(source, R.id.ll_edit_voice_view, "field 'mLlEditVoice'", LinearLayout.class);
    target.mBtnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record_translate, "field 'mBtnRecord'", RecordButton.class);
    target.mIvVoiceLoading = Utils.findRequiredViewAsType(source, R.id.iv_voice_loading, "field 'mIvVoiceLoading'", ImageView.class);
    target.mLlVoiceLoading = Utils.findRequiredViewAsType(source, R.id.ll_voice_loading, "field 'mLlVoiceLoading'", LinearLayout.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException
   * instead of touching the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LifeCommentPopEmojiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVEmptyComment = null;
    target.mPanelRoot = null;
    target.mEtCommentInput = null;
    target.mTvCommentPush = null;
    target.mVpEmoji = null;
    target.mCircleEmoji = null;
    target.mIbtnFace = null;
    target.mLlEditEmoji = null;
    target.mIbtnEditVoice = null;
    target.mLlEditVoice = null;
    target.mBtnRecord = null;
    target.mIvVoiceLoading = null;
    target.mLlVoiceLoading = null;
  }
}
