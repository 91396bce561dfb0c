package com.valvaza.news.mctmine.widget.doublePicker.WheelView.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.valvaza.news.mctmine.widget.doublePicker.gesture.WheelFlingListener;
import com.valvaza.news.mctmine.widget.doublePicker.gesture.WheelItemSelectListener;
import com.valvaza.news.mctmine.widget.doublePicker.scroll.SmoothScrollTask;
import com.valvaza.news.mctmine.widget.doublePicker.scroll.WheelScrollHandler;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Vertical wheel of text items. Dragging scrolls it, a fling keeps it turning (SmoothScrollTask),
 * and every stop settles it on the nearest item and reports that item to the listener.
 */
public class WheelView extends View {

    public enum ActionType {
        CLICK, FLING, DAGGLE
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Handler handler = new WheelScrollHandler(this);
    private final GestureDetector gestureDetector;
    private final Timer timer = new Timer(true);
    private TimerTask scrollTask;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelItemSelectListener listener;
    private List items;
    private boolean loop = true;
    private float totalScrollY;
    private int initPosition;
    private int selectedItem;
    private int maxTextHeight;
    private float previousY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        gestureDetector.setIsLongpressEnabled(false);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.parseColor("#A8A8A8"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        maxTextHeight = (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void setCyclic(boolean cyclic) {
        loop = cyclic;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMaxTextHeight(int maxTextHeight) {
        this.maxTextHeight = maxTextHeight;
        requestLayout();
    }

    public void setItems(List items) {
        this.items = items;
        setCurrentItem(0);
    }

    public List getItems() {
        return items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    public void setCurrentItem(int position) {
        stopScrolling();
        initPosition = position;
        selectedItem = position;
        totalScrollY = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return maxTextHeight * 2f;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public void setOnItemSelectedListener(WheelItemSelectListener listener) {
        this.listener = listener;
    }

    public void onItemSelected() {
        if (listener != null) {
            listener.onItemSelected(getCurrentItem());
        }
    }

    /** Starts a fling with the given vertical velocity (pixels per second). */
    public void scrollBy(float velocityY) {
        stopScrolling();
        scrollTask = new SmoothScrollTask(this, velocityY);
        timer.schedule(scrollTask, 0, 5);
    }

    public void stopScrolling() {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
    }

    /** Settles the wheel on the nearest item, then reports it. */
    public void smoothScroll(ActionType action) {
        stopScrolling();
        float itemHeight = getItemHeight();
        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        final float distance = offset > itemHeight / 2 ? itemHeight - offset : -offset;
        scrollTask = new TimerTask() {
            private float left = distance;

            @Override
            public void run() {
                int step = (int) (left * 0.1f);
                if (step == 0) {
                    step = left < 0 ? -1 : 1;
                }
                if (Math.abs(left) <= 1) {
                    totalScrollY += left;
                    stopScrolling();
                    handler.sendEmptyMessage(1000);
                    handler.sendEmptyMessage(3000);
                    return;
                }
                totalScrollY += step;
                left -= step;
                handler.sendEmptyMessage(1000);
            }
        };
        timer.schedule(scrollTask, 0, 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (getItemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += previousY - event.getRawY();
                previousY = event.getRawY();
                if (!loop) {
                    float itemHeight = getItemHeight();
                    float min = -initPosition * itemHeight;
                    float max = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                break;
            default:
                smoothScroll(ActionType.DAGGLE);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        int change = (int) Math.floor(totalScrollY / itemHeight);
        float itemOffset = totalScrollY - change * itemHeight;
        int current = initPosition + change;
        if (loop) {
            current = ((current % count) + count) % count;
        } else {
            current = Math.max(0, Math.min(count - 1, current));
        }
        selectedItem = current;
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = initPosition + change + i;
            if (loop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - itemOffset;
            boolean centre = Math.abs(y - centerY) < itemHeight / 2;
            canvas.drawText(String.valueOf(items.get(index)), x, y + baseline, centre ? centerPaint : outerPaint);
        }
    }
}
