/*
 * Listener put on every shift animation of DragGridView. Each start sets the grid's animating flag
 * so touch moves skip shiftItems, and only the end of the target item's animation commits the
 * move.
 */
package com.valvaza.news.mctchannel.widget;

import android.view.animation.Animation;

import com.valvaza.news.sort.adapter.ChannelGridAdapter;

class DragAnimationListener implements Animation.AnimationListener {
    final DragGridView gridView;

    DragAnimationListener(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // lastAnimation holds the toString of the animation that shiftItems gave the item at
        // targetPosition; the ends of the other items' animations change nothing.
        if (animation.toString().equalsIgnoreCase(this.gridView.lastAnimation)) {
            ChannelGridAdapter channelGridAdapter = (ChannelGridAdapter) this.gridView.getAdapter();
            channelGridAdapter.moveItem(this.gridView.clickPosition, this.gridView.targetPosition);
            // Later shifts count from the new clickPosition: after moving 2 to 5, a drag on to 6
            // shifts one item.
            this.gridView.clickPosition = this.gridView.targetPosition;
            gridView.animating = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.gridView.animating = true;
    }
}
