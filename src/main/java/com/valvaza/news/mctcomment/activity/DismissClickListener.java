/*
 * Click handler that dismisses the comment detail fragment; the tapped view itself is ignored.
 */
package com.valvaza.news.mctcomment.activity;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CommentDetailFragment fragment;

    DismissClickListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View ignored) {
        fragment.dismiss();
    }
}
