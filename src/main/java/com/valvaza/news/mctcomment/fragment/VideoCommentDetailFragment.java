/*
 * Hosts a CommentFragment for one video comment under a reply count title and a back button, with
 * slide-to-dismiss from the top. Arguments from newInstance are handed to the child in initView.
 * Slidr is attached on first resume and is locked or unlocked as the child reports scrolling.
 * Reply count events arrive between onStart and onStop, and the title's tag keeps the count as an
 * Integer so later changes build on it.
 */
package com.valvaza.news.mctcomment.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.event2.StateEvent;
import com.valvaza.news.event2.ValueBean;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.video.util.VideoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoCommentDetailFragment extends BaseMvpFragment implements CommentFragment.OnCommentCallback {
    @BindView(R.id.fl_comment_comment_content) FrameLayout mFlCommentCommentContent;
    @BindView(R.id.rl_top_video_comment_detail) RelativeLayout mRlTopVideoCommentDetail;
    @BindView(R.id.tv_reply_count) TextView mTvReplyCount;
    @BindView(R.id.ibtn_back) ImageButton mIbtnBack;

    SlidrInterface slidrInterface;

    /**
     * Arguments are stored under the keys comment, newsId and newsType and read back in initView.
     */
    public static VideoCommentDetailFragment newInstance(Comment.ReviewListBean data, long newsId, int newsType) {
        VideoCommentDetailFragment fragment = new VideoCommentDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("comment", data);
        bundle.putLong("newsId", newsId);
        bundle.putInt("newsType", newsType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_video_comment_detail;
    }

    @Override
    public void initView(View view) {
        // A missing newsId or newsType falls back to -1, and the two false flags are passed
        // through as is.
        CommentFragment fragment = CommentFragment.newInstanceWithOptions(
                (Comment.ReviewListBean) getArguments().getSerializable("comment"),
                false,
                getArguments().getLong("newsId", -1),
                getArguments().getInt("newsType", -1),
                false);

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Enter and pop enter slide in from the bottom, while exit and pop exit slide out to it.
        transaction.setCustomAnimations(R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out, R.anim.anim_from_bottom_in,
                R.anim.anim_to_bottom_out);
        transaction.replace(R.id.fl_comment_comment_content, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommentDialogHelper.clearDraftComment(activity,false);
    }

    @Override public void onViewReady() {
        mIbtnBack.setOnClickListener(new VideoDetailCloseListener(this));
    }

    @Override public void onResume() {
        super.onResume();
        // Attached only once, since onResume runs on every return to the screen; the layout must
        // contain ll_main_container.
        if (slidrInterface == null) {
            slidrInterface = Slidr.replace(getView().findViewById(R.id.ll_main_container),
                    new SlidrConfig.Builder().position(SlidrPosition.TOP).build());
        }
    }

    @Override protected void loadData() {
    }

    @Override protected BasePresenter resetState() {
        return null;
    }

    @Override public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so count events posted while stopped are not
        // received.
        registerEventBus(this);
    }

    @Override public void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReplyCountEvent(StateEvent event) {
        // The title tag must already hold the count. At 5, state 1 makes it 6 and state 2 makes it
        // 4; any other state leaves 5 but still redraws.
        int replyCount = Integer.valueOf(mTvReplyCount.getTag().toString());
        // 1: a reply was added, 2: a reply was deleted
        if (event.getState() == 1) {
            replyCount++;
        } else if (event.getState() == 2) {
            replyCount--;
        }
        // formatPlayCount gets null as its second argument here, where the like counters pass 0.
        mTvReplyCount.setText(String.format(getString(R.string.comment_title_count), VideoUtils.formatPlayCount(replyCount, null)));
        mTvReplyCount.setTag(Integer.valueOf(replyCount));
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyCountRefreshEvent(ValueBean bean) {
        mTvReplyCount.setText(String.format(getString(R.string.comment_title_count), VideoUtils.formatPlayCount(bean.getValue(), null)));
        // Replaces the count outright and stores it in the tag for later increments.
        mTvReplyCount.setTag(Integer.valueOf(bean.getValue()));
    }
    
    @Override
    public void onCommentScrolled(RecyclerView recyclerView, int dx, int dy) {
        // CommentScrollListener passes the estimated offset as the second argument and the first
        // visible position as the third.
        if (slidrInterface != null) {
            // Sliding is locked once the list is scrolled past its second row, as with offset 650
            // at position 3, and unlocked near the top.
            if (dx > 0 && dy> 1) {
                slidrInterface.lock();
            } else {
                slidrInterface.unlock();
            }
        }
    }
}
