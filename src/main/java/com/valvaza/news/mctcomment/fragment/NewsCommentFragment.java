/*
 * Shows the comments for one news item in a RecyclerView, loads them page by page through the
 * presenter, and keeps row counts in step with events posted from elsewhere. initView reads the
 * arguments and builds the adapter, and onViewReady wires the click, scroll and new-comment
 * listeners. loadData and onLoadMoreRequested ask the presenter for page 1 (action 1) or the next
 * page (action 3), and the presenter answers through updateComment, which replaces or appends
 * rows. selectedPosition picks the row that the like and reply-count handlers patch. scrollState
 * and programmaticScroll record jumps made by code between the top row and the first comment, so
 * toggleScroll can alternate between the two.
 */
package com.valvaza.news.mctcomment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.comment.adapter.CommentAdapter;
import com.valvaza.news.event2.FlagBean;
import com.valvaza.news.event2.IdEvent;
import com.valvaza.news.event2.StateEvent;
import com.valvaza.news.event2.TargetEvent;
import com.valvaza.news.presenter.CommentManagePresenter;
import com.valvaza.news.comment.view.CommentListView;
import com.valvaza.news.event.FontSizeChangeEvent;
import com.valvaza.news.event.UpdateHeadEvent;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.widget.LikeHintView;
import com.valvaza.news.mctcomment.widget.LoadMoreViewStyle;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.event7.EmptyEvent;
import com.valvaza.news.video.util.VideoUtils;

import static app.event.EventTracker.AnalyticsLogger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 留言列表
 */
public class NewsCommentFragment extends BaseMvpFragment<CommentManagePresenter> implements BaseQuickAdapter.RequestLoadMoreListener, CommentListView {

    /**
     * Values of scrollState: STATE_TOP after scrollToTop and STATE_COMMENT after scrollToComment.
     * toggleScroll reads it to pick the other one.
     */
    private static final int STATE_TOP = 0;
    private static final int STATE_COMMENT = 1;

    @BindView(R.id.rl_news_content_container) LinearLayout mLlNewsContentContainer;
    @BindView(R.id.rv_comment) RecyclerView mRvComment;
    @BindView(R.id.rl_comment_total_count) RelativeLayout mRlCommentTotal;
    @BindView(R.id.btn_back) ImageView mIvBack;
    @BindView(R.id.tv_reply_count) TextView mTvTotalCount;
    /**
     * Built in initView. The EventBus handlers that use it without a null check rely on initView
     * having run before their event arrives.
     */
    CommentAdapter commentAdapter;
    Long newsId;
    Integer newsType;
    /**
     * -1 means no row is chosen, and the praise and reply-count handlers do nothing until it is
     * zero or more.
     */
    int selectedPosition = -1;
    LikeHintView praiseHintView;
    NewsCommentCallback callback;
    ReviewClickCallback itemClickCallback;
    /**
     * hasEmptyReviews changes only on page-1 loads. scrollToCommentOnLoad comes from the
     * "isToComment" argument and is used once, then cleared.
     */
    private boolean hasEmptyReviews, scrollToCommentOnLoad;
    private CommentListener commentListener;
    /**
     * Count shown in the header. Each load sets it from the record count, a posted new comment
     * adds one, and a delete takes one away.
     */
    private int totalCount;
    /**
     * Order value passed to every presenter request. It comes from the "news_order_type" argument
     * or setOrderType, and defaults to 1.
     */
    private int newsOrderType = 1;
    /**
     * Lets updateComment post EmptyEvent only after the first load this instance receives.
     */
    private boolean firstLoad = true;
    private boolean showReplyGuide = false;
    private boolean showPraiseGuide = false;
    /**
     * Running total of dy, added only while the praise guide is armed, and passed to the
     * visibility check of the praise view.
     */
    private int scrollOffset = 0;
    private int scrollState = STATE_TOP;

    /**
     * Set to true before each scroll started by code. It is package-visible, so other classes in
     * this package can read it.
     */
    boolean programmaticScroll = false;

