/*
 * StateView inflate listener for BaseFragment2 that, for view status 0 only, passes the inflated
 * view's textView to the fragment's onEmptyViewInflated and shows or hides tv_empty_guide_desc
 * according to the fragment's setEmptyViewTextGuideDesc result. Either child may be missing; each
 * is handled only when found.
 */
package com.valvaza.news.mctbase;

import android.view.View;
import android.widget.TextView;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.R;

class FragmentStateListener implements StateView.OnInflateListener {

    final BaseFragment2 owner;

    FragmentStateListener(BaseFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onInflate(int viewStatus, View view) {
        if (viewStatus == 0) {
            if (view.findViewById(R.id.textView) != null) {
                TextView emptyTv = (TextView) view.findViewById(R.id.textView);
                owner.onEmptyViewInflated(emptyTv);
            }
            if (view.findViewById(R.id.tv_empty_guide_desc) != null) {
                TextView guideDescTextView = (TextView) view.findViewById(R.id.tv_empty_guide_desc);
                guideDescTextView.setVisibility(owner.setEmptyViewTextGuideDesc(guideDescTextView) ? View.VISIBLE : View.GONE);
            }
        }
    }

}
