/*
 * Keeps the icons on the face and voice buttons in step with the soft keyboard. Any pending voice
 * translation is cancelled whenever the keyboard shows or hides. After that, a button shows the
 * keyboard icon only when the keyboard is hidden and that button's own layout is open in the
 * panel.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.valvaza.news.R;

/**
 * 软键盘展示监听
 */
class LifeCommentKeyboardListener implements KeyboardUtil.OnKeyboardShowingListener {
    final LifeCommentPopEmojiActivity activity;

    LifeCommentKeyboardListener(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        // A visible loading row means a translation is still pending. The translation is cancelled
        // before the row is hidden, whichever way the keyboard went.
        if (activity.mLlVoiceLoading.getVisibility() == View.VISIBLE) {
            activity.recordTranslateHelper.cancelTranslation();
            activity.hideVoiceLoading();
        }
        // When the keyboard is up, neither panel layout is in use, so both buttons go back to
        // their normal icons.
        if (isShowing) {
            activity.mIbtnFace.setImageResource(R.drawable.btn_face_news);
            activity.mIbtnEditVoice.setImageResource(R.drawable.ic_edit_voice);
        } else {
            // Keyboard hidden: each button needs the panel root and its own layout to be visible
            // before it shows the keyboard icon.
            if (activity.mPanelRoot.isVisible() && activity.mLlEditEmoji.getVisibility() == View.VISIBLE) {
                activity.mIbtnFace.setImageResource(R.drawable.btn_keyboard_comment);
            } else {
                activity.mIbtnFace.setImageResource(R.drawable.btn_face_news);
            }

            if (activity.mPanelRoot.isVisible() && activity.mLlEditVoice.getVisibility() == View.VISIBLE) {
                activity.mIbtnEditVoice.setImageResource(R.drawable.btn_keyboard_comment);
            } else {
                activity.mIbtnEditVoice.setImageResource(R.drawable.ic_edit_voice);
            }
        }
    }
}
