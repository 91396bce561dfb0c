/* Stand-in for the chaychan UIKit widgets (com.chaychan.uikit), a module no registry serves: only the members this app calls. */
package com.chaychan.uikit.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The views of a BGARefreshLayout, built in code: a header with a spinner and a text that follows
 * the pull (pull-down, release and refreshing texts), and, when load-more is enabled, a footer
 * with a spinner.
 */
public class BGANewsRefreshHolder {

    private final Context mContext;
    private final boolean mIsLoadingMoreEnabled;
    private int mBackgroundColorRes;
    private String mPullDownRefreshText;
    private String mReleaseRefreshText;
    private String mRefreshingText;

    private LinearLayout mHeaderView;
    private ProgressBar mHeaderProgress;
    private TextView mHeaderText;
    private View mFooterView;

    public BGANewsRefreshHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public void setRefreshViewBackgroundColorRes(int colorRes) {
        mBackgroundColorRes = colorRes;
    }

    public void setPullDownRefreshText(String text) {
        mPullDownRefreshText = text;
    }

    public void setReleaseRefreshText(String text) {
        mReleaseRefreshText = text;
    }

    public void setRefreshingText(String text) {
        mRefreshingText = text;
    }

    View getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = row();
            mHeaderProgress = new ProgressBar(mContext);
            mHeaderProgress.setLayoutParams(new LinearLayout.LayoutParams(dp(20), dp(20)));
            mHeaderText = new TextView(mContext);
            mHeaderText.setPadding(dp(8), 0, 0, 0);
            mHeaderView.addView(mHeaderProgress);
            mHeaderView.addView(mHeaderText);
            handleState(BGARefreshLayout.RefreshStatus.IDLE);
        }
        return mHeaderView;
    }

    View getLoadMoreFooterView() {
        if (mIsLoadingMoreEnabled && mFooterView == null) {
            LinearLayout footer = row();
            footer.addView(new ProgressBar(mContext), new LinearLayout.LayoutParams(dp(20), dp(20)));
            mFooterView = footer;
        }
        return mFooterView;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER);
        row.setMinimumHeight(dp(56));
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (mBackgroundColorRes != 0) {
            row.setBackgroundColor(mContext.getResources().getColor(mBackgroundColorRes));
        }
        return row;
    }

    void handleState(BGARefreshLayout.RefreshStatus status) {
        boolean refreshing = status == BGARefreshLayout.RefreshStatus.REFRESHING;
        mHeaderProgress.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        mHeaderText.setText(refreshing ? mRefreshingText
                : status == BGARefreshLayout.RefreshStatus.RELEASE_REFRESH ? mReleaseRefreshText : mPullDownRefreshText);
    }

    private int dp(int dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
