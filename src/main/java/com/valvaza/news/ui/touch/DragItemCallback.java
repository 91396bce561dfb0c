/*
 * Lets a RecyclerView's items be reordered by dragging, with swipe turned off. Grid layouts can
 * move in four directions and other layouts only up and down. Moves are refused between different
 * view types and into or out of the first headerCount + 1 positions. Accepted moves are reported
 * to the adapter through ItemMoveListener, and holders that implement DragViewHolder are told when
 * a drag starts and when it ends.
 */
package com.valvaza.news.ui.touch;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DragItemCallback extends ItemTouchHelper.Callback {

    /**
     * Count of leading positions, plus one more, that can neither be dragged nor be dropped onto.
     */
    private int headerCount;

    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any non-idle state counts as the start of a drag for a DragViewHolder.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DragViewHolder) {
                DragViewHolder dragViewHolder = (DragViewHolder) viewHolder;
                dragViewHolder.onDragStarted();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // clearView runs when the drag ends, so this pairs with onDragStarted above.
        if (viewHolder instanceof DragViewHolder) {
            DragViewHolder dragViewHolder = (DragViewHolder) viewHolder;
            dragViewHolder.onDragFinished();
        }
        super.clearView(recyclerView, viewHolder);
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int flags;
        // Grid and staggered grid layouts can move an item sideways as well; any other layout
        // manager allows only vertical moves. The swipe flags are always 0.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager
                || recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            flags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(flags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromViewHolder,
                          RecyclerView.ViewHolder toViewHolder) {
        // 判断从from到to，是否是itemView类型
        final int fromItemViewType = fromViewHolder.getItemViewType();
        final int toItemViewType = toViewHolder.getItemViewType();
        // An item can only take the place of an item of the same view type.
        if (fromItemViewType != toItemViewType) {
            return false;
        }
        // 限制顶部固定频道不容许进行移动
        if (fromViewHolder.getAdapterPosition() < headerCount + 1) {
            return false;
        }
        if (toViewHolder.getAdapterPosition() < headerCount + 1) {
            return false;
        }
        // The adapter must implement ItemMoveListener to update its data; otherwise no data moves.
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ItemMoveListener listener = (ItemMoveListener) recyclerView.getAdapter();
            listener.onItemMove(fromViewHolder.getAdapterPosition(), toViewHolder.getAdapterPosition());
        }
        // Returns true whether or not the adapter implements ItemMoveListener.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Long press does not start a drag, so the drag must be started elsewhere through
        // ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Swiping is off, so onSwiped is never called.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
