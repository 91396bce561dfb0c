/*
 * Image view that plays a frame-by-frame loading animation set as its background. The animation
 * runs while the view's window is visible and stops when the window is hidden or the view is
 * detached. If the state_loading drawable is not an AnimationDrawable, the view shows it static
 * and every animation step is skipped.
 */
package com.valvaza.news.mctbase;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.valvaza.news.R;

public class BaseLoadingView extends AppCompatImageView {

    /**
     * Stays null when the background is not an AnimationDrawable; each use checks for null first.
     */
    private AnimationDrawable animation;

    public BaseLoadingView(Context context) {
        super(context);
        init();
    }

    public BaseLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseLoadingView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Shared by all three constructors, so views inflated from XML and views built in code behave
     * alike.
     */
    private void init() {
        setBackgroundResource(R.drawable.state_loading);

        if (getBackground() instanceof AnimationDrawable) {
            animation = ((AnimationDrawable) getBackground());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the frames once the view leaves its window, so the drawable does not keep
        // animating off screen.
        if (animation != null && animation.isRunning()) {
            animation.stop();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        if (animation != null) {
            // VISIBLE starts the frames; INVISIBLE or GONE stops them.
            if (visibility == View.VISIBLE) {
                animation.start();
            } else {
                animation.stop();
            }
        }
    }

}
