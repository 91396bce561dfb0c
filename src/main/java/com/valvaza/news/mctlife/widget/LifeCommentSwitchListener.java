/*
 * Runs when the panel library switches between the keyboard and the panel. While the panel is
 * visible, it sets the face and voice icons from whichever sub-layout is showing and cancels a
 * pending voice translation. It then moves focus to match the new input mode.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

import com.valvaza.news.R;

/**
 * 软键盘和panel切换的监听
 */
class LifeCommentSwitchListener implements KPSwitchConflictUtil.SwitchClickListener {
    final LifeCommentPopEmojiActivity activity;

    LifeCommentSwitchListener(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickSwitch(boolean switchToPanel) {
        // The icons are updated only while the panel root is visible; when the panel is hidden
        // they are left unchanged here.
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
                activity.recordTranslateHelper.cancelTranslation();
                activity.hideVoiceLoading();
            }
        }
        // Focus follows the input mode: it is cleared when the panel takes over and requested back
        // when the keyboard returns.
        if (switchToPanel) {
            activity.mEtCommentInput.clearFocus();
        } else {
            activity.mEtCommentInput.requestFocus();
        }
    }
}
