/*
 * Closes the video comment detail: hides the keyboard and top bar, then pops the fragment's child
 * back stack and the activity's back stack.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.valvaza.news.mctutils.AppUtils;

class VideoDetailCloseListener implements View.OnClickListener {
    final VideoCommentDetailFragment fragment;

    VideoDetailCloseListener(VideoCommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden first, through the clicked view.
        AppUtils.hideKeyboard(view);
        fragment.mRlTopVideoCommentDetail.setVisibility(View.INVISIBLE);
        fragment.getChildFragmentManager().popBackStack();
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
