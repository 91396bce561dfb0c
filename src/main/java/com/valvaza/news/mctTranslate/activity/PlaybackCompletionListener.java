/*
 * Resets the activity's shared MediaPlayer when playback ends and puts the idle play icon back on
 * the first result row. It picks the source or target icon by comparing the stored language with
 * the activity's source language.
 */
package com.valvaza.news.mctTranslate.activity;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.valvaza.news.R;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  final TranslateActivity activity;
  final String language;

  PlaybackCompletionListener(TranslateActivity activity, String language) {
    this.activity = activity;
    this.language = language;
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    activity.mediaPlayer.reset();
    if (activity.llTranslateResult != null) {
      // Any language other than the source language, including the target one, restores the target
      // icon.
      if (activity.sourceLanguage.equals(language)) {
        ImageView iconSource = (ImageView) activity.llTranslateResult.getChildAt(0).findViewById(R.id.iv_source_language_read);
        activity.setPlayIcon(iconSource, R.mipmap.icon_play_source, false);
      } else {
        ImageView iconTarget = (ImageView) activity.llTranslateResult.getChildAt(0).findViewById(R.id.iv_target_language_read);
        activity.setPlayIcon(iconTarget, R.mipmap.icon_play_target, false);
      }
    }
  }
}