    /**
     * Without "isToComment" or "news_order_type", initView falls back to false and 1.
     */
    public static NewsCommentFragment newInstance(long newsId, int type) {
        Bundle bundle = new Bundle();
        NewsCommentFragment fragment = new NewsCommentFragment();
        bundle.putLong("newsId", newsId);
        bundle.putInt("newsType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static NewsCommentFragment newInstance(long newsId, int type, boolean goToComment) {
        Bundle bundle = new Bundle();
        NewsCommentFragment fragment = new NewsCommentFragment();
        bundle.putLong("newsId", newsId);
        bundle.putBoolean("isToComment", goToComment);
        bundle.putInt("newsType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets every argument that initView reads.
     */
    public static NewsCommentFragment newInstance(long newsId, int type, boolean goToComment, int newsOrderType) {
        Bundle bundle = new Bundle();
        NewsCommentFragment fragment = new NewsCommentFragment();
        bundle.putLong("newsId", newsId);
        bundle.putBoolean("isToComment", goToComment);
        bundle.putInt("newsType", type);
        bundle.putInt("news_order_type", newsOrderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reloads page 1 at once, so it needs the presenter and the adapter to exist already.
     */
    public void setOrderType(int orderType) {
        newsOrderType = orderType;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPraiseStatus(FlagBean flagBean) {
        // True adds one to the row's support count and false takes one away, so 7 becomes 8 or 6.
        // The whole list is then redrawn.
        if (selectedPosition >= 0) {
            commentAdapter.getItem(selectedPosition).setIs_praise(flagBean.isFlag());
            if (flagBean.isFlag()) {
                int count = commentAdapter.getItem(selectedPosition).getSupport_count() + 1;
                commentAdapter.getItem(selectedPosition).setSupport_count(count);
            } else {
                int count = commentAdapter.getItem(selectedPosition).getSupport_count() - 1;
                commentAdapter.getItem(selectedPosition).setSupport_count(count);
            }
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReplyCountEvent(StateEvent state) {
        if (selectedPosition >= 0) {
            // State 3 removes the selected row and posts the news id through IdEvent. Any other
            // state only adjusts the reply count.
            if (state.getState() == 3) {
                commentAdapter.remove(selectedPosition);
                IdEvent.postId(newsId);
            } else {
                // 1 add, 2 sub
                int reviewCount = commentAdapter.getItem(selectedPosition).getReview_count();
                if (state.getState() == 1) {
                    reviewCount++;
                } else if (state.getState() == 2) {
                    reviewCount--;
                }
                commentAdapter.getItem(selectedPosition).setReview_count(reviewCount);
            }
            commentAdapter.notifyDataSetChanged();
            // For type 8 the list scrolls back to the row that was changed.
            if (newsType == 8) {
                mRvComment.smoothScrollToPosition(selectedPosition);
            }
        }
    }

    /**
     * Sticky, so an update posted before this fragment registered is still delivered. The null
     * check covers delivery before initView has built the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(UpdateHeadEvent event) {
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        if (commentAdapter != null) {
            commentAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFontSizeChangeEvent(FontSizeChangeEvent e) {
        // Default 1; as in initView, a stored level of 0 is mapped to 2.
        int fontSizeLevel = SharedPrefUtils.getNoClearInt(getContext(), "font_size", 1);
        // For example, a stored level of 3 stays 3.
        commentAdapter.setReplyDisplayCount(fontSizeLevel == 0 ? 2 : fontSizeLevel);
    }

    @Override
    public void onViewReady() {
        commentAdapter.setOnItemChildClickListener(new CommentChildClickListener(this));
        commentAdapter.setOnItemClickListener(new CommentItemClickListener2(this));
        commentAdapter.setOnItemLongClickListener(new CommentItemLongClickListener2(this));
        // callback is set only when the host activity implements NewsCommentCallback, so without
        // one no scroll listener is added.
        if (callback != null) {
            mRvComment.addOnScrollListener(new CommentScrollListener2(this));
        }

        // The observer is tied to the view lifecycle. Each value it receives counts as a new
        // comment: a total of 12 becomes 13, the comment goes in at the top, and the list scrolls
        // to it.
        AnalyticsLogger.get("comment_short_video_success", false).observe(this.getViewLifecycleOwner(), o -> {
            totalCount = totalCount + 1;
            mTvTotalCount.setText(String.format(getString(R.string.gallery_comment_title_count),
                VideoUtils.formatPlayCount(totalCount, null)));
            addReview((Comment.ReviewListBean) o);
            mRvComment.smoothScrollToPosition(0);
        });
    }

    @Override
    protected void loadData() {
        // Always page 1 with action 1, so updateComment replaces the list instead of appending to
        // it.
        presenter.loadCommentList(1, newsId, 1, newsOrderType, newsType);
    }

    @Override
    public void onLoadFinished() {
        // Flips the like state of the row stored as the reply target. The text view's tag holds
        // its count as a string.
        commentAdapter.clearReplyTarget();
        if (commentAdapter.getReplyTextView() != null) {
            // A selected view loses its like, so tag "5" becomes 4. At zero or below, the text
            // shows the praise label instead of a number.
            if (commentAdapter.getReplyTextView().isSelected()) {
                commentAdapter.getReplyTextView().setSelected(false);
                int count = Integer.valueOf(commentAdapter.getReplyTextView().getTag().toString()) - 1;
                commentAdapter.getReplyTextView().setTag(count + "");
                commentAdapter.getItem(commentAdapter.getReplyPosition()).setSupport_count(count);
                commentAdapter.getItem(commentAdapter.getReplyPosition()).setIs_praise(false);
                if (count <= 0) {
                    commentAdapter.getReplyTextView().setText(AppUtils.getString(R.string.praise));
                } else {
                    commentAdapter.getReplyTextView().setText(count + "");
                }
            } else {
                // Otherwise this adds a like, reading the count from the tag. For example, tag "4"
                // becomes 5.
                commentAdapter.getReplyTextView().setSelected(true);
                int count = Integer.valueOf(commentAdapter.getReplyTextView().getTag().toString()) + 1;
                commentAdapter.getReplyTextView().setTag(count + "");
                commentAdapter.getItem(commentAdapter.getReplyPosition()).setSupport_count(count);
                commentAdapter.getItem(commentAdapter.getReplyPosition()).setIs_praise(true);
                if (count <= 0) {
                    commentAdapter.getReplyTextView().setText(AppUtils.getString(R.string.praise));
                } else {
                    commentAdapter.getReplyTextView().setText(count + "");
                }
            }
        }
    }

    @Override
    public void onListRefreshed() {
        commentAdapter.clearReplyTarget();
    }

    @Override
    public void initData() {
        if (FontUtils2.isDarkMode(getContext())) {
            switch (newsType) {
                case 1:
                    mLlNewsContentContainer.setBackgroundColor(AppUtils.getColor(R.color.detail_content_background));
                    break;
                case 2:
                    mLlNewsContentContainer.setBackgroundColor(AppUtils.getColor(R.color.gallery_background));
                    break;
            }
        }
    }

    @Override
    public void initView(View view) {
        // Reads arguments set by newInstance. A missing "newsType" becomes -1, which matches none
        // of the type-specific branches.
        newsId = getArguments().getLong("newsId");
        scrollToCommentOnLoad = getArguments().getBoolean("isToComment", false);
        newsType = getArguments().getInt("newsType", -1);
        newsOrderType = getArguments().getInt("news_order_type", 1);
        mRvComment.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Stops the list from taking focus when it is shown.
        mRvComment.setFocusableInTouchMode(false);
        mRvComment.clearFocus();

        commentAdapter = new CommentAdapter(1, newsType, false);
        int fontSizeLevel = SharedPrefUtils.getNoClearInt(getContext(), "font_size", 1);
        // Level 0 is shown as 2, and any other level is passed through unchanged.
        commentAdapter.setReplyDisplayCount(fontSizeLevel == 0 ? 2 : fontSizeLevel);
        mRvComment.setAdapter(commentAdapter);
        // A header is added only when the host supplies one. setHeaderFooterEmpty(true, false)
        // keeps it visible while the list is empty, and any failure here is ignored.
        if (callback != null && callback.getHeaderView() != null) {
            try {
                commentAdapter.setHeaderView(callback.getHeaderView());
                commentAdapter.setHeaderFooterEmpty(true, false);
            } catch (Exception ignored) {
            }
        }
        commentAdapter.setLoadMoreView(new LoadMoreViewStyle(newsType));
        // Reaching the end of the list calls onLoadMoreRequested on this fragment.
        commentAdapter.setOnLoadMoreListener(this, mRvComment);

        // Uses the activity field inherited from the base fragment.
        praiseHintView = new LikeHintView(activity);
        praiseHintView.setHintText(AppUtils.getString(R.string.like_plus_one), AppUtils.getColor(R.color.comment_text_red), 12);

        // Only type 8 shows the total-count bar. Its back button posts the close event to the
        // analytics logger.
        if (newsType == 8) {
            mRlCommentTotal.setVisibility(View.VISIBLE);
            mTvTotalCount.setText(
                String.format(getString(R.string.gallery_comment_title_count), VideoUtils.formatPlayCount(totalCount, null)));
            mIvBack.setOnClickListener(v -> {
                AnalyticsLogger.post("click_short_video_comment_list_close", true);
            });
        }
    }

    @Override
    public void updateComment(int actionType, Comment bean) {
        // The header total is refreshed on every load while the count view is bound.
        if (mTvTotalCount != null) {
            this.totalCount = bean.getRecord_count();
            mTvTotalCount.setText(
                String.format(getString(R.string.gallery_comment_title_count), VideoUtils.formatPlayCount(totalCount, null)));
        }
        // Action 1 resets the page to 1, sets the empty view and replaces the rows. Both branches
        // set the same data and differ only in hasEmptyReviews.
        if (actionType == 1) {
            commentAdapter.setPage(1);
            commentAdapter.setEmptyView(R.layout.layout_comment_empty);
            if (bean.getReview_list() == null || bean.getReview_list().isEmpty()) {
                hasEmptyReviews = true;
                commentAdapter.setNewData(bean.getReview_list());
            } else {
                hasEmptyReviews = false;
                commentAdapter.setNewData(bean.getReview_list());
            }
            // The first-comment jump runs only after the first page-1 load that follows creation
            // with "isToComment" true.
            if (scrollToCommentOnLoad) {
                scrollToComment();
                scrollToCommentOnLoad = false;
            }
            TargetEvent.postTarget(newsId, bean.getRecord_count());
            if (newsType == 8) {
                mRvComment.smoothScrollToPosition(0);
            }
        } else if (actionType == 3) {
            commentAdapter.setPage(commentAdapter.getPage() + 1);
            commentAdapter.addData(bean.getReview_list());
            commentAdapter.loadMoreComplete();
        }
        // A null or empty page ends load-more under either action, so no further page is
        // requested.
        if (bean.getReview_list() == null || bean.getReview_list().size() == 0) {
            commentAdapter.loadMoreEnd();
        }
        if (callback != null) {
            callback.onCommentsLoaded();
        }
        if (commentListener != null) {
            commentListener.onCommentUpdated(bean);
        }
        // EmptyEvent is posted only once per instance, after the first load.
        if (firstLoad) {
            firstLoad = false;
            EventBus.getDefault().post(new EmptyEvent());
        }

        if (mTvTotalCount != null) {
            AnalyticsLogger.post("comment_short_video_total_refresh", totalCount);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            callback = (NewsCommentCallback) context;
        } catch (ClassCastException e) {
            Log.e("NewsCommentFragment", "not implements OnNewsCommentCallback");
        }
        try {
            itemClickCallback = (ReviewClickCallback) context;
        } catch (ClassCastException e) {
            Log.e("NewsCommentFragment", "not implements onNewsCommentItemClickCallback");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onLoadMoreRequested() {
        if (presenter != null) {
            presenter.loadCommentList(3, newsId, commentAdapter.getPage() + 1,
                newsOrderType, newsType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_comment;
    }

    /**
     * Reflects only the most recent page-1 load.
     */
    public boolean isEmptyList() {
        return hasEmptyReviews;
    }

    /**
     * Places adapter position 1, the row after the header when a header is set, 55dp below the
     * top.
     */
    public void scrollToComment() {
        if (mRvComment != null) {
            programmaticScroll = true;
            LinearLayoutManager manager = (LinearLayoutManager)mRvComment.getLayoutManager();
            manager.scrollToPositionWithOffset(1, AppUtils.dpToPx(55));
            scrollState = STATE_COMMENT;
        }
    }

    /**
     * scrollToPositionWithOffset(0, 0) follows scrollToPosition so the first row ends exactly at
     * the top edge.
     */
    public void scrollToTop() {
        if (mRvComment != null) {
            programmaticScroll = true;
            mRvComment.scrollToPosition(0);
            LinearLayoutManager manager = (LinearLayoutManager)mRvComment.getLayoutManager();
            manager.scrollToPositionWithOffset(0, 0);
            scrollState = STATE_TOP;
        }
    }

    /**
     * Returns true when it moved to the comments and false when it moved back to the top.
     */
    public boolean toggleScroll() {
        if (scrollState == STATE_TOP) {
            scrollToComment();
            return true;
        } else {
            scrollToTop();
            return false;
        }
    }

    // Lets the scroll listener reach the private praise guide check.
    static void requestPraiseGuide(NewsCommentFragment fragment, LinearLayoutManager layoutManager, int dy) {
        fragment.showPraiseGuide(layoutManager, dy);
    }

    /**
     * Fills in the time label and the author fields from MemberInfo, then inserts the comment at
     * position 0.
     */
    public void addReview(Comment.ReviewListBean comment) {
        comment.setReview_time_format(AppUtils.getString(R.string.recent_time));
        comment.setHead_img(MemberInfo.getHeadImg());
        comment.setMember_name(MemberInfo.getMemberName());
        comment.setNick_name(MemberInfo.getNickname());
        comment.setIs_certification(MemberInfo.getIsCertification());
        commentAdapter.addData(0, comment);
        // When this comment is the only row, load-more is completed and ended so the footer does
        // not ask for more pages.
        if (commentAdapter.getData().size() == 1) {
            commentAdapter.loadMoreComplete();
            commentAdapter.loadMoreEnd();
        }
        mRvComment.scrollToPosition(0);
        programmaticScroll = true;
    }

    /**
     * Loads page 1 for the new id and resets the list to the top.
     */
    public void setNewsId(Long newsId) {
        this.newsId = newsId;
        loadData();
        scrollToTop();
    }

    /**
     * The values match the action codes 1 and 3 passed to loadCommentList. For 1, a retry empty
     * view with a click listener is shown. For 3, load-more is marked as failed.
     */
    @Override
    public void onItemRemoved(int adapterPosition) {
        if (adapterPosition == 1) {
            commentAdapter.setEmptyView(R.layout.layout_comment_no_net_retry);
            commentAdapter.getEmptyView().setOnClickListener(new CloseClickListener(this));
        } else if (adapterPosition == 3) {
            commentAdapter.loadMoreFail();
        }
    }

    /**
     * Removes the row at position, lowers the total, for example from 10 to 9, posts the news id
     * and shows the delete-success toast. For type 8 it also posts a delete event to the analytics
     * logger.
     */
    @Override
    public void onItemLiked(int position) {
        commentAdapter.remove(position);
        if (newsType == 8) {
            AnalyticsLogger.post("delete_short_video", true);
        }
        totalCount = totalCount - 1;
        mTvTotalCount.setText(
            String.format(getString(R.string.gallery_comment_title_count), VideoUtils.formatPlayCount(totalCount, null)));
        IdEvent.postId(newsId);
        AppUtils.showToastStringRes(R.string.delete_success);
    }

    /**
     * For action 1 the loading layout is shown as the empty view. Other values are ignored.
     */
    @Override
    public void onItemShared(int adapterPosition) {
        if (adapterPosition == 1) {
            commentAdapter.setEmptyView(R.layout.view_comment_loading);
        }
    }

    @Override
    protected CommentManagePresenter resetState() {
        return new CommentManagePresenter(this);
    }

    /**
     * Each guide shows at most once after being armed, because its method disarms the flag after
     * it shows the pop.
     */
    public void setPraiseGuideEnabled(boolean enabled) {
        this.showPraiseGuide = enabled;
    }

    public void setReplyGuideEnabled(boolean enabled) {
        this.showReplyGuide = enabled;
    }

    /**
     * While armed, anchors the reply pop inside position 1's comment row. It runs when the list is
     * idle (dy 0) or scrolling down (dy above 0), as long as some row past position 0 is visible.
     */
    final void showReplyGuide(LinearLayoutManager layoutManager, int dy) {
        if (showReplyGuide) {
            int last = layoutManager.findLastVisibleItemPosition();
            if (dy == 0 && last > 0) {
                if (mRvComment.getAdapter().getItemCount() > 0) {
                    LinearLayoutManager manager = layoutManager;
                    RelativeLayout parent = manager.findViewByPosition(1).findViewById(R.id.rlCommentParent);
                    if (parent == null) {
                        return;
                    }
                    View lastPoint = parent.findViewById(R.id.tv_time);
                    // The pop starts 16dp to the right of the time view. For example, a right edge
                    // of 200px at a density of 2 gives 232px.
                    int left = lastPoint.getRight() + AppUtils.dpToPx(16);
                    RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // The negative bottom margin pulls the pop 12dp down onto the info row it sits
                    // above.
                    params.setMargins(left, 0, 0, AppUtils.dpToPx(-12));
                    params.addRule(RelativeLayout.ABOVE, R.id.ll_comment_info);

                    GuidePopHelper.getInstance().showGuidePop(getActivity(), parent, params,
                        1003, AppUtils.getString(R.string.reply_guide));

                    // Records that this guide has been shown, then disarms it.
                    GuidePopHelper.getInstance().updateGuideState(getActivity(),
                        4098, true, "guide_pop_video_detail");

                    this.showReplyGuide = false;
                }
            } else {
                if (dy > 0 && last > 0 && mRvComment.getAdapter().getItemCount() > 0) {
                    LinearLayoutManager manager = layoutManager;
                    View firstCommentRow = manager.findViewByPosition(1);
                    if (firstCommentRow == null) {
                        return;
                    }
                    RelativeLayout parent = firstCommentRow.findViewById(R.id.rlCommentParent);
                    if (parent == null) {
                        return;
                    }
                    View lastPoint = parent.findViewById(R.id.tv_time);
                    int left = lastPoint.getRight() + AppUtils.dpToPx(16);
                    RelativeLayout.LayoutParams params =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    params.setMargins(left, 0, 0, AppUtils.dpToPx(-12));
                    params.addRule(RelativeLayout.ABOVE, R.id.ll_comment_info);

                    GuidePopHelper.getInstance().showGuidePop(getActivity(), parent, params,
                        1003, AppUtils.getString(R.string.reply_guide));

                    GuidePopHelper.getInstance().updateGuideState(getActivity(),
                        4098, true, "guide_pop_video_detail");

                    this.showReplyGuide = false;
                }
            }
        }
    }

    /**
     * While armed, accumulates scroll and checks only when position 0 is the first visible row,
     * its praise view counts as visible for the current offset, and its web view is visible.
     */
    private void showPraiseGuide(LinearLayoutManager layoutManager, int dy) {
        if (showPraiseGuide) {
            scrollOffset += dy;
            int first = layoutManager.findFirstVisibleItemPosition();
            if (first == 0) {
                View itemView = layoutManager.findViewByPosition(first);
                if (itemView == null) return;
                View praiseView = itemView.findViewById(R.id.iv_praise);
                View contentWebView = itemView.findViewById(R.id.webView);
                if (praiseView == null || !AppUtils.isViewVisible(getActivity(), praiseView, scrollOffset)
                    || contentWebView == null || contentWebView.getVisibility() != View.VISIBLE) {
                    return;
                }
                RelativeLayout parent = itemView.findViewById(R.id.rlParent);
                if (parent == null) {
                    return;
                }
                View francView = parent.findViewById(R.id.rl_praise_fav);
                View moreView = parent.findViewById(R.id.iv_praise);
                RelativeLayout.LayoutParams params =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The right margin is the display width minus the praise view's right edge, for
                // example 1080 - 1000 = 80px, so the pop's right side lines up with that view. Its
                // top sits at the bottom of rl_praise_fav.
                params.setMargins(0, francView.getBottom(), AppUtils.getDisplayWidth() - moreView.getRight(), 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                GuidePopHelper.getInstance().showGuidePop(getActivity(), parent, params,
                    1002, AppUtils.getString(R.string.like_guide));

                // Records that this guide has been shown, then disarms it.
                GuidePopHelper.getInstance().updateGuideState(getActivity(), 4097, true, "guide_pop_video_detail");

                this.showPraiseGuide = false;
            }
        }
    }

    /**
     * Implemented by the host activity and picked up in onAttach.
     */
    public interface ReviewClickCallback {
        void onReviewClick(Comment.ReviewListBean review);
    }

    /**
     * The host supplies the header view, is told after each load, and receives scroll callbacks.
     */
    public interface NewsCommentCallback {
        void onCommentsLoaded();

        void onScrolled(RecyclerView recyclerView, int dx, int dy, boolean allowTopMenu);

        View getHeaderView();
    }

    /**
     * When set, it receives every Comment passed to updateComment.
     */
    public interface CommentListener {
        void onCommentUpdated(Comment comment);
    }
}
