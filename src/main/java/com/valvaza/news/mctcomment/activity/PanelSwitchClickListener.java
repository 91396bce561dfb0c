/*
 * Runs after a face or voice button switches between keyboard and panel. While the panel is up, it
 * sets each button's icon from whichever sub-view is visible and cancels any pending voice
 * translation. It then moves focus away from the text box for the panel, or back to it for the
 * keyboard.
 */
package com.valvaza.news.mctcomment.activity;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.valvaza.news.R;

class PanelSwitchClickListener implements KPSwitchConflictUtil.SwitchClickListener {

    PanelSwitchClickListener(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    final CommentPopEmojiActivity activity;

    @Override
    public void onClickSwitch(boolean switchToPanel) {
        if (activity.mPanelRoot.isVisible()) {
            if (activity.mLlEditEmoji.getVisibility() == View.VISIBLE) {
                activity.mIbtnFace.setImageResource(R.drawable.btn_keyboard_comment);
            } else {
                activity.mIbtnFace.setImageResource(R.drawable.btn_face_news);
            }
            if (activity.mLlEditVoice.getVisibility() == View.VISIBLE) {
                activity.mIbtnEditVoice.setImageResource(R.drawable.btn_keyboard_comment);
            } else {
                activity.mIbtnEditVoice.setImageResource(R.drawable.ic_edit_voice);
            }
            if (activity.mLlVoiceLoading.getVisibility() == View.VISIBLE) {
                // 停止录音,隐藏录音的加载界面
                activity.translator.cancelTranslation();
                activity.hideVoiceLoading();
            }
        }

        // switchToPanel is true when the panel replaces the keyboard, so the text box gives up
        // focus; false means typing resumes there.
        if (switchToPanel) {
            activity.mEtCommentInput.clearFocus();
        } else {
            activity.mEtCommentInput.requestFocus();
        }
    }
}
