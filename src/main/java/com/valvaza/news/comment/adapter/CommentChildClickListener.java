/*
 * Forwards a tap on a nested reply line to the enclosing reply block, so it triggers the click
 * that CommentAdapter registers for ll_comment_comment. Taps on any other child id are ignored.
 */
package com.valvaza.news.comment.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;

class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final CommentAdapter adapter;
    final LinearLayout layout;

    CommentChildClickListener(CommentAdapter adapter, LinearLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_comment_comment) {
            // performClick runs the block's click handling just as a direct tap on the block
            // would.
            layout.performClick();
        }
    }
}
