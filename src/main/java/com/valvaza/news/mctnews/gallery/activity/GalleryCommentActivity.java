/*
 * Shows the comment screen for a gallery news item. It has a header with hot/newest sort tabs
 * above a NewsCommentFragment, and a bottom bar that opens CommentPopEmojiActivity in text, emoji
 * or voice mode. The reply count is kept as an Integer in tv_reply_count's tag: initView seeds it
 * from the intent, EventBus events add to, subtract from or replace it, and onReleaseResources
 * posts the final value as a TargetEvent. Back presses and the close icon both go through a draft
 * confirmation that finishes via FinishConsumer. initListener dereferences topHolder, so it only
 * works once initView has created it.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.event2.IdEvent;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.event2.TargetEvent;
import com.valvaza.news.gallery.presenter.GalleryDetailPresenter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.fragment.NewsCommentFragment;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.newsdetail.view2.NewsBaseView;
import com.valvaza.news.video.util.VideoUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图集评论详情页
 */
public class GalleryCommentActivity extends BaseActivity<GalleryDetailPresenter> implements View.OnClickListener, NewsBaseView, NewsCommentFragment.NewsCommentCallback {
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvRelease)
    TextView tvRelease;
    @BindView(R.id.ibtn_face)
    ImageView mIbtnFace;
    @BindView(R.id.tv_reply_count)
    TextView tv_reply_count;
    @BindView(R.id.ibtn_edit_voice)
    ImageView mIbtnEditVoice;

    private long newsId;
    private NewsCommentFragment commentFragment;
    private GalleryCommentTopHolder topHolder;

    /**
     * Only news_id is put into the intent. The author, time, rc and do_news_task extras that
     * initView reads are absent on this path, so the header shows defaults and a count of 0.
     */
    public static void open(Context context, long newsId) {
        Intent intent = new Intent(context, GalleryCommentActivity.class);
        intent.putExtra("news_id", newsId);
        context.startActivity(intent);
    }

    /**
     * 退出
     */
    private void showExitDialog() {
        // The activity closes only if CommentDialogHelper invokes the FinishConsumer.
        CommentDialogHelper.confirmExitWithDraft(this, true, new FinishConsumer(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery_comment;
    }

    @Override
    public void initListener() {
        tvComment.setOnClickListener(this);
        tvRelease.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        // Hot is the initial selection, so its tab starts unclickable. The click cases flip
        // clickability so that only the unselected tab responds.
        topHolder.tvHotComments.setClickable(false);
        topHolder.tvHotComments.setOnClickListener(this);
        topHolder.tvNewestComments.setOnClickListener(this);
        mIbtnFace.setOnClickListener(this);
        mIbtnEditVoice.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        // A missing extra yields 0, which is then passed as the id to the fragment and to the
        // comment entry screens.
        newsId = getIntent().getLongExtra("news_id", 0);
        String authorName = getIntent().getStringExtra("author");
        String time = getIntent().getStringExtra("time");
        if (!TextUtils.isEmpty(authorName)) {
            tvAuthor.setText(authorName);
        }
        if (!TextUtils.isEmpty(time)) {
            tvTime.setText(DateUtils.getRelativeTimeFromString(time));
        }

        // The raw count is kept in the tag because later events do arithmetic on it, while the
        // text holds only the formatted form.
        int rplyCount = getIntent().getIntExtra("rc", 0);
        tv_reply_count.setText(String.format(getString(R.string.gallery_comment_title_count),
                VideoUtils.formatPlayCount(rplyCount, 1)));
        tv_reply_count.setTag(rplyCount);

        // getHeaderView returns null until this assignment has run.
        topHolder = new GalleryCommentTopHolder(this);
        commentFragment = NewsCommentFragment.newInstance(newsId, 2);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.flParent, commentFragment);
        ft.commit();

        getIntent().getBooleanExtra("do_news_task", false);

        // The voice button is visible only when AppUtils reports English or Khmer.
        if (AppUtils.isEnglishOrKhmer()) {
            mIbtnEditVoice.setVisibility(View.VISIBLE);
        } else {
            mIbtnEditVoice.setVisibility(View.GONE);
        }
    }

    @Override
    public View getHeaderView() {
        return topHolder != null ? topHolder.getRootView() : null;
    }

    /**
     * With POSTING delivery and priority 8, this runs on the posting thread ahead of
     * lower-priority subscribers. EventBus permits cancelEventDelivery only from a POSTING
     * subscriber, and that call stops the ReviewEvent from reaching those later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 8)
    public void onAddCommentSuccessEvent(ReviewEvent event) {
        commentFragment.addReview(event.getReview());
        // Unboxes the Integer tag. For example, a tag of 12 is shown and stored as 13.
        int rplyCount = (int) tv_reply_count.getTag();
        final int newCount = rplyCount + 1;
        tv_reply_count.setText(String.format(getString(R.string.gallery_comment_title_count),
                VideoUtils.formatPlayCount(newCount, 1)));
        tv_reply_count.setTag(newCount);

        EventBus.getDefault().cancelEventDelivery(event);
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                showExitDialog();
                break;
            case R.id.tvComment:
                CommentPopEmojiActivity.start(this, newsId);
                break;
            case R.id.ibtn_face:
                // 表情
                CommentPopEmojiActivity.startWithView(this, 2, newsId, -1);
                break;
            case R.id.ibtn_edit_voice:
                // 语音
                CommentPopEmojiActivity.startWithView(this, 1, newsId, -1);
                break;
            case R.id.tv_hot_comments:
                // Selecting hot makes its own tab unclickable, enables newest, highlights hot in
                // blue and sends order type 1 to the fragment.
                topHolder.tvHotComments.setClickable(false);
                topHolder.tvNewestComments.setClickable(true);
                topHolder.tvHotComments.setTextColor(AppUtils.getColor(R.color.common_text_blue));
                topHolder.tvNewestComments.setTextColor(AppUtils.getColor(R.color.gallery_text_third));
                if (commentFragment != null) {
                    commentFragment.setOrderType(1);
                }
                break;
            case R.id.tv_newest_comments:
                // Selecting newest mirrors the hot case and sends order type 2.
                topHolder.tvHotComments.setClickable(true);
                topHolder.tvNewestComments.setClickable(false);
                topHolder.tvHotComments.setTextColor(AppUtils.getColor(R.color.gallery_text_third));
                topHolder.tvNewestComments.setTextColor(AppUtils.getColor(R.color.common_text_blue));
                if (commentFragment != null) {
                    commentFragment.setOrderType(2);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinusReplyCountEvent(IdEvent event) {
        // Only events for this news id decrement the count, so a tag of 5 becomes 4. No lower
        // bound is applied.
        if (event.getTargetId() == newsId) {
            int rplyCount = (int) tv_reply_count.getTag();
            final int newCount = rplyCount - 1;
            tv_reply_count.setText(String.format(getString(R.string.gallery_comment_title_count),
                    VideoUtils.formatPlayCount(newCount, 1)));
            tv_reply_count.setTag(newCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsCommentCountEvent(TargetEvent event) {
        // Replaces the count outright without checking the id, so any TargetEvent received here
        // overwrites it.
        tv_reply_count.setText(String.format(getString(R.string.gallery_comment_title_count),
                VideoUtils.formatPlayCount(event.getCount(), 1)));
        tv_reply_count.setTag(event.getCount());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration happens on every start, but unregistering happens in onReleaseResources
        // rather than in onStop.
        registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onReleaseResources() {
        // Unregisters first so that the TargetEvent posted below is not delivered back to
        // onNewsCommentCountEvent here.
        unregisterEventBus(this);

        // 清除草稿
        CommentDialogHelper.clearDraftComment(this, true);

        // post
        int count = (int) tv_reply_count.getTag();
        // Posts the last count for this news id. The tag must still hold an Integer at this point
        // or the cast fails.
        TargetEvent.postTarget(newsId, count);
    }

    @Override
    protected GalleryDetailPresenter createPresenter() {
        return new GalleryDetailPresenter(this);
    }

    @Override
    public void onCommentsLoaded() {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy, boolean systemOp) {
    }

    /**
     * Inflates the header layout with no parent and binds its three views through ButterKnife. The
     * root is exposed via getRootView for getHeaderView.
     */
    class GalleryCommentTopHolder {
        Context context;
        View rootView;

        @BindView(R.id.tvCommentTitle)
        TextView tvCommentTitle;
        @BindView(R.id.tv_hot_comments)
        TextView tvHotComments;
        @BindView(R.id.tv_newest_comments)
        TextView tvNewestComments;

        public GalleryCommentTopHolder(Context context) {
            this.context = context;
            this.rootView = LayoutInflater.from(context).inflate(R.layout.layout_top_gallery_comment, null);
            bindViews();
        }

        private void bindViews() {
            ButterKnife.bind(this, this.rootView);
            // Fake bold makes the title heavier through the paint, without needing a bold
            // typeface.
            tvCommentTitle.getPaint().setFakeBoldText(true);
        }

        public View getRootView() {
            return rootView;
        }
    }
}
