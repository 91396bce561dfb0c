/*
 * Sets up the empty and error state views that StateView inflates for a BaseActivity. The
 * activity's own hooks decide the text, the header visibility and what the back buttons do.
 */
package com.valvaza.news.mctbase;

import android.view.View;
import android.widget.TextView;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;

class StateInflateListener implements StateView.OnInflateListener {
    /**
     * The activity whose hooks supply content and visibility; both click listeners reach it
     * through this field.
     */
    final BaseActivity owner;

    StateInflateListener(BaseActivity owner) {
        this.owner = owner;
    }

    @Override public void onInflate(int stateCode, View view) {
        // 0: empty view
        if (stateCode == 0) {
            // Every child view is optional. A view is only touched when the inflated layout
            // contains its id, so layouts that lack some of these ids still work.
            if (view.findViewById(R.id.textView) != null) {
                TextView textView = view.findViewById(R.id.textView);
                owner.onEmptyViewInflated(textView);
            }

            if (view.findViewById(R.id.tv_empty_guide_desc) != null) {
                TextView tv_empty_guide_desc = view.findViewById(R.id.tv_empty_guide_desc);
                // The hook both fills the text and decides visibility. True shows the view; false
                // sets it to GONE, so it takes no space.
                tv_empty_guide_desc.setVisibility(owner.setEmptyViewTextGuideDesc(tv_empty_guide_desc) ?
                    View.VISIBLE : View.GONE);
            }

            if (view.findViewById(R.id.ll_empty_view_header) != null) {
                view.findViewById(R.id.ll_empty_view_header).setVisibility(
                    owner.isEmptyViewHeaderVisible() ? View.VISIBLE : View.GONE);
            }

            if (view.findViewById(R.id.iv_empty_view_header_back) != null) {
                // Back in the empty header goes through finishActivity, while the error header's
                // back button below calls finish directly.
                view.findViewById(R.id.iv_empty_view_header_back)
                    .setOnClickListener(new BackClickListener(this));
            }
        }
        // 1: error view
        if (stateCode == 1) {
            if (view.findViewById(R.id.ll_error_view_header) != null) {
                view.findViewById(R.id.ll_error_view_header).setVisibility(
                    owner.isErrorViewHeaderVisible() ? View.VISIBLE : View.GONE);
            }

            if (view.findViewById(R.id.iv_error_view_header_back) != null) {
                view.findViewById(R.id.iv_error_view_header_back)
                    .setOnClickListener(new FinishClickListener(this));
            }
        }
    }
}
