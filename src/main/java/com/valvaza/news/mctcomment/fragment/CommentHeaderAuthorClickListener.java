/*
 * Opens the user dynamic screen for the author of the header comment when the author view is
 * tapped.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.valvaza.news.mctmine.activity.UserDynamicActivity;

class CommentHeaderAuthorClickListener implements View.OnClickListener {
    final CommentFragment.CommentHeaderViewHolder holder;

    CommentHeaderAuthorClickListener(CommentFragment.CommentHeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The user is identified by member name, not by id.
        UserDynamicActivity.start(holder.fragment.activity, holder.fragment.comment.getMember_name(), 0);
    }
}
