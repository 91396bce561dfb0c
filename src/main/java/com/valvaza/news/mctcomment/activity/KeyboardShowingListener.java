/*
 * Reacts when the soft keyboard shows or hides in the comment popup. Any voice translation still
 * loading is cancelled first. Then the face and voice toggle icons are set to match whichever of
 * keyboard, emoji panel or voice panel is now in view.
 */
package com.valvaza.news.mctcomment.activity;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.valvaza.news.R;

class KeyboardShowingListener implements KeyboardUtil.OnKeyboardShowingListener {

    KeyboardShowingListener(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    final CommentPopEmojiActivity activity;

    @Override
    public void onKeyboardShowing(boolean isShowing) {
        if (activity.mLlVoiceLoading.getVisibility() == View.VISIBLE) {
            activity.translator.cancelTranslation();
            // 隐藏录音的加载界面
            activity.hideVoiceLoading();
        }
        if (isShowing) { // show keyboard
            activity.mIbtnFace.setImageResource(R.drawable.btn_face_news);
            activity.mIbtnEditVoice.setImageResource(R.drawable.ic_edit_voice);
        } else { // hide keyboard. 根据切换键盘/表情状态
            if (activity.mLlEditEmoji.getVisibility() == View.VISIBLE) {
                activity.mIbtnFace.setImageResource(R.drawable.btn_keyboard_comment);
            } else {
                activity.mIbtnFace.setImageResource(R.drawable.btn_face_news);
            }
            // The voice button shows the keyboard icon only while the panel root is up and the
            // voice view is the one inside it.
            if (activity.mPanelRoot.isVisible() && activity.mLlEditVoice.getVisibility() == View.VISIBLE) {
                activity.mIbtnEditVoice.setImageResource(R.drawable.btn_keyboard_comment);
            } else {
                activity.mIbtnEditVoice.setImageResource(R.drawable.ic_edit_voice);
            }
            // With the keyboard gone and no panel in its place, nothing remains for input, so the
            // popup closes.
            if (!activity.mPanelRoot.isVisible()) {
                activity.finish();
            }
        }
    }
}
