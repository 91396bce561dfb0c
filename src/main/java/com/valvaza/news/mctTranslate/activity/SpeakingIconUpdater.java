/*
 * Runnable that switches a play icon between the animated speaking drawable and a given still
 * resource. It keeps the activity's loadingAnimation field pointing at the running animation, or
 * null.
 */
package com.valvaza.news.mctTranslate.activity;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.valvaza.news.R;

class SpeakingIconUpdater implements Runnable {
  final TranslateActivity activity;
  final boolean playing;
  final ImageView icon;
  final int iconRes;

  SpeakingIconUpdater(TranslateActivity activity, boolean playing, ImageView icon, int iconRes) {
    this.activity = activity;
    this.playing = playing;
    this.icon = icon;
    this.iconRes = iconRes;
  }

  @Override
  public void run() {
    if (playing) {
      icon.setImageResource(R.drawable.ic_speaking);
      AnimationDrawable speakingAnimation = (AnimationDrawable) icon.getDrawable();
      // Stops an animation still running on another icon, so the earlier icon does not keep
      // animating.
      if (activity.loadingAnimation != null && activity.loadingAnimation != speakingAnimation) {
        activity.loadingAnimation.stop();
      }
      activity.loadingAnimation = speakingAnimation;
      // AnimationDrawable.start has no effect while the animation is running, so stopping first
      // restarts it from the first frame.
      activity.loadingAnimation.stop();
      activity.loadingAnimation.start();
    } else {
      if (activity.loadingAnimation != null) {
        activity.loadingAnimation.stop();
        activity.loadingAnimation = null;
      }
      icon.setImageResource(iconRes);
    }
  }
}
