/*
 * Shows a live video with the player on top, a content header with title, counts and share button,
 * an author row, a bottom comment bar and a comment list fragment. Intent extras from start seed
 * the player and author in initData, then the presenter loads the live detail. onLiveDetailLoaded
 * fills the UI, adds the comment fragment and asks for counts, and onLiveDetailCountLoaded fills
 * like, dislike and play counts. While resumed the presenter polls live status, which tags the
 * player and leaves fullscreen when the live ends. EventBus handlers, registered in onStart, keep
 * comment counts, favorite state and playback in step, and onReleaseResources reports final counts
 * back.
 */
package com.valvaza.news.mctvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.github.nukc.stateview.StateView;
import com.jaeger.statusbar.StatusBarUtil;
import com.valvaza.news.R;
import com.valvaza.news.event2.IdEvent;
import com.valvaza.news.event2.RefreshEvent;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.event2.StateEvent;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.LazyLoadFragment;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.fragment.NewsCommentFragment;
import com.valvaza.news.mctcomment.fragment.VideoCommentDetailFragment;
import com.valvaza.news.mctcomment.widget.LikeHintView;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;
import com.valvaza.news.mctmine.widget.VideoDetailAuthHeaderView;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.entity.VideoLiveDetail;
import com.valvaza.news.mctvideo.entity.VideoLiveDetailCount;
import com.valvaza.news.mctvideo.entity.VideoLiveNewsStatus;
import com.valvaza.news.mctvideo.entity.VideoLiveStatus;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;
import com.valvaza.news.mctvideo.widget.NewsVideoLiveJZVideoPlayerMore;
import com.valvaza.news.mctvideo.widget.VideoPlayVideoDialog;
import com.valvaza.news.event6.UpdateEvent;
import com.valvaza.news.event7.ReloadEvent;
import com.valvaza.news.event7.PositionTimeEvent;
import com.valvaza.news.event7.ProgressEvent;
import com.valvaza.news.presenter3.LivePresenter;
import com.valvaza.news.video.util.VideoUtils;
import com.valvaza.news.video.view.VideoLiveView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoLiveDetailActivity extends BaseActivity<LivePresenter> implements VideoLiveView, NewsCommentFragment.NewsCommentCallback, NewsCommentFragment.ReviewClickCallback {

    @BindView(R.id.rl_video_content)
    RelativeLayout mRlVideoContent;
    @BindView(R.id.video_detail_player)
    NewsVideoLiveJZVideoPlayerMore mVideoDetailPlayer;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_header)
    VideoDetailAuthHeaderView mIvHeader;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.v_author_line)
    View mViewAuthorLine;
    @BindView(R.id.rl_video_info)
    RelativeLayout mRlVideoInfo;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;
    @BindView(R.id.layout_news_bottom)
    NewsBottomBarLayout mLayoutNewsBottomBar;
    @BindView(R.id.fl_video_comment)
    FrameLayout mFlVideoComment;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    /**
     * Id of the shown news item, read from the intent with -1 when absent; the event handlers
     * compare incoming ids against it.
     */
    Long newsId;
    /**
     * Direct stream URL from the caller; when it is empty the player waits and the URL from the
     * loaded detail is used instead.
     */
    private String videoUrl;
    private String videoSize;
    /**
     * Comment type passed to each comment fragment and comment screen opened from this page.
     */
    Integer commentType = 9;
    /**
     * Passed through to the comment fragment when it is first created.
     */
    private boolean isToComment;
    private int channelId;
    String channelName;
    private int source;
    /**
     * Separately inflated content header created in initView; initListener and the count callbacks
     * use its views, so it must exist before initListener runs.
     */
    VideoLiveDetailContentHolder contentHolder;
    /**
     * Loaded live detail, null until onLiveDetailLoaded stores it; sharing and count updates read
     * it.
     */
    VideoLiveDetail videoLiveDetail;
    VideoPlayVideoDialog videoPlayDialog;
    LikeHintView commentPraisePopup;
    boolean hintShown = false;
    private boolean commentAdded = false;
    private boolean shareShown = false;
    private boolean startByNotification = false;
    /**
     * Most recent share dialog; rotation and the fullscreen event dismiss it, and onResume clears
     * its loading state.
     */
    private ShareDialog shareDialog;
    NewsCommentFragment commentFragment;
    NewsBottomBarLayout.BottomBarListener bottomBarListener;


    /**
     * Short launcher without size, URL list or channel name. The date is sent as text, and a null
     * or negative channel id becomes -1, so 5 stays 5 while null and -3 both give -1.
     */
    public static void start(Context context, Long newsId, String videoUrl,
                             Integer channelId, String author, String title,
                             long date, int videoTime, int source) {
        final Intent intent = new Intent(context, VideoLiveDetailActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("channelId", (channelId == null || channelId < 0) ? Integer.valueOf(-1) : channelId);
        intent.putExtra("author", author);
        intent.putExtra("title", title);
        intent.putExtra("date", "" + date);
        intent.putExtra("playCount", videoTime);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Adds the size, quality list, comment jump flag and channel name to the extras of the shorter
     * launcher.
     */
    public static void start(Context context, Long newsId, String videoUrl,
                             String videoSize, ArrayList<VideoNews.VideoUrlListBean> videoUrlListBeans,
                             Integer channelId, boolean isToComment, String author, String title,
                             long date, int videoTime, String channelName, int source) {
        final Intent intent = new Intent(context, VideoLiveDetailActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoSize", videoSize);
        intent.putExtra("video_urls", videoUrlListBeans);
        intent.putExtra("isToComment", isToComment);
        intent.putExtra("channelId", (channelId == null || channelId < 0) ? Integer.valueOf(-1) : channelId);
        intent.putExtra("author", author);
        intent.putExtra("title", title);
        intent.putExtra("date", "" + date);
        intent.putExtra("playCount", videoTime);
        intent.putExtra("channelName", channelName);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public View getStateViewTarget() {
        return mRlVideoContent;
    }

    @Override
    public void onEmptyViewInflated(TextView textView) {
        textView.setText(R.string.news_404);
    }

    @Override
    protected LivePresenter createPresenter() {
        return new LivePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_live_detail;
    }

    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

    @Override
    protected void initStateView() {
        super.initStateView();
    }

    @Override
    public void initData() {
        // Missing extras fall back to defaults: id -1, channel -1, source 1 and false for both
        // flags.
        newsId = getIntent().getLongExtra("newsId", -1);
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoSize = getIntent().getStringExtra("videoSize");
        isToComment = getIntent().getBooleanExtra("isToComment",false);
        channelId = getIntent().getIntExtra("channelId", -1);
        channelName = getIntent().getStringExtra("channelName");
        startByNotification = getIntent().getBooleanExtra("start_by_notification", false);
        source = getIntent().getIntExtra("source", 1);
        bindIntentExtras(getIntent());
        //状态监听
        mVideoDetailPlayer.setOnStateChangeListener(new LivePlayerListener(this));
        // With a URL from the caller, playback starts at once at standard clarity; otherwise the
        // player stays in preparing until the detail supplies the URL.
        if (!TextUtils.isEmpty(videoUrl)) {
            mVideoDetailPlayer.setUpStandardClarity( videoUrl, "0", 0, "");
            mVideoDetailPlayer.startVideo();
        } else {
            mVideoDetailPlayer.resetToPreparing();
        }
        mVideoDetailPlayer.setOnVideoPlayMoreClickListener(new LiveDetailPlayerListener(this));
        mVideoDetailPlayer.setOnVideoShareListener(new NewsVideoJZVideoPlayer.ShareListener() {
            @Override
            public void onShareClick(int index) {
                showShareDialog(0);
            }
        });
        // The result comes back through onLiveDetailLoaded.
        presenter.loadVideoLiveDetail(newsId);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both the header share icon and the player's share button open the share dialog in mode
        // 0.
        contentHolder.mIvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(0);
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
        mIvHeader.setOnClickListener(new AuthorClickListener(this));
        contentHolder.mTvLikeCount.setOnClickListener(new LiveLikeClickListener(this));
        contentHolder.mTvDislikeCount.setOnClickListener(new LiveDislikeClickListener(this));
        // Retry reloads the whole detail for the same id.
        stateView.setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                presenter.loadVideoLiveDetail(newsId);
            }
        });
        bottomBarListener = new LiveBottomBarListener(this);
        mLayoutNewsBottomBar.setOnButtonClickListener(bottomBarListener);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy, boolean top) {
    }

    /**
     * The back icon and the back key with an empty back stack both exit through
     * CommentDialogHelper with the flag true, instead of calling finish directly.
     */
    final void exitPage() {
        CommentDialogHelper.handleFinishWithDraft(VideoLiveDetailActivity.this, true);
    }

    /**
     * Sets shareShown even before the detail has loaded, but builds and triggers a dialog only
     * once the detail exists, using its title, summary, cover and share link. A new dialog
     * replaces the previous one on each call.
     */
    public void showShareDialog(int shareMode) {
        shareShown = true;
        if (videoLiveDetail != null ) {
            String coverImg = videoLiveDetail.getCoverImg();
            String summary = videoLiveDetail.getSummary();
            String shareLink = videoLiveDetail.getShareLink();
            String title = videoLiveDetail.getTitle();
            ShareRequestBean bean = new ShareRequestBean(title, summary, coverImg, shareLink);
            shareDialog = new ShareDialog(VideoLiveDetailActivity.this, newsId, bean,
                    new LiveShareDialogListener(this));
            shareDialog.setCopyVisible(true);
            shareDialog.triggerShare(shareMode);
        }
    }

    /**
     * Only the author is shown from these extras; an empty author uses INVISIBLE, which keeps the
     * view's space in the row, instead of GONE.
     */
    private void bindIntentExtras(Intent intent) {
        String author = intent.getStringExtra("author");
        intent.getStringExtra("title");
        intent.getStringExtra("date");
        intent.getIntExtra("playCount", -1);
        if (!TextUtils.isEmpty(author)) {
            mTvAuthor.setText(author);
            mTvAuthor.setVisibility(View.VISIBLE);
        } else {
            mTvAuthor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Content is drawn behind the status bar, and the fake status bar view below is sized to
        // the real one so the page starts beneath it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // The info row stays hidden until the detail loads.
        mRlVideoInfo.setVisibility(View.GONE);
        AppUtils.setViewHeightToStatusBar(VideoLiveDetailActivity.this, mFakeStatusBar);
        ViewGroup.LayoutParams layoutParams = mVideoDetailPlayer.getLayoutParams();
        // Keeps the player at 16:9. A 1080 px wide screen gives 1080*9/16 = 607 px, because
        // integer division drops the half.
        layoutParams.height = AppUtils.getScreenWidth(this) * 9 / 16;
        mVideoDetailPlayer.setLayoutParams(layoutParams);

        // Inflates the content header and binds its views; initListener relies on these.
        contentHolder = new VideoLiveDetailContentHolder(this);
        commentPraisePopup = new LikeHintView(this);
        commentPraisePopup.setHintText(AppUtils.getString(R.string.like_plus_one),
                AppUtils.getColor(R.color.comment_text_red), 12);
        hintShown = false;
        videoPlayDialog = new VideoPlayVideoDialog(this);
        videoPlayDialog.setFullScreen(false);
        // FakeBold
        contentHolder.title_comment.getPaint().setFakeBoldText(true);
        // The favorite button is hidden on this page, but onMoreFavoriteEvent still keeps its
        // selected state.
        mLayoutNewsBottomBar.getFlFavorite().setVisibility(View.GONE);
        // fake bold
        contentHolder.mTvVideoTitle.getPaint().setFakeBoldText(true);
        // fake bold
        mTvAuthor.getPaint().setFakeBoldText(true);
        contentHolder.title_comment.getPaint().setFakeBoldText(true);
    }

    @Override
    public View getHeaderView() {
        return contentHolder.getRootView();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAddCommentSuccessEvent(ReviewEvent event) {
        commentAdded = true;
        if (event.getParentReview() != null) {
            VideoCommentDetailFragment commentDetailFragment = VideoCommentDetailFragment.newInstance(event.getParentReview(), newsId, commentType);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out, R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out);
            fragmentTransaction.replace(R.id.rl_video_content, commentDetailFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
            StateEvent.postStateOne();
        } else if (event.getReviewId() == newsId) {
            if (commentFragment != null)
                commentFragment.addReview(event.getReview());
            if (commentFragment != null)
                commentFragment.scrollToComment();
            mLayoutNewsBottomBar.getEtComment().setHint(AppUtils.getString(R.string.detail_write_comment));
            mLayoutNewsBottomBar.incrementCommentCount();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back key first, then an open comment thread is popped, and the page
        // exits only when neither applies.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            exitPage();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        FontUtils2.attachActivity(this);
        super.onConfigurationChanged(configuration);
        // Rotation closes any open share dialog.
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        switch (configuration.orientation) {
            // Portrait shows the fake status bar and enables swipe direction 1; landscape and
            // undefined hide it and disable that direction.
            case Configuration.ORIENTATION_PORTRAIT:
                mFakeStatusBar.setVisibility(View.VISIBLE);
                com.billy.android.swipe.SmartSwipe.switchDirectionEnable(this, true, 1);
                break;
            case Configuration.ORIENTATION_UNDEFINED:
            case Configuration.ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                mFakeStatusBar.setVisibility(View.GONE);
                com.billy.android.swipe.SmartSwipe.switchDirectionEnable(this, false, 1);
                break;
            default:
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitVideoFullScreen(com.valvaza.news.event7.RefreshEvent event) {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
        if (videoPlayDialog != null && videoPlayDialog.isShowing()) {
            videoPlayDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinusReplyCountEvent(IdEvent event) {
        // Only removals for this news item lower the bottom bar count.
        if (event.getTargetId() == newsId) {
            mLayoutNewsBottomBar.decrementCommentCount();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreButtonSkipClickEvent(UpdateEvent event) {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //更多面板
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreFavoriteEvent(com.valvaza.news.event6.StateEvent event) {
        // The event's position carries the news id, so events for other items are ignored, and the
        // favorite icon mirrors the enabled flag.
        if (newsId != event.getPosition()) {
            return;
        }
        if (event.isEnabled()) {
            mLayoutNewsBottomBar.getIvFavorite().setSelected(true);
        } else {
            mLayoutNewsBottomBar.getIvFavorite().setSelected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPauseVideoEvent(ReloadEvent event) {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {}
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If a player is still fullscreen on return, the system bars are hidden again.
        if (JZVideoPlayerManager.getCurrentJzvd()!=null && JZVideoPlayerManager.getCurrentJzvd().currentScreen ==JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN)
            NewsVideoJZVideoPlayer.hideSystemUi(this);
        if (shareDialog != null) {
            // Clears any loading indicator the share dialog still shows.
            shareDialog.dismissLoading();
        }
        // Live status polling runs only between onResume and onStop, where stopPolling ends it;
        // the id is passed as text.
        presenter.startStatusPolling(newsId+"");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with unregisterEventBus in onReleaseResources, not onStop, so events still arrive
        // while the page is stopped.
        registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            // Leaving the screen pauses playback, closes the play dialog and stops polling.
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {}
        if (videoPlayDialog != null && videoPlayDialog.isShowing()) {
            videoPlayDialog.dismiss();
        }
        presenter.stopPolling();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoFullScreen(com.valvaza.news.event7.UpdateEvent event) {
        // Reapplies the app language, then hides the system bars 100 ms later on the main handler.
        LanguageUtils.applyLanguage();
        BaseApplication.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NewsVideoJZVideoPlayer.hideSystemUi(VideoLiveDetailActivity.this);
            }
        }, 100L);
    }

    @Override
    public void onCommentsLoaded() {
        // commentFragment is set in onLiveDetailLoaded, so this callback must come after it.
        commentFragment.isEmptyList();
    }

    @Override
    protected void onReleaseResources() {
        unregisterEventBus(this);
        CommentDialogHelper.clearDraftComment(this,true);
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {}
        if (mLayoutNewsBottomBar.getCommentCount() > 0) {
            ProgressEvent.postProgress(mLayoutNewsBottomBar.getCommentCount(), newsId);
        }
        // The play count is kept as text in the play-times view's tag; onLiveDetailCountLoaded
        // sets it and onLiveTimeUpdated raises it.
        int videoPlayCount = Integer.valueOf(contentHolder.mTvVideoPlayTimes.getTag() + "");
        if (videoPlayCount >= 0) {
            PositionTimeEvent.postProgress(videoPlayCount, newsId);
        }
        RefreshEvent.postRefresh();
    }

    @Override
    public void onReviewClick(Comment.ReviewListBean bean) {
        // A comment without replies opens the reply composer directly; one with replies opens its
        // thread over the video area. For example, review_count 0 opens the composer and 3 opens
        // the thread fragment.
        boolean showReviewPanel = bean.getReview_count() == 0;
        if (showReviewPanel) {
            CommentPopEmojiActivity.startWithCommentType(VideoLiveDetailActivity.this, commentType, bean);
        } else {
            VideoCommentDetailFragment commentDetailFragment = VideoCommentDetailFragment.newInstance(bean, newsId, commentType);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out, R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out);
            fragmentTransaction.replace(R.id.rl_video_content, commentDetailFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onLiveDetailLoaded(VideoLiveDetail videoLiveDetail) {
        this.videoLiveDetail = videoLiveDetail;
        if (this.videoLiveDetail==null){
            stateView.showEmpty();
            mVideoDetailPlayer.showErrorState();
            return;
        }
        if (TextUtils.isEmpty(videoUrl)) {
            mVideoDetailPlayer.setUpStandardClarity( this.videoLiveDetail.getUrl(), "0", 0, "");
        }
        mVideoDetailPlayer.titleTextView.setText(this.videoLiveDetail.getTitle());
        mVideoDetailPlayer.titleTextView.setText(this.videoLiveDetail.getTitle());
        // Off wifi with stored image mode 1, the cover uses the plain placeholder load; otherwise
        // the transform variant is used. The mode defaults to 3 when unset.
        if (!NetworkUtils.isWifiConnected(this) && SharedPrefUtils.getNoClearInt(this, "not_wifi_image_mode", 3) == 1) {
            ImageLoader.loadWithPlaceholderId(this, this.videoLiveDetail.getCoverImg(), mVideoDetailPlayer.thumbImageView, R.drawable.ic_shape_rectangle_default);
        } else {
            ImageLoader.loadWithPlaceholderTransform(this, this.videoLiveDetail.getCoverImg(), mVideoDetailPlayer.thumbImageView, R.drawable.ic_shape_rectangle_default);
        }

        contentHolder.mTvVideoTitle.setText(this.videoLiveDetail.getTitle());
        mTvReleaseTime.setText(DateUtils.getRelativeTime(this.videoLiveDetail.getCreateTime()));
        mRlVideoInfo.setVisibility(View.VISIBLE);
        // Looking the fragment up by tag keeps a retry or repeated detail load from adding a
        // second comment fragment.
        commentFragment = (NewsCommentFragment) getSupportFragmentManager().findFragmentByTag(LazyLoadFragment.TAG);
        if (commentFragment != null) {
            commentFragment.setNewsId(newsId);
        } else {
            commentFragment = NewsCommentFragment.newInstance(newsId, commentType,isToComment);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_mask_enter, 0);
            transaction.add(R.id.fl_video_comment, commentFragment, LazyLoadFragment.TAG);
            transaction.commit();
        }
        stateView.showContent();
        presenter.loadVideoLiveDetailCount(newsId);
    }

    @Override
    public void onLiveNewsStatusLoaded(List<VideoLiveNewsStatus> statusList) {
        if (mVideoDetailPlayer == null
                ||statusList == null ||statusList.isEmpty())
            return;
        int status = statusList.get(0).getStatus();
        VideoLiveStatus videoLiveStatus = VideoLiveStatus.Companion.getVideoLiveStatus(status);
        mVideoDetailPlayer.setVideoLiveTagStatus(videoLiveStatus);

        if (JZVideoPlayerManager.getSecondFloor() != null){
            JZVideoPlayer secondFloorFullscreen = JZVideoPlayerManager.getSecondFloor();
            // 全屏播放中直播结束时退出全屏
            if (secondFloorFullscreen instanceof NewsVideoLiveJZVideoPlayerMore && secondFloorFullscreen.currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN){
                if (videoLiveStatus == VideoLiveStatus.END) {
                    JZVideoPlayer.backPress();
                }
            }
        }
    }

    @Override
    public void onLiveNotStarted() {
        // A live that has not started shows the loading state over the video area.
        stateView.showLoading();
    }

    @Override
    public void onLiveStarted() {
    }

    @Override
    public void onLiveEnded() {
    }

    @Override
    public void onLiveStatusFailed() {
        // Failure shows retry, and the player shows an error only when the caller gave no URL to
        // play.
        stateView.showRetry();
        if (TextUtils.isEmpty(videoUrl))
            mVideoDetailPlayer.showErrorState();
    }

    @Override
    public void onLiveTimeUpdated(long timeInterval) {
        int videoPlayCount = Integer.valueOf(contentHolder.mTvVideoPlayTimes.getTag() + "");
        if (videoPlayCount >= 0) {
            videoPlayCount = videoPlayCount + 1;
            if (videoLiveDetail.getVideoLiveDetailCount()!=null)
                videoLiveDetail.getVideoLiveDetailCount().setClickCount(videoPlayCount);
            contentHolder.mTvVideoPlayTimes.setTag(videoPlayCount + "");
            contentHolder.mTvVideoPlayTimes.setText(getString(R.string.video_play_count, VideoUtils.formatPlayCount(videoPlayCount, 2)));
        }
    }

    @Override
    public void onLiveDetailCountLoaded(VideoLiveDetailCount videoLiveDetailCount) {
        if (videoLiveDetailCount.getLikeCount() > 0) {
            contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(videoLiveDetailCount.getLikeCount(), 1));
        } else {
            contentHolder.mTvLikeCount.setText(R.string.praise);
        }
        contentHolder.mTvLikeCount.setTag(videoLiveDetailCount.getLikeCount());
        contentHolder.mTvDislikeCount.setTag(videoLiveDetailCount.getTreadCount());
        mIvHeader.setHeaderPic(videoLiveDetailCount.getMember().getHeadImg());
        mIvHeader.setHeaderAhthPic(videoLiveDetailCount.getMember().isCertification());
        mTvAuthor.setText(videoLiveDetailCount.getMember().getNickName());
        mTvAuthor.setVisibility(View.VISIBLE);
        contentHolder.mTvVideoPlayTimes.setText(getString(R.string.video_play_count, VideoUtils.formatPlayCount(videoLiveDetailCount.getClickCount(), 2)));
        contentHolder.mTvVideoPlayTimes.setTag(videoLiveDetailCount.getClickCount() + "");


        // Needs the detail that onLiveDetailLoaded stores before it requests these counts.
        contentHolder.mTvVideoRelaseDate.setText(getString(R.string.video_relase_date, DateUtils.getRelativeTime(videoLiveDetail.getCreateTime())));
        contentHolder.mTvLikeCount.setSelected(videoLiveDetailCount.getLike());
        contentHolder.mTvDislikeCount.setSelected(videoLiveDetailCount.getTread());
        if (videoLiveDetail!=null)
            videoLiveDetail.setVideoLiveDetailCount(videoLiveDetailCount);
        mLayoutNewsBottomBar.setCommentCount(videoLiveDetailCount.getCommentCount());

    }

    @Override
    public void onFollowSuccess(int followId) {
        VideoLiveDetailCount videoLiveDetailCount = videoLiveDetail.getVideoLiveDetailCount();
        if (videoLiveDetailCount == null) return;

        if (followId == 2) {
            videoLiveDetailCount.setTread(contentHolder.mTvDislikeCount.isSelected());
            if (contentHolder.mTvDislikeCount.isSelected()) {
                videoLiveDetailCount.setTreadCount(videoLiveDetailCount.getTreadCount() + 1);
            } else {
                videoLiveDetailCount.setTreadCount(videoLiveDetailCount.getTreadCount() - 1);
            }
        }

        if (followId == 1) {
            videoLiveDetailCount.setLike(contentHolder.mTvLikeCount.isSelected());
            if (contentHolder.mTvLikeCount.isSelected()) {
                videoLiveDetailCount.setLikeCount(videoLiveDetailCount.getLikeCount() + 1);
            } else {
                videoLiveDetailCount.setLikeCount(videoLiveDetailCount.getLikeCount() - 1);
            }
        }
    }

    @Override
    public void onFollowFailure(int followId) {
        TextView tv;
        if (followId == 2) {
            tv = contentHolder.mTvDislikeCount;
        } else {
            tv = contentHolder.mTvLikeCount;
        }
        if (tv.isSelected()) {
            tv.setSelected(false);
            String countStr = (Integer.valueOf(tv.getTag().toString()) - 1) + "";
            if (followId == 1) {
                tv.setText(countStr);
            }
        } else {
            tv.setSelected(true);
            String countStr = (Integer.valueOf(tv.getTag().toString()) + 1) + "";
            if (followId == 1) {
                tv.setText(countStr);
            }
        }
    }

    /**
     * Content header inflated on its own and bound by ButterKnife; its fields are filled by the
     * binding class.
     */
    class VideoLiveDetailContentHolder {

        Context context;
        View rootView;

        @BindView(R.id.rl_main_content)
        RelativeLayout mRlMainContent;
        @BindView(R.id.tv_video_title)
        TextView mTvVideoTitle;
        @BindView(R.id.tv_video_release_date)
        TextView mTvVideoRelaseDate;
        @BindView(R.id.tv_video_play_times)
        TextView mTvVideoPlayTimes;
        @BindView(R.id.tv_like_count)
        TextView mTvLikeCount;
        @BindView(R.id.tv_dislike_count)
        TextView mTvDislikeCount;
        @BindView(R.id.title_comment)
        TextView title_comment;
        @BindView(R.id.iv_share)
        ImageView mIvShare;
        @BindView(R.id.v_praise)
        View mViewPraise;

        public VideoLiveDetailContentHolder(Context context) {
            this.context = context;
            // With a null parent, the inflated root keeps no layout params from its XML until it
            // is added to a container.
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_video_live_detail_content, null);
            initViews();
        }

        private void initViews() {
            ButterKnife.bind(VideoLiveDetailContentHolder.this, rootView);
            // 简体中文居中, 其他语言底部对齐
            String language = LanguageUtils.getLanguage();
            if (language.equals("zh-Hans")) {
                mTvLikeCount.setGravity(Gravity.CENTER);
            } else {
                mTvLikeCount.setGravity(Gravity.BOTTOM);
            }
        }

        public View getRootView() {
            return rootView;
        }
    }

}
