package com.valvaza.news.mctbase.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valvaza.news.R;

/**
 * A bar above a list that slides down to tell something: the no-network tip (show), which stays
 * until hidden, or a message such as the refresh result (showMessage), which slides back up
 * after two seconds. The listener follows the slide, so the list can move with it.
 */
public class TipView extends FrameLayout {
    /**
     * The height of the bar, in pixels.
     */
    public static final int DEFAULT_MARGIN = (int) (30 * Resources.getSystem().getDisplayMetrics().density);

    public interface TipViewListener {
        /**
         * The bar covers distance pixels below its top.
         */
        void onProgress(float distance);

        void onDismiss();
    }

    final TextView messageView;
    final String text;
    TipViewListener listener;
    boolean visible;

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = context.getString(R.string.net_unavailable);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setText(text);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, DEFAULT_MARGIN));
        setVisibility(GONE);
    }

    public void setOnTipViewListenenr(TipViewListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return visible;
    }

    public void show() {
        slide(1f, 0f, null);
    }

    public void showMessage(String message) {
        messageView.setText(message);
        slide(1f, 0f, new ShowEndListener(this));
    }

    public void hide() {
        if (visible) {
            slide(0f, 1f, new TipHideListener(this));
        }
    }

    private void slide(float from, float to, Animator.AnimatorListener endListener) {
        visible = true;
        setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener(new TipSlideListener(this));
        if (endListener != null) {
            animator.addListener(endListener);
        }
        animator.start();
    }
}
