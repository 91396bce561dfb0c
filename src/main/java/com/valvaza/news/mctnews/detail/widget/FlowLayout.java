/*
 * Lays children out left to right and wraps to a new row when the next child's width plus
 * horizontal margins would exceed the content width. onMeasure measures every child and records
 * the rows and each row's tallest child in rows and rowHeights, then onLayout places children from
 * those two lists. onLayout therefore depends on the preceding measure pass, and both casts need
 * every child to carry MarginLayoutParams. The measured height is the row heights plus vertical
 * padding unless the height spec is EXACTLY.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    private List<List<View>> rows = new ArrayList<>();
    private List<Integer> rowHeights = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }
    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Gives XML children MarginLayoutParams, which the casts in onMeasure and onLayout require
        // of every child.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        int rowCount = rows.size();
        for(int row = 0; row < rowCount; row++) {
            final int rowHeight = rowHeights.get(row);
            final List<View> rowViews = rows.get(row);
            final int rViewCount = rowViews.size();
            for(int rv = 0; rv < rViewCount; rv++) {
                final View v = rowViews.get(rv);
                final MarginLayoutParams lp = (MarginLayoutParams) v.getLayoutParams();
                // Each child is offset by its left and top margins inside its slot, and the cursor
                // then advances past its width and both side margins.
                v.layout(childLeft+lp.leftMargin, childTop+lp.topMargin, childLeft + lp.leftMargin+v.getMeasuredWidth(), childTop
                        +lp.topMargin +v.getMeasuredHeight());
                childLeft += v.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            childLeft = getPaddingLeft();
            childTop += rowHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        rows.clear();
        rowHeights.clear();

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // widthSize is the content width with horizontal padding removed, which is the row limit.
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        int height = heightSize;

        {//测量子View并分行
            height = getPaddingTop() + getPaddingBottom();
            int rowWidth = 0;//行宽度
            int rowHeight = 0;//行高度
            List<View> row = new ArrayList<>();//当前行
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = getChildAt(i);
                // measureChild does not subtract margins, so a child is offered the full content
                // width even though its margins are added afterwards.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);//获得高度、宽度大小
                final MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                final int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                // With widthSize 300, a row at 250 plus a child of 80 gives 330, so the child
                // starts a new row; a first child wider than 300 first closes an empty row of
                // height 0.
                if (rowWidth + childWidth > widthSize) {//大于规定宽度，换到下一行
                    // Once any row wraps, the width is at least widthSize, so wrapping content
                    // fills the available width.
                    width = Math.max(rowWidth, widthSize);
                    height += rowHeight;

                    rowHeights.add(rowHeight);
                    rows.add(row);
                    row = new ArrayList<>();
                    row.add(child);

                    rowWidth = childWidth;
                    rowHeight = childHeight;
                } else {
                    rowHeight = Math.max(rowHeight, childHeight);
                    row.add(child);
                    rowWidth += childWidth;
                }

                // The final child closes the last row; with no children no rows exist, and the
                // height is just the vertical padding.
                if (i == childCount-1) {//最后一行
                    rows.add(row);
                    width = Math.max(childWidth, width);
                    height += rowHeight;
                    rowHeights.add(rowHeight);
                }
            }
        }

        if (heightMode == MeasureSpec.EXACTLY) {//高度已确定
            height = heightSize;
        }

        // Horizontal padding was removed from widthSize earlier and is added back here.
        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), height);//设置测量后的宽高
    }
}
