/*
 * Starts a drag from a long press on DragGridView, using the down event stored when the touch
 * began. It always records the pressed position and calls onDragStart, but only an item past the
 * fixed channels that is not the current one can be dragged. For such an item it measures the
 * grid, works out the grab offsets, snapshots the item into a bitmap, vibrates, shows the overlay
 * and hides the item.
 */
package com.valvaza.news.mctchannel.widget;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.valvaza.news.R;

class DragItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final DragGridView gridView;
    final MotionEvent downEvent;

    DragItemLongClickListener(DragGridView gridView, MotionEvent downEvent) {
        this.gridView = gridView;
        this.downEvent = downEvent;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // 手指 在 X Y 点击的坐标
        int x = (int) this.downEvent.getX();
        int y = (int) this.downEvent.getY();
        // clickPosition and dragPosition are set even when the item turns out not to be draggable.
        this.gridView.clickPosition = position;
        if (this.gridView.dragListener != null) {
            this.gridView.dragListener.onDragStart(this.gridView.clickPosition);
        }
        this.gridView.dragPosition = position;
        // 只有固定频道之外且不是当前频道的Item才能拖动
        if (this.gridView.clickPosition > this.gridView.fixedChannelSize - 1 && this.gridView.clickPosition != this.gridView.currentPosition) {
            // Subtracting the first visible position turns the adapter position into a child
            // index.
            ViewGroup dragViewGroup = (ViewGroup) this.gridView.getChildAt(this.gridView.dragPosition
                                                                 - this.gridView.getFirstVisiblePosition());
            TextView textView = (TextView) dragViewGroup.findViewById(R.id.text_item);
            // The text is marked selected and disabled before the snapshot, so the bitmap shows
            // that state.
            textView.setSelected(true);
            textView.setEnabled(false);
            // 每次重新长按都获取高度
            this.gridView.itemHeight = dragViewGroup.getHeight();
            this.gridView.itemWidth = dragViewGroup.getWidth();
            this.gridView.itemCount = this.gridView.getCount();
            // Rows are rounded up: 10 items in 4 columns give 2 full rows plus a last row of 2, so
            // rowCount is 3.
            this.gridView.rowCount = this.gridView.itemCount / this.gridView.columnCount;
            this.gridView.lastRowCount = this.gridView.itemCount % this.gridView.columnCount;
            if (this.gridView.lastRowCount != 0) {
                this.gridView.rowCount += 1;
            }
            if (this.gridView.dragPosition != GridView.INVALID_POSITION) {
                // Grab point inside the item, from the down point that onInterceptTouchEvent
                // stored.
                this.gridView.touchOffsetX = this.gridView.startX - dragViewGroup.getLeft();
                this.gridView.touchOffsetY = this.gridView.startY - dragViewGroup.getTop();
                // Raw minus local coordinates gives the grid's offset on screen.
                this.gridView.dragOffsetX = (int) (this.downEvent.getRawX() - x);
                this.gridView.dragOffsetY = (int) (this.downEvent.getRawY() - y);
                // 存储当前拖动的View
                this.gridView.dragItemView = dragViewGroup;
                
                // Destroying the cache first makes getDrawingCache draw the item afresh instead of
                // reusing an older image.
                dragViewGroup.destroyDrawingCache();
                dragViewGroup.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(dragViewGroup.getDrawingCache());

                this.gridView.vibrator.vibrate(50);
                // 用Bitmap生成拖动View
                this.gridView.createDragView(bitmap, (int) this.downEvent.getRawX(), (int) this.downEvent.getRawY());
                // Adapter drag mode is turned off here; beginDrag turns it back on at release.
                gridView.endDrag();
                dragViewGroup.setVisibility(View.INVISIBLE);
                this.gridView.animating = false;
                // Keeps parent views from intercepting the move events, and returning true
                // consumes the long press so no item click follows.
                this.gridView.requestDisallowInterceptTouchEvent(true);
                return true;
            }
        }
        return false;
    }
}
