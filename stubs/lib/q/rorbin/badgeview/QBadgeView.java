/* Stand-in for BadgeView (q.rorbin.badgeview), which no registry serves: only the members this app calls. */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A badge over its target: bindTarget puts the target and the badge in one frame, and the badge is
 * drawn at the gravity corner of the target, moved by the offset. A number shows as is (99+ above
 * 99), a text as is; 0 or no text shows nothing. With a drag listener set, the badge can be
 * dragged: let go far enough from its place it disappears (STATE_SUCCEED), else it returns
 * (STATE_CANCELED).
 */
public class QBadgeView extends View implements Badge {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private View mTargetView;
    private int mBadgeNumber;
    private String mBadgeText;
    private int mBadgeGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private OnDragStateChangedListener mDragListener;
    private boolean mDragging;
    private float mDragDx;
    private float mDragDy;
    private float mDownX;
    private float mDownY;

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(11));
    }

    public Badge bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewParent targetParent = targetView.getParent();
        if (!(targetParent instanceof ViewGroup)) {
            throw new IllegalStateException("targetView must have a parent");
        }
        mTargetView = targetView;
        ViewGroup.LayoutParams fill = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        if (targetParent instanceof BadgeContainer) {
            ((BadgeContainer) targetParent).addView(this, fill);
        } else {
            ViewGroup parent = (ViewGroup) targetParent;
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            parent.removeView(targetView);
            BadgeContainer container = new BadgeContainer(getContext());
            if (parent instanceof RelativeLayout) {
                // A RelativeLayout places siblings by id: the frame takes over the target's id.
                container.setId(targetView.getId());
            }
            parent.addView(container, index, targetParams);
            container.addView(targetView, fill);
            container.addView(this, fill);
        }
        return this;
    }

    /** The frame holding the target and its badge. */
    static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }

    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        mBadgeText = badgeNumber > 99 ? "99+" : badgeNumber > 0 ? String.valueOf(badgeNumber) : null;
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    public Badge setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        mBadgeNumber = 0;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener l) {
        mDragListener = l;
        return this;
    }

    /**
     * Clears the badge (number 0). There is no animation.
     */
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeText == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight * 1.2f;
        float width = Math.max(height, mTextPaint.measureText(mBadgeText) + textHeight * 0.6f);
        int horizontal = Gravity.getAbsoluteGravity(mBadgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mBadgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? mOffsetX
                : horizontal == Gravity.CENTER_HORIZONTAL ? (getWidth() - width) / 2 : getWidth() - width - mOffsetX;
        float top = vertical == Gravity.TOP ? mOffsetY
                : vertical == Gravity.CENTER_VERTICAL ? (getHeight() - height) / 2 : getHeight() - height - mOffsetY;
        mBadgeRect.set(left, top, left + width, top + height);
        mBadgeRect.offset(mDragDx, mDragDy);
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBackgroundPaint);
        canvas.drawText(mBadgeText, mBadgeRect.centerX(), mBadgeRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches outside a shown, draggable badge go to the target underneath.
                if (mDragListener == null || mBadgeText == null || !mBadgeRect.contains(event.getX(), event.getY())) {
                    return false;
                }
                mDragging = true;
                mDownX = event.getX();
                mDownY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                mDragListener.onDragStateChanged(OnDragStateChangedListener.STATE_START, this, mTargetView);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mDragDx = event.getX() - mDownX;
                    mDragDy = event.getY() - mDownY;
                    invalidate();
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                boolean out = event.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.hypot(mDragDx, mDragDy) > mBadgeRect.height() * 3;
                mDragDx = 0;
                mDragDy = 0;
                if (out) {
                    hide(false);
                }
                invalidate();
                mDragListener.onDragStateChanged(out ? OnDragStateChangedListener.STATE_SUCCEED
                        : OnDragStateChangedListener.STATE_CANCELED, this, mTargetView);
                return true;
        }
        return false;
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }
}
