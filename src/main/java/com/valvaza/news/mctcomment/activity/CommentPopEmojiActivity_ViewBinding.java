/*
 * Connects the comment popup activity's view fields to views in its layout, and later clears them.
 * The constructor looks up each view by resource id in the given root and stores it on the target,
 * failing if any id is absent. unbind sets every one of those fields to null and drops the
 * reference to the activity. The two must run in that order, and unbind may run only once.
 */
package com.valvaza.news.mctcomment.activity;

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

public class CommentPopEmojiActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is null after unbind, which is how a second unbind is
     * detected.
     */
    private CommentPopEmojiActivity target;

    @UiThread
    public CommentPopEmojiActivity_ViewBinding(CommentPopEmojiActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from source; the string names the field in
        // that error message.
        target.mVEmptyComment = Utils.findRequiredView(source, R.id.v_empty_comment, "field 'mVEmptyComment'");
        // The AsType variants also cast the found view to the given class, so a layout element of
        // another type fails here rather than at first use.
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

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and nulling the field before clearing means a repeated call hits
        // the exception below instead of clearing the fields again.
        CommentPopEmojiActivity target = this.target;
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
