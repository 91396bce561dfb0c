/*
 * Lets an ItemTouchHelper reorder items by drag only: grid layouts may drag in four directions and
 * other layouts up and down, with no swipe directions given. Accepted moves are passed to the
 * adapter when it implements MoveListener.
 */
package com.valvaza.news.mctdata.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valvaza.news.mvp.listener.MoveListener;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        final int dragFlagsGrid;

        final int linearFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        // Grid and staggered grid layouts allow sideways drags as well, since neighbours sit
        // beside an item and not only above and below it.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlagsGrid = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlagsGrid = linearFlags;
        }

        // Swipe flags are 0, so swiping is off.
        return makeMovementFlags(dragFlagsGrid, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {

        // Refusing moves across view types keeps, e.g., an add cell from trading places with an
        // image.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (recyclerView.getAdapter() instanceof MoveListener) {
            MoveListener listener = (MoveListener) recyclerView.getAdapter();
            listener.onMove(source.getAdapterPosition(), target.getAdapterPosition());
        }
        // Returns true even when the adapter is not a MoveListener, so the helper treats the move
        // as done.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
