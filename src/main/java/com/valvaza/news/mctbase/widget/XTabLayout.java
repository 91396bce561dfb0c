package com.valvaza.news.mctbase.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout whose indicator stretches to the new tab and back (indicatorStretch), and which
 * scrolls the selected tab to the middle. Listeners get the tab events as onTabSelected,
 * onTabUnselected and onTabReselected.
 */
public class XTabLayout extends TabLayout {
    private static final int ANIMATION_DURATION = 300;

    public interface OnXTabSelectedListener {
        void onTabSelected(XTab tab);

        void onTabUnselected(XTab tab);

        void onTabReselected(XTab tab);
    }

    /**
     * A tab of the layout.
     */
    public static class XTab {
        public final TabLayout.Tab tab;

        XTab(TabLayout.Tab tab) {
            this.tab = tab;
        }
    }

    /**
     * Where the indicator is: the selected tab, the offset towards the next one while paging,
     * and its left and right edges.
     */
    class TabState {
        int selectedPosition;
        float selectionOffset;
        boolean indicatorStretch = true;
        int indicatorLeft = -1;
        int indicatorRight = -1;

        void updateIndicator(int left, int right) {
            indicatorLeft = left;
            indicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(XTabLayout.this);
        }
    }

    final TabState tabState = new TabState();
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private ValueAnimator indicatorAnimator;

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(getTabTextColors() == null ? Color.BLACK
                : getTabTextColors().getColorForState(SELECTED_STATE_SET, Color.BLACK));
        setSelectedTabIndicatorHeight(0);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                animateIndicatorToPosition(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void addOnTabSelectedListener(final OnXTabSelectedListener listener) {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                listener.onTabSelected(new XTab(tab));
            }

            @Override
            public void onTabUnselected(Tab tab) {
                listener.onTabUnselected(new XTab(tab));
            }

            @Override
            public void onTabReselected(Tab tab) {
                listener.onTabReselected(new XTab(tab));
            }
        });
    }

    private View getTabView(int position) {
        ViewGroup strip = (ViewGroup) getChildAt(0);
        return strip == null ? null : strip.getChildAt(position);
    }

    private void animateIndicatorToPosition(int position) {
        View target = getTabView(position);
        if (target == null) {
            return;
        }
        if (indicatorAnimator != null) {
            indicatorAnimator.cancel();
        }
        int startLeft = tabState.indicatorLeft < 0 ? target.getLeft() : tabState.indicatorLeft;
        int startRight = tabState.indicatorRight < 0 ? target.getRight() : tabState.indicatorRight;
        indicatorAnimator = ValueAnimator.ofFloat(0f, 1f);
        indicatorAnimator.setDuration(ANIMATION_DURATION);
        indicatorAnimator.addUpdateListener(new XTabColorAnimatorListener(tabState, position, startLeft, startRight,
                target.getRight(), target.getLeft()));
        indicatorAnimator.addListener(new XTabAnimationEndListener(tabState, position));
        indicatorAnimator.start();

        ValueAnimator scrollAnimator = ValueAnimator.ofInt(getScrollX(),
                target.getLeft() + target.getWidth() / 2 - getWidth() / 2);
        scrollAnimator.setDuration(ANIMATION_DURATION);
        scrollAnimator.addUpdateListener(new XTabScrollListener(this));
        scrollAnimator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View selected = getTabView(getSelectedTabPosition());
        if (selected != null && (indicatorAnimator == null || !indicatorAnimator.isRunning())) {
            tabState.selectedPosition = getSelectedTabPosition();
            tabState.updateIndicator(selected.getLeft(), selected.getRight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (tabState.indicatorLeft >= 0 && tabState.indicatorRight > tabState.indicatorLeft) {
            canvas.drawRect(tabState.indicatorLeft, getHeight() - indicatorHeight, tabState.indicatorRight,
                    getHeight(), indicatorPaint);
        }
    }
}
