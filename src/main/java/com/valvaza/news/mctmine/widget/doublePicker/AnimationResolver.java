package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.Gravity;

import com.valvaza.news.R;

/**
 * Maps a gravity to an enter or exit animation resource.
 */
public class AnimationResolver {
    static int getAnimRes(int gravity, boolean isIn) {
        // Only Gravity.CENTER has animations. Any other gravity returns -1.
        if (gravity != Gravity.CENTER) {
            return -1;
        }
        return isIn ? R.anim.fade_in_center : R.anim.fade_out_center;
    }
}
