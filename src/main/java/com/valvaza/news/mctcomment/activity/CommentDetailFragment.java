/*
 * Shows one comment's reply screen by building a CommentFragment from its arguments, placing it in
 * a frame, and showing the reply count in a header. Two factory methods fill the argument bundle:
 * one with plain ids, the other with a comment bean and a news bean built from loose values.
 * initView reads whichever form is present to pick the child factory. The height is capped in
 * onAttach, and lower for news type 8. While started, the fragment listens on the event bus:
 * ValueBean sets the count, and StateEvent moves it by one using the value kept in the count
 * view's tag. Both dismiss paths post a ReviewCountEvent, then ask CommentDialogHelper to confirm
 * exit with a draft, passing a callback that holds this fragment.
 */
package com.valvaza.news.mctcomment.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.event2.StateEvent;
import com.valvaza.news.event2.ValueBean;
import com.valvaza.news.events.ReviewCountEvent;
import com.valvaza.news.mctbase.BaseFragment2;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.fragment.CommentFragment;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.video.util.VideoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommentDetailFragment extends BaseFragment2 implements CommentFragment.OnCommentCallback {

    @BindView(R.id.fl_comment_comment_content)
    FrameLayout mFlCommentCommentContent;
    @BindView(R.id.tv_reply_count)
    TextView mTvReplyCount;
    @BindView(R.id.ibtn_back)
    ImageButton mIbtnBack;
    @BindView(R.id.rl_replay_content)
    RelativeLayout mRlReplayContent;
    /**
     * Height in pixels returned by getPeekHeight; it is 0 until onAttach has run.
     */
    private int mMaxHeight;

    /**
     * Keys written here must match those read in initView; no "news" bean is stored, so initView
     * builds the child with newInstanceWithIds.
     */
    public static CommentDetailFragment newInstance(Comment.ReviewListBean comment, long newsId, int newsType,
            boolean isNoComment) {
        CommentDetailFragment fragment = new CommentDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("comment", comment);
        args.putLong("newsId", newsId);
        args.putInt("newsType", newsType);
        args.putBoolean("isNoComment", isNoComment);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds both beans from loose values and stores only "comment" and "news". Without newsId,
     * newsType and isNoComment keys, initView reads 0, 0 and false for them, and onAttach never
     * applies the type 8 reduction. memberName goes into both beans.
     */
    public static CommentDetailFragment newInstanceFromFields(
            int reviewId, String headImg, String nickName, int certification, String reviewContent,
            long timestamp, int supportCount, boolean isPraised,
            long newsId, int newsType, String newsTitle, String newsImgUrl, String memberName, int mediaStatus) {
        CommentDetailFragment fragment = new CommentDetailFragment();
        Comment.ReviewListBean comment = new Comment.ReviewListBean();
        comment.setReview_id(reviewId);
        comment.setHead_img(headImg);
        comment.setNick_name(nickName);
        comment.setReview_content(reviewContent);
        comment.setReview_timestamp(timestamp);
        comment.setSupport_count(supportCount);
        comment.setIs_praise(isPraised);
        comment.setIs_certification(certification);
        comment.setMember_name(memberName);
        comment.setMedia_status(mediaStatus);
        NewsDetailBean news = new NewsDetailBean();
        news.setNews_id(newsId);
        news.setNews_type(newsType);
        news.setTitle(newsTitle);
        news.setThumbnail(newsImgUrl);
        news.setMember_name(memberName);
        Bundle args = new Bundle();
        args.putSerializable("comment", comment);
        args.putSerializable("news", news);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The screen height minus the status bar height. For example, 2000 - 80
        // gives 1920.
        mMaxHeight = AppUtils.getScreenHeight(activity) - AppUtils.getStatusBarHeight(activity);
        // News type 8 gets two thirds of the height; multiplying before dividing keeps integer
        // division close, e.g. 1920 * 2 / 3 = 1280.
        if (getArguments() != null && getArguments().getInt("newsType") == 8) {
            mMaxHeight = mMaxHeight * 2 / 3;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter of its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected int getPeekHeight() {
        return mMaxHeight;
    }

    @Override
    public void initView(View view) {
        Comment.ReviewListBean comment = null;
        NewsDetailBean news = null;
        // These defaults apply only when there is no bundle at all; a key missing from a bundle
        // reads as 0 or false instead.
        long newsId = -1;
        int newsType = -1;
        boolean isNoComment = false;
        Bundle args = getArguments();
        if (args != null) {
            comment = (Comment.ReviewListBean) args.getSerializable("comment");
            news = (NewsDetailBean) args.getSerializable("news");
            newsId = args.getLong("newsId");
            newsType = args.getInt("newsType");
            isNoComment = args.getBoolean("isNoComment");
        }
        // Type 8 gets a background with rounded top corners.
        if (newsType == 8){
            mRlReplayContent.setBackgroundResource(R.drawable.bg_top_radius);
        }
        CommentFragment fragment;
        // Whether a "news" bean is present decides the child factory, and only
        // newInstanceFromFields stores one.
        if (news == null)
            fragment = CommentFragment.newInstanceWithIds(comment, newsId, newsType, isNoComment);
        else
            fragment = CommentFragment.newInstanceWithNews(comment, news);
        // Added through the child fragment manager, so the comment list is tied to this fragment's
        // lifecycle.
        FragmentTransaction tx = getChildFragmentManager().beginTransaction();
        tx.add(R.id.fl_comment_comment_content, fragment);
        tx.commit();
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onViewCreatedHook() {
        mIbtnBack.setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void onError(String msg) {
        AppUtils.showShortToast(msg);
    }

    @Override
    public void onScrollDismiss() {
        // The event is posted before the draft prompt, so it goes out whatever the prompt's
        // outcome.
        EventBus.getDefault().post(new ReviewCountEvent(-1, -1));
        CommentDialogHelper.confirmExitWithDraft(getActivity(), false, new DetailSecondConsumer(this));
    }

    @Override
    public void onCommentScrolled(RecyclerView parent, int dx, int dy) {

    }

    @Override
    public void dismiss() {
        EventBus.getDefault().post(new ReviewCountEvent(-1, -1));
        CommentDialogHelper.confirmExitWithDraft(getActivity(), false, new DetailFirstConsumer(this));
    }

    // Run the base dismiss once the callbacks passed above fire.
    void callSuperDismiss() {
        super.dismiss();
    }

    /**
     * Gives a separate callback object a way to reach the base onScrollDismiss, which the override
     * above hides.
     */
    void callSuperOnScrollDismiss() {
        super.onScrollDismiss();
    }

    // ==== 评论数量刷新
    @Override
    public void onStart() {
        super.onStart();
        // Subscriptions last only between onStart and onStop, so count events posted while stopped
        // are not seen.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the draft when the fragment is destroyed, whichever way the screen was closed.
        CommentDialogHelper.clearDraftComment(getActivity(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyCountRefreshEvent(ValueBean event) {
        // Shows the count as formatted by formatPlayCount, but stores the raw value in the tag
        // because onRefreshReplyCountEvent parses the tag, not the text.
        mTvReplyCount.setText(String.format(getString(R.string.comment_title_count),
                VideoUtils.formatPlayCount(event.getValue(), null)));
        mTvReplyCount.setTag(event.getValue());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReplyCountEvent(StateEvent event) {
        // Reads the tag written by onReplyCountRefreshEvent. State 1 adds one, state 2 subtracts
        // one, and any other state redraws the same count; e.g. tag 41 with state 1 shows and
        // stores 42.
        int count = Integer.valueOf(mTvReplyCount.getTag().toString());
        if (event.getState() == 1) {
            count++;
        } else if (event.getState() == 2) {
            count--;
        }
        mTvReplyCount.setText(String.format(getString(R.string.comment_title_count),
                VideoUtils.formatPlayCount(count, null)));
        mTvReplyCount.setTag(count);
    }
}
