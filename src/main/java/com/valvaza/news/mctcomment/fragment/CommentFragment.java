/*
 * Shows one comment at the top and the list of reviews loaded for it below. initView reads the
 * arguments, builds a header from the passed comment and attaches it to the adapter. loadData then
 * asks the presenter for the first page or, when the caller flagged that there are none, posts an
 * empty result to the main thread. The presenter answers through the view callbacks, keyed by load
 * type: 1 for a first page, 3 for a scrolled page, and typeNormal or typeGallery for actions on
 * the header or the adapter's current reply target. One sortComment instance is shared by first
 * loads, pages, additions and removals. Own comments arrive as bus events, and record counts and
 * header like state go out as bus events.
 */
package com.valvaza.news.mctcomment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.comment.adapter.CommentAdapter;
import com.valvaza.news.event2.FlagBean;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.event2.StateEvent;
import com.valvaza.news.event2.ValueBean;
import com.valvaza.news.presenter.ReviewManagePresenter;
import com.valvaza.news.comment.view.CommentActionView;
import com.valvaza.news.event.UpdateHeadEvent;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctcomment.activity.CommentDetailFragment;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.entity.SortComment;
import com.valvaza.news.mctcomment.widget.CommentDetailBottomBarLayout;
import com.valvaza.news.mctcomment.widget.LikeHintView;
import com.valvaza.news.mctcomment.widget.LoadMoreViewStyle;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.TextViewUtils;
import com.valvaza.news.video.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseMvpFragment<ReviewManagePresenter> implements CommentActionView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_comment)
    RecyclerView mRvComment;                                    //点评列表
    @BindView(R.id.layout_comment_bar)
    CommentDetailBottomBarLayout mCommentDetailBottomBarLayout;     //底栏
    /**
     * Created in initView. Every presenter callback below uses it, so callbacks must not arrive
     * before initView has run.
     */
    CommentAdapter commentAdapter;
    CommentHeaderViewHolder headerViewHolder;
    LikeHintView likeHintView;//点赞和取消点赞时短暂的提示view
    Comment.ReviewListBean comment;             //报道详情跳转过来comment
    long newsId;                         //文章id
    int newsType;                        //文章类型
    private SortComment sortComment;                                //评论排序类

    /**
     * Gets scroll offsets. onAttach takes it from the activity first, then from the parent
     * fragment, so the parent wins when both implement it. It stays null when neither does, and
     * then no scroll listener is added.
     */
    OnCommentCallback callback;

    ShareRequestBean shareRequest;                                  //分享请求所需的bean

    private int fontSize;       //字体大小
    /**
     * Set from the isNoComment argument in initView and cleared by the first loadData, so only the
     * first load skips the presenter.
     */
    private boolean noComment = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void loadData() {
        // No request is made here. An empty Comment with record count 0 is posted to the main
        // handler, so it is handled after the current call returns rather than inline.
        if (noComment) {
            noComment = false;
            Comment comment = new Comment();
            comment.setRecord_count(0);
            comment.setReview_list(new ArrayList<>());
            BaseApplication.getMainHandler().post(new OpenCommentRunnable(this, comment));
        } else {
            // Load type 1 with page 1. onLoadMoreRequested uses load type 3 with the adapter's
            // page plus one.
            presenter.loadReviewList(1, Integer.valueOf(comment.getReview_id()), 1, newsId, newsType);
        }

    }

    /**
     * Only resets state: typeNormal clears the header's top-delete flag, and typeGallery clears
     * the adapter's reply target.
     */
    @Override
    public void onLiked(int loadType) {
        if (loadType == ReviewManagePresenter.typeNormal)
            headerViewHolder.setTopDeleteEnabled(false);

        if (loadType == ReviewManagePresenter.typeGallery)
            commentAdapter.clearReplyTarget();
    }

    @Override
    public void onSendSuccess() {
        hideLoading2();
        AppUtils.showToastStringRes(R.string.news_info_error);
    }

    @Override
    public void onSendFailed() {
        getProgressDialog();

    }

    /**
     * Toggles the like state of either the header count view (typeNormal) or the adapter's current
     * reply view (typeGallery). The count is read from the view's tag, not its text, because the
     * text may show the praise label or a formatted number. The tag must hold a numeric string.
     */
    @Override
    public void onDeleted(int loadType) {
        TextView deleteView = null;

        if (loadType == ReviewManagePresenter.typeNormal) {
            headerViewHolder.setTopDeleteEnabled(false);
            deleteView = headerViewHolder.getLikeCountView();
            // The bottom bar and the FlagBean event get the state after the toggle below, which is
            // why the current selection is negated.
            mCommentDetailBottomBarLayout.setLikeButtonStatus(!deleteView.isSelected());
            postLikeStatus(!deleteView.isSelected());
        }

        if (loadType == ReviewManagePresenter.typeGallery) {
            commentAdapter.clearReplyTarget();
            deleteView = commentAdapter.getReplyTextView();
        }

        if (deleteView != null) {
            if (deleteView.isSelected()) {
                deleteView.setSelected(false);
                // Example: tag "3" while selected becomes "2" and the text shows 2. Tag "1"
                // becomes "0", and the text falls back to the praise label.
                int likeCount = Integer.valueOf(deleteView.getTag().toString()) - 1;
                deleteView.setTag("" + likeCount);
                if (likeCount <= 0) {
                    deleteView.setText(AppUtils.getString(R.string.praise));
                } else
                    deleteView.setText(likeCount + "");

                if (loadType == ReviewManagePresenter.typeGallery) {
                    // The bound item is updated as well, so rebinding that row shows the same
                    // count and state.
                    commentAdapter.getItem(commentAdapter.getReplyPosition()).setSupport_count(likeCount);
                    commentAdapter.getItem(commentAdapter.getReplyPosition()).setIs_praise(false);
                }
            } else {
                deleteView.setSelected(true);
                int likeCount = Integer.valueOf(deleteView.getTag().toString()) + 1;
                deleteView.setTag("" + likeCount);
                // No praise-label check is needed here: starting from a tag of 0 or more, the
                // count is at least 1.
                deleteView.setText(likeCount + "");

                if (loadType == ReviewManagePresenter.typeGallery) {
                    commentAdapter.getItem(commentAdapter.getReplyPosition()).setSupport_count(likeCount);
                    commentAdapter.getItem(commentAdapter.getReplyPosition()).setIs_praise(true);
                }
            }
        }

    }

    @Override
    protected ReviewManagePresenter resetState() {
        return new ReviewManagePresenter(this);
    }

    @Override
    public void initView(View rootView) {
        mRvComment.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        //去掉默认获取焦点
        mRvComment.setFocusableInTouchMode(false);
        mRvComment.clearFocus();
        // The comment argument must be present. bindComment and the bottom bar's like state read
        // it directly.
        comment = (Comment.ReviewListBean) getArguments().getSerializable("comment");
        NewsDetailBean news = (NewsDetailBean) getArguments().getSerializable("news");

        // Defaults to true. When false, the header stays attached but hidden, and
        // setHeaderFooterEmpty below also gets false, so the header is not shown alongside an
        // empty view.
        boolean isShowCommentTop = getArguments().getBoolean("isShowCommentTop", true);

        noComment = getArguments().getBoolean("isNoComment", false);

        headerViewHolder = new CommentHeaderViewHolder(activity);
        headerViewHolder.bindComment(comment);
        if (!isShowCommentTop) {
            headerViewHolder.getRootView().setVisibility(View.GONE);
        }

        // A news object, passed by newInstanceWithNews, supplies the id and type. Otherwise they
        // come from the id arguments, and each is -1 when absent.
        if (news != null) {
            headerViewHolder.bindNews(news);
            newsId = news.getNews_id();
            newsType = news.getNews_type();
        } else {
            newsId = getArguments().getLong("newsId", -1);
            newsType = getArguments().getInt("newsType", -1);
        }

        commentAdapter = new CommentAdapter(2, newsType, true);

        mCommentDetailBottomBarLayout.setLikeButtonStatus(comment.isIs_praise());

        // Type 8 hides share, like and voice in the bottom bar. The same value decides in
        // onFollowed whether to dismiss a parent fragment or finish the activity.
        if (newsType == 8) {
            mCommentDetailBottomBarLayout.setShareViewVisible(false);
            mCommentDetailBottomBarLayout.setLikeViewVisible(false);
            mCommentDetailBottomBarLayout.setVoiceVisible(false);
        }

        commentAdapter.addHeaderView(headerViewHolder.getRootView());

        // The default when nothing is stored is 1, and a stored 0 becomes 2, so the adapter never
        // gets 0. The header constructor applies the same rule.
        fontSize = SharedPrefUtils.getNoClearInt(getContext(), "font_size", 1);
        if (fontSize == 0) {
            fontSize = 2;
        }
        commentAdapter.setReplyDisplayCount(fontSize);

        mRvComment.setAdapter(commentAdapter);
        commentAdapter.setLoadMoreView(new LoadMoreViewStyle(newsType));
        // The list view is passed along so the adapter can trigger onLoadMoreRequested as it
        // scrolls.
        commentAdapter.setOnLoadMoreListener(this, mRvComment);
        commentAdapter.setHeaderFooterEmpty(isShowCommentTop, false);

        likeHintView = new LikeHintView(activity);
        likeHintView.setHintText(AppUtils.getString(R.string.like_plus_one),
                AppUtils.getColor(R.color.comment_text_red),
                12);
        // Created last, so any load callback, which uses sortComment, must come after initView.
        sortComment = new SortComment();
    }

    @Override
    public void onViewReady() {
        commentAdapter.setOnItemChildClickListener(new CommentItemChildClickListener(this));

        commentAdapter.setOnItemChildLongClickListener(new CommentItemChildLongClickListener(this));

        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));

        commentAdapter.setOnItemLongClickListener(new CommentItemLongClickListener(this));

        if (null != headerViewHolder) {
            headerViewHolder.mTvCommentLikeCount.setOnClickListener(new HeaderLikeClickListener(this));
            headerViewHolder.getTopDeleteView().setOnClickListener(new CommentMoreClickListener(this));
        }

        mCommentDetailBottomBarLayout.setOnCommentBarClickListener(new BottomBarActionListener(this));

        if (null != callback) {
            mRvComment.addOnScrollListener(new CommentScrollListener(this));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with unregistration in onDestroy, not onStop, so bus events
        // still reach the fragment while it is stopped.
        registerEventBus(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FontUtils2.attachActivity(getActivity());
        try {
            callback = (OnCommentCallback) context;
        } catch (ClassCastException e) {
            Log.e("CommentFragment", "not implements OnCommentCallback");
        }
        // Checked second, so a parent fragment implementing the interface replaces the activity as
        // the callback.
        if (null != getParentFragment()) {
            try {
                callback = (OnCommentCallback) getParentFragment();
            } catch (ClassCastException e) {
                Log.e("CommentFragment", "not implements OnCommentCallback");
            }
        }
    }

    /**
     * Sticky: on registration, the last posted event of this type is delivered at once. The list
     * is then redrawn with any head change made while the fragment was not registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(UpdateHeadEvent updateHeadEvent) {
        commentAdapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent userInfoEvent) {
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number comes from the adapter, which onCommentUpdated advances only after a
        // non-empty page arrives. An empty or failed page leaves it unchanged, so the next request
        // asks for the same page.
        presenter.loadReviewList(3, Integer.valueOf(comment.getReview_id()), commentAdapter.getPage() + 1, newsId, newsType);
    }

    /**
     * Everything goes into arguments, so the values survive the fragment being recreated. No news
     * object is stored, so initView takes the ids from newsId and newsType.
     */
    public static CommentFragment newInstanceWithOptions(Comment.ReviewListBean review, boolean isShowCommentTop, long news_id, int news_type, boolean noComment) {
        Bundle args = new Bundle();
        CommentFragment fragment = new CommentFragment();
        args.putSerializable("comment", review);
        args.putBoolean("isShowCommentTop", isShowCommentTop);
        args.putLong("newsId", news_id);
        args.putInt("newsType", news_type);
        args.putBoolean("isNoComment", noComment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Like newInstanceWithOptions, but without isShowCommentTop, so initView falls back to true
     * and shows the header.
     */
    public static CommentFragment newInstanceWithIds(Comment.ReviewListBean review, long news_id, int news_type, boolean noComment) {
        Bundle args = new Bundle();
        CommentFragment fragment = new CommentFragment();
        args.putSerializable("comment", review);
        args.putLong("newsId", news_id);
        args.putInt("newsType", news_type);
        args.putBoolean("isNoComment", noComment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No isNoComment flag is stored, so loadData always asks the presenter. The ids come from the
     * news object.
     */
    public static CommentFragment newInstanceWithNews(Comment.ReviewListBean review, NewsDetailBean news) {
        Bundle args = new Bundle();
        CommentFragment fragment = new CommentFragment();
        args.putSerializable("comment", review);
        args.putSerializable("news", news);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * At priority 9, this subscriber sees the event before lower-priority subscribers on the
     * posting thread, and cancelEventDelivery stops it from reaching them. POSTING mode runs
     * addMyComment on the thread that posted, which must be the main thread because it touches
     * views.
     */
    @Subscribe(priority = 9, threadMode = ThreadMode.POSTING)
    public void onAddCommentSuccessEvent(ReviewEvent reviewEvent) {
        EventBus.getDefault().cancelEventDelivery(reviewEvent);
        addMyComment(reviewEvent.getReview());
    }

    @Override
    public void onCommentUpdated(int loadType, Comment comment) {
        if (loadType == 1) {
            commentAdapter.setPage(1);
            if (comment.getReview_list().isEmpty()) {
                commentAdapter.setEmptyView(R.layout.layout_replay_empty);
                commentAdapter.setNewData(comment.getReview_list());
            } else {
                // Reset only before a first page. Pages at load type 3 are sorted without it.
                sortComment.reStore();
                sortComment.sortReviewList(comment.getReview_list());
                // The adapter gets its own ArrayList, separate from the list sortComment returns.
                List<Comment.ReviewListBean> sortedList = new ArrayList<>(sortComment.getSorted_review_list());
                commentAdapter.setNewData(sortedList);
            }
            postRecordCount(comment.getRecord_count());
        } else if (loadType == 3)
            if (comment.getReview_list().isEmpty()) {
                commentAdapter.loadMoreFail();
            } else {
                commentAdapter.setPage(commentAdapter.getPage() + 1);
                sortComment.sortReviewList(comment.getReview_list());
                commentAdapter.addData(sortComment.getSorted_review_list());
                commentAdapter.loadMoreComplete();
            }
        // Runs for every load type. An empty result ends load-more, so an empty third-type page
        // gets loadMoreFail followed by loadMoreEnd.
        if (null == comment.getReview_list() || comment.getReview_list().size() == 0) {
            commentAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onReported(int loadType) {
        if (loadType == 1) {
            commentAdapter.setEmptyView(R.layout.layout_comment_no_net_retry);
            commentAdapter.getEmptyView().setOnClickListener(new CommentRetryClickListener(this));
        } else if (loadType == 3) {
            commentAdapter.loadMoreFail();
        }

    }

    @Override
    public void onFollowed(int loadType) {
        if (loadType >= 0) {
            commentAdapter.removeComment(loadType, sortComment);
            StateEvent.postStateTwo();
        } else {
            StateEvent.postStateThree();
            if (newsType == 8) {
                if (getParentFragment() != null && getParentFragment() instanceof CommentDetailFragment) {
                    ((CommentDetailFragment) getParentFragment()).dismiss();
                }
            } else {
                getActivity().finish();
            }
        }
        AppUtils.showToastStringRes(R.string.delete_success);
    }

    @Override
    public void onBlocked(int loadType) {
        if (loadType == 1)
            commentAdapter.setEmptyView(R.layout.view_comment_loading);
    }

    /**
     * Author fields come from the signed-in member, and the time shows a "recent" label, since the
     * event's review is displayed before any reload.
     */
    public void addMyComment(Comment.ReviewListBean reviewList) {
        reviewList.setReview_time_format(AppUtils.getString(R.string.recent_time));
        reviewList.setNick_name(MemberInfo.getNickname());
        reviewList.setHead_img(MemberInfo.getHeadImg());
        reviewList.setMember_name(MemberInfo.getMemberName());
        reviewList.setIs_certification(MemberInfo.getIsCertification());
        AppUtils.showShortToast(AppUtils.getString(R.string.comment_send_success));

        // The first own comment inserts a heading row (review id -1, carrying the title text) at
        // index 0 and the comment at index 1. Later ones go to index 1, right below the heading,
        // so the newest is on top.
        if (sortComment.hasMyComment()) {
            commentAdapter.addData(1, reviewList);
        } else {
            Comment.ReviewListBean head = new Comment.ReviewListBean();
            head.setReview_id(-1);
            head.setReview_content(AppUtils.getString(R.string.my_comment_title));
            List<Comment.ReviewListBean> list = new ArrayList<>();
            list.add(head);
            list.add(reviewList);
            commentAdapter.addData(0, list);
            sortComment.setHasMyComment();
        }
        //滚动到新插入的评论
        mRvComment.scrollToPosition(1);
        //如果是第一条评论 置顶 不显示加载信息 并且禁止滚动加载更多
        if (commentAdapter.getData().size() == 2) {
            commentAdapter.loadMoreComplete();
            commentAdapter.loadMoreEnd();
        }
        StateEvent.postStateOne();
    }

    @Override
    public void showShareDialog(final ShareRequestBean shareBean) {
        hideLoading2();
        // A share needs a link. Without one, only an error toast shows and shareRequest keeps its
        // previous value.
        if (!TextUtils.isEmpty(shareBean.getLink())) {
            shareRequest = shareBean;
            new ShareDialog(getActivity(), newsId, shareRequest, new ShareCancelListener(this)).show();
        } else {
            AppUtils.showToastStringRes(R.string.news_info_error);
        }
    }

    /**
     * Called after every first-page load, posting 0 for an empty result.
     */
    private void postRecordCount(int recordCount) {
        ValueBean valueBean = new ValueBean();
        valueBean.setValue(recordCount);
        EventBus.getDefault().post(valueBean);
    }

    /**
     * Called from onDeleted with the header's like state after the toggle.
     */
    void postLikeStatus(boolean liked) {
        FlagBean flagBean = new FlagBean();
        flagBean.setFlag(liked);
        EventBus.getDefault().post(flagBean);
    }

    /**
     * Implemented by the host activity or parent fragment to follow the list's scroll offsets.
     */
    public interface OnCommentCallback {
        void onCommentScrolled(RecyclerView view, int dx, int dy);
    }

    /**
     * Top comment header. It inflates its own layout, binds views with ButterKnife and is then
     * added to the adapter as a header view. As an inner class it reads mRvComment, so that field
     * must be bound before construction.
     */
    protected class CommentHeaderViewHolder {
        final CommentFragment fragment = CommentFragment.this;

        @BindView(R.id.rlParent)
        RelativeLayout rlParent;

        @BindView(R.id.view_auth_header)
        AuthHeaderView mAuthHeaderView;

        @BindView(R.id.tv_comment_name)
        TextView mTvCommentUserName;

        @BindView(R.id.tv_comment_content)
        TextView mTvCommentContent;

        @BindView(R.id.tv_comment_time)
        TextView mTvCommentTime;

        @BindView(R.id.tv_comment_like_count)
        TextView mTvCommentLikeCount;

        @BindView(R.id.rl_newscontent)
        RelativeLayout mRlCommentNews;

        @BindView(R.id.iv_new_icon)
        ImageView mIvNewIcon;

        @BindView(R.id.tv_news_content)
        TextView mTvNewsContent;

        @BindView(R.id.ll_delete)
        LinearLayout mLlDelete;

        @BindView(R.id.tv_comment_top_delete)
        TextView mTvCommentTopDelete;

        /**
         * Starts false, and onLiked and onDeleted only ever set it to false.
         */
        private boolean topDeleteEnabled = false;

        private View rootView;

        private Context context;

        public CommentHeaderViewHolder(Context context) {
            this.context = context;
            // The list's parent is used only for layout params. attachToRoot false leaves adding
            // the view to the adapter's header.
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_top_comment, (ViewGroup) mRvComment.getParent(), false);
            ButterKnife.bind(this, rootView);
            rlParent.setOnLongClickListener(new CommentHeaderLongClickListener(this, CommentFragment.this));

            // Writes the fragment's fontSize field too, using the same 0-to-2 rule as initView.
            fontSize = SharedPrefUtils.getNoClearInt(getContext(), "font_size", 1);
            if (fontSize == 0) {
                fontSize = 2;
            }
            FontUtils.applyFontSize(mTvCommentContent, fontSize);
        }

        public boolean isTopDeleteEnabled() {
            return topDeleteEnabled;
        }

        public void setTopDeleteEnabled(boolean topDeleteEnabled) {
            this.topDeleteEnabled = topDeleteEnabled;
        }

        public TextView getLikeCountView() {
            return mTvCommentLikeCount;
        }

        public TextView getTopDeleteView() {
            return mTvCommentTopDelete;
        }

        public void bindComment(final Comment.ReviewListBean comment) {
            mAuthHeaderView.setHeaderPic(comment.getHead_img());
            mAuthHeaderView.setHeaderAhthPic(comment.getIs_certification());
            mAuthHeaderView.setOnClickListener(new CommentHeaderAuthorClickListener(this));
            TextViewUtils.setBold(mTvCommentUserName, true);
            mTvCommentUserName.setText(comment.getNick_name());
            mTvCommentContent.setText(comment.getReview_content());
            mTvCommentTime.setText(DateUtils.getRelativeTime(comment.getReview_timestamp()));
            // The raw count goes in the tag, because the text may show a formatted number or the
            // praise label. onDeleted reads it back from here.
            mTvCommentLikeCount.setTag(comment.getSupport_count() + "");

            // A count of zero or less shows the praise label instead of a number.
            if (comment.getSupport_count() <= 0) {
                mTvCommentLikeCount.setText(AppUtils.getString(R.string.praise));
            } else {
                mTvCommentLikeCount.setText("" + VideoUtils.formatPlayCount(comment.getSupport_count(), null));
            }

            if (comment.isIs_praise()) {
                mTvCommentLikeCount.setSelected(true);
            } else {
                mTvCommentLikeCount.setSelected(false);
            }
        }

        public void bindNews(NewsDetailBean newsDetailBean) {
            ImageLoader.loadSimple(context, newsDetailBean.getThumbnail(), mIvNewIcon);
            mTvNewsContent.setText(newsDetailBean.getTitle());
            mRlCommentNews.setVisibility(View.GONE);
        }

        public View getRootView() {
            return rootView;
        }
    }
}
