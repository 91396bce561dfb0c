/* Stand-in for the chaychan UIKit widgets (com.chaychan.uikit), a module no registry serves: only the members this app calls. */
package com.chaychan.uikit.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pull-to-refresh around the content given in the layout: pulling down at the top of the content
 * reveals the holder's header, and releasing it past its full height starts refreshing (the
 * delegate's onBGARefreshLayoutBeginRefreshing) until endRefreshing. With a RecyclerView given to
 * shouldHandleRecyclerViewLoadingMore, reaching its end asks the delegate to load more; when it
 * agrees the footer shows until endLoadingMore.
 */
public class BGARefreshLayout extends LinearLayout {

    public enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    public interface BGARefreshLayoutDelegate {
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private final int mTouchSlop;
    private BGARefreshLayoutDelegate mDelegate;
    private BGANewsRefreshHolder mRefreshViewHolder;
    private View mHeaderView;
    private int mHeaderHeight;
    private View mFooterView;
    private View mContentView;
    private RecyclerView mRecyclerView;
    private RefreshStatus mCurrentRefreshStatus = RefreshStatus.IDLE;
    private boolean mIsLoadingMore;
    private boolean mDragging;
    private float mDownY;

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        // The content takes the room left by the header and footer.
        if (mContentView != null) {
            mContentView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGANewsRefreshHolder refreshViewHolder) {
        mRefreshViewHolder = refreshViewHolder;
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        mHeaderView.measure(0, 0);
        mHeaderHeight = mHeaderView.getMeasuredHeight();
        addView(mHeaderView, 0);
        setHeaderPadding(-mHeaderHeight);
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
            addView(mFooterView);
        }
    }

    public void shouldHandleRecyclerViewLoadingMore(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
                    beginLoadingMore();
                }
            }
        });
    }

    public RefreshStatus getCurrentRefreshStatus() {
        return mCurrentRefreshStatus;
    }

    /**
     * Shows the header and refreshes, as a pull released past the header would.
     */
    public void beginRefreshing() {
        if (mCurrentRefreshStatus != RefreshStatus.REFRESHING && mDelegate != null && mHeaderView != null) {
            changeToRefreshing();
        }
    }

    public void endRefreshing() {
        if (mCurrentRefreshStatus == RefreshStatus.REFRESHING) {
            changeStatus(RefreshStatus.IDLE);
            setHeaderPadding(-mHeaderHeight);
        }
    }

    public void endLoadingMore() {
        if (mIsLoadingMore) {
            mIsLoadingMore = false;
            mFooterView.setVisibility(GONE);
        }
    }

    public void show() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (mHeaderView != null) {
            mHeaderView.setVisibility(GONE);
        }
    }

    private void beginLoadingMore() {
        if (!mIsLoadingMore && mFooterView != null && mDelegate != null
                && mCurrentRefreshStatus != RefreshStatus.REFRESHING
                && mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            mFooterView.setVisibility(VISIBLE);
        }
    }

    private void changeToRefreshing() {
        setHeaderPadding(0);
        changeStatus(RefreshStatus.REFRESHING);
        mDelegate.onBGARefreshLayoutBeginRefreshing(this);
    }

    private void changeStatus(RefreshStatus status) {
        mCurrentRefreshStatus = status;
        mRefreshViewHolder.handleState(status);
    }

    private void setHeaderPadding(int top) {
        mHeaderView.setPadding(0, top, 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull() && ev.getRawY() - mDownY > mTouchSlop && !canContentScrollUp()) {
                    mDragging = true;
                    mDownY = ev.getRawY();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canPull() && ev.getRawY() - mDownY > mTouchSlop) {
                    mDragging = true;
                    mDownY = ev.getRawY();
                }
                if (mDragging) {
                    // Half the finger's travel, so the header follows with some resistance.
                    int top = Math.max(-mHeaderHeight, -mHeaderHeight + (int) ((ev.getRawY() - mDownY) / 2));
                    setHeaderPadding(top);
                    RefreshStatus status = top >= 0 ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN;
                    if (status != mCurrentRefreshStatus) {
                        changeStatus(status);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mCurrentRefreshStatus == RefreshStatus.RELEASE_REFRESH) {
                        changeToRefreshing();
                    } else {
                        changeStatus(RefreshStatus.IDLE);
                        setHeaderPadding(-mHeaderHeight);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean canPull() {
        return mHeaderView != null && mDelegate != null && !mIsLoadingMore
                && mCurrentRefreshStatus != RefreshStatus.REFRESHING;
    }

    private boolean canContentScrollUp() {
        if (mRecyclerView != null && mRecyclerView.canScrollVertically(-1)) {
            return true;
        }
        View scrollable = findScrollable(mContentView);
        return scrollable != null && scrollable.canScrollVertically(-1);
    }

    private static View findScrollable(View view) {
        if (view == null || view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
