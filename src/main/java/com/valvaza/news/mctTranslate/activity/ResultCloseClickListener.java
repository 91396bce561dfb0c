/*
 * Closes the translation result panel, hides the given result view and shows the translate layout
 * again. If audio is still playing, it also stops and resets the shared player, ends the speaking
 * animation and restores both play icons.
 */
package com.valvaza.news.mctTranslate.activity;

import android.view.View;
import android.widget.ImageView;

import com.valvaza.news.R;

class ResultCloseClickListener implements View.OnClickListener {
  final TranslateActivity activity;
  final View resultView;
  final ImageView iconSource;
  final ImageView iconTarget;

  ResultCloseClickListener(TranslateActivity _activity, View _resultView, ImageView _iconSource, ImageView _iconTarget) {
    activity = _activity;
    resultView = _resultView;
    iconSource = _iconSource;
    iconTarget = _iconTarget;
  }

  @Override
  public void onClick(View v) {
    activity.scrollResult.setVisibility(View.GONE);
    resultView.setVisibility(View.GONE);
    activity.rlayoutTranslate.setVisibility(View.VISIBLE);
    // Only runs when the player exists and is playing; otherwise the icons are left as they are.
    if (activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
      activity.mediaPlayer.stop();
      activity.mediaPlayer.reset();
      if (activity.loadingAnimation != null) {
        activity.loadingAnimation.stop();
        activity.loadingAnimation = null;
      }
      iconSource.setImageResource(R.mipmap.icon_play_source);
      iconTarget.setImageResource(R.mipmap.icon_play_target);
    }
  }
}
