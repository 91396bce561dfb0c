/*
 * Shows a single video news item: a player at the top, a separately inflated header with the
 * title, counts and related videos, and a comment fragment below it. Intent extras supply the news
 * id and optional playback addresses. initData starts playback from those addresses and asks
 * NewsDetailPresenter for the detail, the related list and the favorite state, and the answers
 * come back through the VideoDetailView callbacks. contentHolder from initView is used by
 * initData, and recommendAdapter from initData is used by initListener, so the three must run in
 * that order. Counts are kept as tags on the header's text views, and the behaviour record in
 * BehaviourManager is posted on each pause and before onNewIntent switches videos.
 */
package com.valvaza.news.mctvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.jaeger.statusbar.StatusBarUtil;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.event2.IdEvent;
import com.valvaza.news.event2.RefreshEvent;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.event2.StateEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.LazyLoadFragment;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.fragment.NewsCommentFragment;
import com.valvaza.news.mctcomment.fragment.VideoCommentDetailFragment;
import com.valvaza.news.mctcomment.widget.LikeHintView;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;
import com.valvaza.news.mctmine.widget.VideoDetailAuthHeaderView;
import com.valvaza.news.mctnews.bean.PopGuideEntity;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;
import com.valvaza.news.mctnews.detail.widget.CompletedView;
import com.valvaza.news.mctnews.detail.widget.ReadNewsSuccessDialog;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctnews.utils.NewsReadTask;
import com.valvaza.news.mctshare.bean.MoreDialogBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.MoreDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.TextViewUtils;
import com.valvaza.news.mctvideo.entity.VideoDetail;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.entity.VideoRelated;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayerMore;
import com.valvaza.news.mctvideo.widget.VideoPlayVideoDialog;
import com.valvaza.news.event6.UpdateEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.video.adapter.VideoRelatedAdapter;
import com.valvaza.news.event7.EmptyEvent;
import com.valvaza.news.event7.PositionTimeEvent;
import com.valvaza.news.event7.ProgressEvent;
import com.valvaza.news.event7.ReloadEvent;
import com.valvaza.news.event7.VideoPraiseEvent;
import com.valvaza.news.presenter3.NewsDetailPresenter;
import com.valvaza.news.video.util.VideoUtils;
import com.valvaza.news.video.view.VideoDetailView;

import java.util.ArrayList;
import java.util.List;

import app.event.EventTracker;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseActivity<NewsDetailPresenter> implements VideoDetailView, NewsCommentFragment.NewsCommentCallback, NewsCommentFragment.ReviewClickCallback {

    /**
     * Sized to the status bar height in initView so the content below clears the translucent
     * status bar; onConfigurationChanged hides it in landscape.
     */
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;

    /**
     * Player whose height initView sets to 9/16 of the screen width. Playback is set up from
     * intent extras in initData and onNewIntent, or from server data in onDetailLoaded.
     */
    @BindView(R.id.video_detail_player)
    NewsVideoJZVideoPlayerMore mVideoDetailPlayer;
    /**
     * Author row, hidden in initView and onNewIntent and shown again only once onDetailLoaded has
     * filled it.
     */
    @BindView(R.id.rl_video_info)
    RelativeLayout mRlVideoInfo;

    @BindView(R.id.tv_author)
    TextView mTvAuthor;

    @BindView(R.id.iv_header)
    VideoDetailAuthHeaderView mIvHeader;
    @BindView(R.id.v_author_line)
    View mViewAuthorLine;
    @BindView(R.id.tv_release_time)
    TextView mTvReleaseTime;

    /**
     * Target of the state view (loading, retry, empty) and the container that comment-reply
     * fragments replace, so popping the back stack brings the video content back.
     */
    @BindView(R.id.rl_video_content)
    RelativeLayout mRlVideoContent;
    /**
     * Holds the NewsCommentFragment added by onDetailLoaded; its on-screen bottom edge feeds the
     * estimate in getRelationNewsIds.
     */
    @BindView(R.id.fl_video_comment)
    FrameLayout mFlVideoComment;

    @BindView(R.id.layout_news_bottom)
    NewsBottomBarLayout mLayoutNewsBottomBar;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    /**
     * Handed to readTask, which draws its reading progress on it.
     */
    @BindView(R.id.read_progress_view)
    CompletedView mReadProgressView;

    /**
     * Id of the current video, -1 when the intent carries none; onNewIntent replaces it, and every
     * presenter request uses it.
     */
    Long newsId;
    private boolean isToComment;
    /**
     * -1 when the intent has no channel; the launch helpers also map null or negative ids to -1.
     */
    private int channelId;
    String channelName;
    /**
     * Reported by onPause, as an empty string while it is null.
     */
    String batchNo;
    /**
     * Entry source from the intent, 1 when absent.
     */
    private int source;

    /**
     * 视频流地址
     */
    private String videoUrl;
    /**
     * Size string passed along with videoUrl when playback uses the single-address setup.
     */
    private String videoSize;
    /**
     * Address list with clarities; when it is non-empty it takes precedence over videoUrl in
     * initData and onNewIntent.
     */
    private List<VideoNews.VideoUrlListBean> videoUrls;

    /**
     * 评论
     */
    Integer commentType = 3;
    NewsCommentFragment commentFragment;
    /**
     * When true, the reported watch percentage is forced to 100 whatever the position; it is reset
     * when onNewIntent loads another video.
     */
    boolean isVideoFinished = false;
    /**
     * Separately inflated header (title, counts, share and favorite icons, related list); created
     * in initView and returned by getHeaderView.
     */
    VideoDetailContentHolder contentHolder;
    /**
     * Latest detail from the presenter. It is null before onDetailLoaded and also after a null
     * result. The share dialogs check it, while onTimeUpdated, onPraiseSuccess and onFollowChanged
     * use it directly.
     */
    VideoDetail videoDetail;
    VideoRelatedAdapter recommendAdapter;
    /**
     * Image mode for the related list: 3 on Wi-Fi, otherwise the stored not_wifi_image_mode
     * preference, which defaults to 3.
     */
    private int imageLoadMode=3;
    /**
     * Login state captured in initView and onNewIntent; onAddCommentSuccessEvent compares it with
     * the current state to notice a login made from this screen.
     */
    private boolean wasLoggedIn = false;
    /**
     * Guide candidates loaded once in initData; showPopGuide picks one of them after the comments
     * load.
     */
    private List<PopGuideEntity> popGuides;
    /**
     * Last MoreDialog opened by the share, repost or report paths; dismissed on rotation and when
     * full screen ends.
     */
    private MoreDialog moreDialog;

    /**
     * Both flags are only reported in the onPause behaviour. Both are cleared when onNewIntent
     * switches videos.
     */
    private boolean hasReviewed = false;
    private boolean hasTriedShare = false;

    /**
     * Lifecycle observer that tracks reading progress for newsId; restarted by network and login
     * events and reset when onNewIntent switches videos.
     */
    NewsReadTask readTask;

    /**
     * Set by launchFromNotification; cleared after the first readNotification call made while
     * logged in.
     */
    private boolean startByNotification = false;

    /**
     * Largest single scroll delta seen by onScrolled, not a running total; reset per video and
     * used by getRelationNewsIds.
     */
    private int maxScrollY = 0;

    LikeHintView likeTipPopup;
    /**
     * Dismissed in onStop and when full screen ends.
     */
    VideoPlayVideoDialog playVideoDialog;

    @Override
    protected NewsDetailPresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

    /**
     * Reads the intent extras, wires the read task and the player listeners, starts playback if
     * the intent supplied an address, and fires the three presenter requests.
     */
    @Override
    public void initData() {
        // Off Wi-Fi the stored preference decides the image mode; on Wi-Fi the field keeps its
        // default of 3.
        if(!NetworkUtils.isWifiConnected(this)){
            imageLoadMode = SharedPrefUtils.getNoClearInt(this,"not_wifi_image_mode",3);
        }
        newsId = getIntent().getLongExtra("newsId", -1);
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoSize = getIntent().getStringExtra("videoSize");
        isToComment = getIntent().getBooleanExtra("isToComment", false);
        channelId = getIntent().getIntExtra("channelId", -1);
        channelName = getIntent().getStringExtra("channelName");
        startByNotification = getIntent().getBooleanExtra("start_by_notification", false);
        source = getIntent().getIntExtra("source", 1);
        videoUrls = (ArrayList<VideoNews.VideoUrlListBean>) getIntent().getSerializableExtra("video_urls");

        readTask = new NewsReadTask(mReadProgressView, newsId);
        readTask.setWeight(1f, 0f);
        readTask.setRestartAuto(false);
        readTask.setOnNewsReadTaskProgress(new VideoDetailReadProgressCallback(this));
        // Registered as a lifecycle observer so the read task receives this activity's lifecycle
        // events.
        getLifecycle().addObserver(readTask);
        showAuthor(getIntent());
        // Starts a new behaviour record for this video with its id, channel, video type and entry
        // time; onPause and onNewIntent add the exit data and post it.
        BehaviourManager.getInstance().getVideoDetailBehaviour().setArticle_no(newsId);
        BehaviourManager.getInstance().getVideoDetailBehaviour().setChanel_no(channelId);
        BehaviourManager.getInstance().getVideoDetailBehaviour().setNews_type(NewsDetailBehaviour.ArticleType.VIDEO.getType());
        BehaviourManager.getInstance().getVideoDetailBehaviour().setEntry_datetime(DateUtils.getNowGmt7String());
        mVideoDetailPlayer.setOnStateChangeListener(new VideoDetailPlayerListener(this));
        // Example: with a two-entry video_urls list, playback starts from that list. With only
        // videoUrl set, it uses the single address. launchForComment passes an empty videoUrl and
        // no list, so the player just resets and onDetailLoaded supplies the address later.
        if (videoUrls != null && !videoUrls.isEmpty()) {
            //优先使用带分辨率的播放地址
            mVideoDetailPlayer.setUpVideoList(videoUrls, 0, "");
            mVideoDetailPlayer.startVideo();
        } else if (!TextUtils.isEmpty(videoUrl)) {
            //无带分辨率播放地址，则使用旧直接传入的地址
            mVideoDetailPlayer.setUpStandardClarity(videoUrl, videoSize, 0, "");
            mVideoDetailPlayer.startVideo();
        } else {
            //都没有，则重置为准备状态(设置封面等)
            mVideoDetailPlayer.resetToPreparing();
        }
        mVideoDetailPlayer.setOnVideoPlayMoreClickListener(new VideoDownloadPermissionRequest(this));
        mVideoDetailPlayer.setOnVideoShareListener(new VideoShareListener(this));
        recommendAdapter = new VideoRelatedAdapter();
        recommendAdapter.setImageMode(imageLoadMode);
        contentHolder.mRvRecommendVideo.setAdapter(recommendAdapter);
        popGuides = GuidePopHelper.getInstance().loadVideoGuides(VideoDetailActivity.this);
        // Answers arrive later through this class's VideoDetailView callbacks, so videoDetail
        // stays null until onDetailLoaded runs.
        presenter.loadVideoNewsDetail(newsId, commentType);
        presenter.loadVideoRelated(newsId);
        presenter.loadFavorites(newsId + "");
    }

    /**
     * Attaches the click and state listeners; it needs contentHolder from initView and
     * recommendAdapter from initData, so it must run after both.
     */
    @Override
    public void initListener() {
        super.initListener();
        contentHolder.mIvShare.setOnClickListener(new ShareClickListener(this));
        contentHolder.mIvFavorite.setOnClickListener(new FavoriteClickListener(this));
        mVideoDetailPlayer.setOnStateListener(new VideoDetailPlayerStateListener(this));
        mIvBack.setOnClickListener(new VideoDetailClickListener(this));
        mIvHeader.setOnClickListener(new AuthorClickListener2(this));
        contentHolder.mTvLikeCount.setOnClickListener(new VideoDetailLikeClickListener(this));
        contentHolder.mTvDislikeCount.setOnClickListener(new VideoDetailDislikeClickListener(this));
        recommendAdapter.setOnItemClickListener(new RelatedVideoItemClickListener(this));
        stateView.setOnRetryClickListener(new VideoDetailRetryListener(this));
        bottomBarListener = new VideoDetailBottomBarListener(this);
        mLayoutNewsBottomBar.setOnButtonClickListener(bottomBarListener);
    }

    NewsBottomBarLayout.BottomBarListener bottomBarListener;

    @Override
    protected void initStateView() {
        super.initStateView();
    }

    /**
     * Builds the pieces the other init steps rely on: the translucent status bar, the 16:9 player,
     * the header holder, the like hint and the play dialog.
     */
    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        mRlVideoInfo.setVisibility(View.GONE);
        AppUtils.setViewHeightToStatusBar(this, mFakeStatusBar);
        ViewGroup.LayoutParams layoutParams = mVideoDetailPlayer.getLayoutParams();
        // Example: on a 1080-pixel-wide screen the height is 1080 * 9 / 16 = 607 after integer
        // division.
        layoutParams.height = AppUtils.getScreenWidth(this) * 9 / 16;
        mVideoDetailPlayer.setLayoutParams(layoutParams);
        // Created here, before initData and initListener touch its views.
        contentHolder = new VideoDetailContentHolder(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        contentHolder.mRvRecommendVideo.setLayoutManager(manager);
        likeTipPopup = new LikeHintView(this);
        likeTipPopup.setHintText(AppUtils.getString(R.string.like_plus_one), AppUtils.getColor(R.color.comment_text_red), 12);
        isVideoFinished = false;

        playVideoDialog=new VideoPlayVideoDialog(this);
        playVideoDialog.setAutoPlayVisible(false);

        SharedPrefUtils.getNoClearInt(this,"font_size",1);
        contentHolder.title_comment.getPaint().setFakeBoldText(true);
        wasLoggedIn = MemberInfo.isLogin();
    }

    /**
     * The header placed above the comment list is the holder's root, not part of the activity
     * layout.
     */
    @Override
    public View getHeaderView() {
        return contentHolder.getRootView();
    }

    @Override
    public View getStateViewTarget() {
        return mRlVideoContent;
    }

    /**
     * Runs on the posting thread. A reply to another comment opens that comment's reply screen
     * over the video content. A top-level comment on this video is added to the list, scrolled to
     * and counted. Either way, hasReviewed is set for the onPause behaviour.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAddCommentSuccessEvent(ReviewEvent event) {
        hasReviewed = true;
        if (event.getParentReview() != null) {
            VideoCommentDetailFragment fragment = VideoCommentDetailFragment.newInstance(event.getParentReview(), newsId, commentType);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out, R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out);
            transaction.replace(R.id.rl_video_content, fragment);
            transaction.addToBackStack(null);
            // commitAllowingStateLoss lets the transaction go through even if the event arrives
            // after state was saved, and the transaction is then lost on restore.
            transaction.commitAllowingStateLoss();
            StateEvent.postStateOne();
        } else {
            // Top-level comments for other videos only set hasReviewed.
            if (event.getReviewId() == newsId) {
                if (commentFragment != null) {
                    commentFragment.addReview(event.getReview());
                }
                if (commentFragment != null) {
                    commentFragment.scrollToComment();
                }
                mLayoutNewsBottomBar.getEtComment().setHint(AppUtils.getString(R.string.detail_write_comment));
                mLayoutNewsBottomBar.incrementCommentCount();
                BehaviourManager.getInstance().getVideoDetailBehaviour().setIs_reply(true);
            }
        }
        // If the user logged in after wasLoggedIn was captured, the read task is started while the
        // video plays, or only queried when this player is current but not playing.
        if (wasLoggedIn ==false && MemberInfo.isLogin()) {
            if (JZMediaManager.isPlaying()) {
                readTask.startNewsReadProgress();
            } else if (mVideoDetailPlayer.isCurrentPlay()) {
                readTask.queryReadTimerInfoWithoutStart();
            }
        }
    }

    /**
     * The player library gets the back press first. If it does not consume it, an open reply
     * fragment is popped, and only with an empty back stack does the activity leave through
     * exitActivity.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {

        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                super.onBackPressed();
            } else {
                exitActivity();
            }
        }
    }

    /**
     * Back-press exits go through CommentDialogHelper.handleFinishWithDraft rather than a direct
     * finish().
     */
    final void exitActivity() {
        CommentDialogHelper.handleFinishWithDraft(this, true);
    }

    /**
     * The guide is offered only after the comment list reports that it has loaded, and it runs on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentsLoadComplete(EmptyEvent event) {
        showPopGuide();
    }

    /**
     * FontUtils2 is attached before super runs, and any open MoreDialog is dismissed. Landscape,
     * undefined and the value 8 then hide the fake status bar and turn off swipe direction 1,
     * while portrait shows the bar and turns that direction back on.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        FontUtils2.attachActivity(this);
        super.onConfigurationChanged(newConfig);
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case 8:
            case Configuration.ORIENTATION_UNDEFINED:
                mFakeStatusBar.setVisibility(View.GONE);
                com.billy.android.swipe.SmartSwipe.switchDirectionEnable(this, false, 1);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                mFakeStatusBar.setVisibility(View.VISIBLE);
                com.billy.android.swipe.SmartSwipe.switchDirectionEnable(this, true, 1);
                break;
        }
    }

    /**
     * Closes whichever of the two dialogs is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitVideoFullScreen(com.valvaza.news.event7.RefreshEvent event) {
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
        }
        if (playVideoDialog!=null && playVideoDialog.isShowing()){
            playVideoDialog.dismiss();
        }
    }

    /**
     * Only events for this video lower the bottom bar's comment count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinusReplyCountEvent(IdEvent event) {
        if (event.getTargetId() == newsId) {
            mLayoutNewsBottomBar.decrementCommentCount();
        }
    }

    /**
     * Exceptions from the player library are printed and swallowed inside the handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreButtonSkipClickEvent(UpdateEvent event) {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The event's position is compared with newsId. On a match, both favorite icons take the
     * event's state and videoDetail records the bottom bar icon's state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreFavoriteEvent(com.valvaza.news.event6.StateEvent event) {
        if (newsId != event.getPosition()) {
            return;
        }
        if (event.isEnabled()) {
            mLayoutNewsBottomBar.getIvFavorite().setSelected(true);
            contentHolder.mIvFavorite.setSelected(true);
        } else {
            mLayoutNewsBottomBar.getIvFavorite().setSelected(false);
            contentHolder.mIvFavorite.setSelected(false);
        }

        videoDetail.setIs_favorite(mLayoutNewsBottomBar.getIvFavorite().isSelected());
    }
    /**
     * The read task hears every connectivity change, including losses. The rest runs only on a
     * reconnect: reading progress resumes when a detail with a video address is loaded, and the
     * image mode is chosen again for the new network.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event){
        readTask.onNetworkListener(event.isConnected());
        if(!event.isConnected()){
            return;
        }
        // 开启阅读任务
        if (videoDetail != null && videoDetail.getVideo_url() != null) {
            if (JZMediaManager.isPlaying()) {
                readTask.startNewsReadProgress();
            } else if (mVideoDetailPlayer.isCurrentPlay()) {
                readTask.queryReadTimerInfoWithoutStart();
            }
        }

        if(event.isWifi()){
            imageLoadMode = 3;
        }else{
            imageLoadMode = SharedPrefUtils.getNoClearInt(this,"not_wifi_image_mode",3);
        }
        recommendAdapter.setImageMode(imageLoadMode);
    }
    /**
     * Reuses this activity for another video. The new extras are read first. Then the behaviour
     * record, which still holds the previous video's id and entry time, is completed and posted.
     * Next, playback is released and the per-video flags are cleared, and only then is a new
     * record started and the new video loaded.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mRlVideoInfo.setVisibility(View.GONE);
        newsId = intent.getLongExtra("newsId", -1);
        videoUrl = intent.getStringExtra("videoUrl");
        videoSize = intent.getStringExtra("videoSize");
        isToComment = intent.getBooleanExtra("isToComment", false);
        channelId = intent.getIntExtra("channelId", -1);
        channelName = intent.getStringExtra("channelName");
        startByNotification = intent.getBooleanExtra("start_by_notification", false);
        source = intent.getIntExtra("source", 1);
        readTask.resetProgress();
        readTask.setNewsId(newsId);
        videoUrls = (ArrayList<VideoNews.VideoUrlListBean>) intent.getSerializableExtra("video_urls");
        showAuthor(intent);
        // Before posting, this sets only the percentage, like, favorite, leave time and related
        // ids.
        if (BehaviourManager.getInstance().getVideoDetailBehaviour() != null) {
            int readed_percent = 0;
            try {
                // Example: position 45000 and duration 180000 give 45000 * 100 / 180000 = 25;
                // multiplying first keeps integer division from producing 0. With no positive
                // duration, or when a call throws, the value stays 0.
                if (mVideoDetailPlayer != null && mVideoDetailPlayer.getDuration() > 0) {
                    readed_percent = (int) ((mVideoDetailPlayer.getCurrentPositionWhenPlaying() * 100) / (mVideoDetailPlayer.getDuration()));
                }
            }catch (Exception e){

            }
            if (isVideoFinished) {
                readed_percent = 100;
            }
            BehaviourManager.getInstance().getVideoDetailBehaviour().setReaded_percent(readed_percent);
            BehaviourManager.getInstance().getVideoDetailBehaviour().setIs_praise(contentHolder.mTvLikeCount.isSelected());
            BehaviourManager.getInstance().getVideoDetailBehaviour().setIs_collect(mLayoutNewsBottomBar.getIvFavorite().isSelected());
            BehaviourManager.getInstance().getVideoDetailBehaviour().setLeave_datetime(DateUtils.getNowGmt7String());
            BehaviourManager.getInstance().getVideoDetailBehaviour().setRelation_news_ids(getRelationNewsIds());
            BehaviourManager.getInstance().getVideoDetailBehaviour().postBehaviour(VideoDetailActivity.this);
        }
        // The old video is released before the new one is set up on the same player.
        JZVideoPlayer.releaseAllVideos();
        isVideoFinished = false;
        hasReviewed = false;
        hasTriedShare = false;
        maxScrollY = 0;
        BehaviourManager.getInstance().getVideoDetailBehaviour().setArticle_no(newsId);
        BehaviourManager.getInstance().getVideoDetailBehaviour().setChanel_no(channelId);
        BehaviourManager.getInstance().getVideoDetailBehaviour().setNews_type(NewsDetailBehaviour.ArticleType.VIDEO.getType());
        BehaviourManager.getInstance().getVideoDetailBehaviour().setEntry_datetime(DateUtils.getNowGmt7String());

        if (videoUrls != null && !videoUrls.isEmpty()) {
            //优先使用带分辨率的播放地址
            mVideoDetailPlayer.setUpVideoList(videoUrls, 0, "");
            mVideoDetailPlayer.startVideo();
        } else if (!TextUtils.isEmpty(videoUrl)) {
            //无带分辨率播放地址，则使用旧直接传入的地址
            mVideoDetailPlayer.setUpStandardClarity(videoUrl, videoSize, 0, "");
            mVideoDetailPlayer.startVideo();
        } else {
            //都没有，则重置为准备状态(设置封面等)
            mVideoDetailPlayer.resetToPreparing();
        }
        presenter.loadVideoNewsDetail(newsId, commentType);
        presenter.loadVideoRelated(newsId);
        wasLoggedIn = MemberInfo.isLogin();
        // Both favorite icons start cleared for the new video before the favorite check runs, so
        // the earlier video's state is not shown.
        mLayoutNewsBottomBar.getIvFavorite().setSelected(false);
        contentHolder.mIvFavorite.setSelected(false);
        presenter.loadFavorites(newsId + "");
    }

    /**
     * Posts the full behaviour record on every pause while the player library has a current
     * player; without one, nothing is posted.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            int readed_percent = 0;
            try {
                // Same percentage rule as in onNewIntent, but taken from the library's current
                // player: 0 when the duration is not positive or a call throws, 100 once the video
                // has finished.
                if (JZVideoPlayerManager.getCurrentJzvd().getDuration() > 0) {
                    readed_percent = (int) ((JZVideoPlayerManager.getCurrentJzvd().getCurrentPositionWhenPlaying() * 100) / (JZVideoPlayerManager.getCurrentJzvd().getDuration()));
                }
            } catch (Exception e) {
            }

            if (isVideoFinished) {
                readed_percent = 100;
            }
            BehaviourManager.getInstance().getVideoDetailBehaviour().setReaded_percent(readed_percent);
            BehaviourManager.getInstance().getVideoDetailBehaviour().setIs_praise(contentHolder.mTvLikeCount.isSelected());
            BehaviourManager.getInstance().getVideoDetailBehaviour().setIs_collect(mLayoutNewsBottomBar.getIvFavorite().isSelected());
            BehaviourManager.getInstance().getVideoDetailBehaviour().setReview_count(mLayoutNewsBottomBar.getCommentCount());
            BehaviourManager.getInstance().getVideoDetailBehaviour().setIs_review(hasReviewed);
            BehaviourManager.getInstance().getVideoDetailBehaviour().setSource(source);
            BehaviourManager.getInstance().getVideoDetailBehaviour().setIs_try_share(hasTriedShare);
            BehaviourManager.getInstance().getVideoDetailBehaviour().setBatch_no(batchNo == null ? "" : batchNo);
            BehaviourManager.getInstance().getVideoDetailBehaviour().setLeave_datetime(DateUtils.getNowGmt7String());
            BehaviourManager.getInstance().getVideoDetailBehaviour().setRelation_news_ids(getRelationNewsIds());
            BehaviourManager.getInstance().getVideoDetailBehaviour().postBehaviour(this);
        }
    }

    /**
     * Runs on the posting thread; any exception from the player library is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onPauseVideoEvent(ReloadEvent event) {
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
        }
    }

    /**
     * Hides the system UI again when returning while the current player is full screen, and tells
     * the last MoreDialog to cancel its share dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (JZVideoPlayerManager.getCurrentJzvd() != null && JZVideoPlayerManager.getCurrentJzvd().currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
            NewsVideoJZVideoPlayer.hideSystemUi(this);
        }
        if (moreDialog != null) {
            moreDialog.cancelShareDialog();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Unregistered in onReleaseResources rather than in onStop.
        registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            JZVideoPlayer.goOnPlayOnPause();
        } catch (Exception e) {
        }
        if (playVideoDialog!=null && playVideoDialog.isShowing()){
            playVideoDialog.dismiss();
        }
    }

    /**
     * Reapplies the app language, then runs VideoDetailDelayedInitTask on the main handler 100 ms
     * later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoFullScreen(com.valvaza.news.event7.UpdateEvent event) {
        LanguageUtils.applyLanguage();
        BaseApplication.getMainHandler().postDelayed(new VideoDetailDelayedInitTask(this), 100);
    }

    @Override
    public void onCommentsLoaded() {
        commentFragment.isEmptyList();
    }

    /**
     * The presenter calls this when the detail request fails or answers another state than 1.
     */
    @Override
    public void showLoading() {
        // Shows the retry view.
        stateView.showRetry();
        // The player is put into its error state only when videoUrl is empty and videoUrls is
        // null; otherwise playback has already been set up from the intent.
        if (TextUtils.isEmpty(videoUrl) && videoUrls == null) {
            mVideoDetailPlayer.showErrorState();
        }
    }

    /**
     * Shares straight to the given channel. hasTriedShare is set before the null check, so the
     * attempt counts even when no detail has loaded, in which case no dialog is built.
     */
    public void showMoreDialogAt(int channel) {
        hasTriedShare = true;
        if (videoDetail != null) {
            String imgUrl = null;
            if (videoDetail.getThumbs() != null && !videoDetail.getThumbs().isEmpty()) {
                imgUrl = videoDetail.getThumbs().get(0);
            }
            String summary = videoDetail.getSummary();
            String shareUrl = videoDetail.getShare_link();
            String title = videoDetail.getTitle();
            ShareRequestBean bean = new ShareRequestBean(title, summary, imgUrl, shareUrl);
            // The dialog gets the current favorite state from the bottom bar icon; the share image
            // is the first thumbnail, or null when there is none.
            moreDialog = new MoreDialog(this, new MoreDialogBean(bean, videoDetail.getNews_id(), mLayoutNewsBottomBar.getIvFavorite().isSelected()), newsId);
            moreDialog.setOnMoreDialogListener(new ResumeVideoOnShareDialogListener(this));
            moreDialog.shareToChannel(channel);
        }
    }

    /**
     * The presenter calls this before the detail request starts.
     */
    @Override
    public void hideLoading() {
        stateView.showLoading();
    }

    /**
     * Final teardown: stops events, clears the draft comment and releases playback, then reports
     * this video's comment count, play count, a refresh and the like and dislike state to other
     * screens.
     */
    @Override
    public void onReleaseResources() {
        unregisterEventBus(this);
        CommentDialogHelper.clearDraftComment(this, true);
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (Exception e) {
        }
        // A zero comment count is not posted.
        if (mLayoutNewsBottomBar.getCommentCount() > 0) {
            ProgressEvent.postProgress(mLayoutNewsBottomBar.getCommentCount(), newsId);
        }
       // The play-count tag is the decimal string stored by onDetailLoaded and onTimeUpdated;
       // negative counts are not posted.
       int positionTimes= Integer.valueOf(contentHolder.mTvVideoPlayTimes.getTag()+"");
        if (positionTimes>=0){
            PositionTimeEvent.postProgress(positionTimes,newsId);
        }
        RefreshEvent.postRefresh();

        if (videoDetail != null) {
            // The like tag holds the raw praise count set in onDetailLoaded; both current
            // selections are sent with it.
            int tag = Integer.valueOf(contentHolder.mTvLikeCount.getTag() + "");
            EventTracker.AnalyticsLogger.post("keyUpdateVideoPraiseEvent",new VideoPraiseEvent(newsId, contentHolder.mTvLikeCount.isSelected(), contentHolder.mTvDislikeCount.isSelected(), tag));
        }
    }

    /**
     * Uses the same share bean as showMoreDialogAt, but the dialog runs clickRepublish with a
     * ResumeVideoOnCancelListener; nothing happens before the detail has loaded.
     */
    public void showMoreDialog() {
        if (videoDetail != null) {
            String imgUrl = null;
            if (videoDetail.getThumbs() != null && !videoDetail.getThumbs().isEmpty()) {
                imgUrl = videoDetail.getThumbs().get(0);
            }
            String summary = videoDetail.getSummary();
            String shareUrl = videoDetail.getShare_link();
            String title = videoDetail.getTitle();
            ShareRequestBean bean = new ShareRequestBean(title, summary, imgUrl, shareUrl);
            moreDialog = new MoreDialog(this, new MoreDialogBean(bean, videoDetail.getNews_id(), mLayoutNewsBottomBar.getIvFavorite().isSelected()), newsId);
            moreDialog.setOnMoreDialogListener(new ResumeVideoOnCancelListener(this));
            moreDialog.clickRepublish();
        }
    }

    /**
     * Same bean again; this variant runs clickReport with a ResumeVideoOnMoreDialogListener.
     */
    public void showMoreDialogFavorite() {
        if (videoDetail != null) {
            String imgUrl = null;
            if (videoDetail.getThumbs() != null && !videoDetail.getThumbs().isEmpty()) {
                imgUrl = videoDetail.getThumbs().get(0);
            }
            String summary = videoDetail.getSummary();
            String shareUrl = videoDetail.getShare_link();
            String title = videoDetail.getTitle();
            ShareRequestBean bean = new ShareRequestBean(title, summary, imgUrl, shareUrl);
            moreDialog = new MoreDialog(this, new MoreDialogBean(bean, videoDetail.getNews_id(), mLayoutNewsBottomBar.getIvFavorite().isSelected()), newsId);
            moreDialog.setOnMoreDialogListener(new ResumeVideoOnMoreDialogListener(this));
            moreDialog.clickReport();
        }
    }

    /**
     * Only this launcher passes videoSize and the video_urls list. Channel ids are normalised:
     * null or -5 become -1, while 12 stays 12. The timestamp travels as a string under date.
     */
    public static void launchWithVideoUrls(Context context, Long newsId, String videoUrl, String videoSize, ArrayList<VideoNews.VideoUrlListBean> videoUrls, Integer channelId,
                                           boolean isToComment, String author, String title, long timestamp, int playCount, String channelName, int source) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("videoSize", videoSize);
        intent.putExtra("video_urls", videoUrls);
        intent.putExtra("isToComment", isToComment);
        intent.putExtra("channelId", channelId == null || channelId < 0 ? Integer.valueOf(-1) : channelId);
        intent.putExtra("author", author);
        intent.putExtra("title", title);
        intent.putExtra("date", timestamp + "");
        intent.putExtra("playCount", playCount);
        intent.putExtra("channelName", channelName);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Like launchWithVideoUrls but without a size or address list, so playback starts from
     * videoUrl alone.
     */
    public static void launchWithChannel(Context context, Long newsId, String videoUrl, Integer channelId,
                                         String author, String title, long timestamp, int playCount, String channelName, int source) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("channelId", channelId == null || channelId < 0 ? Integer.valueOf(-1) : channelId);
        intent.putExtra("author", author);
        intent.putExtra("title", title);
        intent.putExtra("date", timestamp + "");
        intent.putExtra("playCount", playCount);
        intent.putExtra("channelName", channelName);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Same as launchWithChannel without channelName, which the activity then reads as null.
     */
    public static void launchFromNews(Context context, Long newsId, String videoUrl, Integer channelId,
                                      String author, String title, long timestamp, int playCount, int source) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("channelId", channelId == null || channelId < 0 ? Integer.valueOf(-1) : channelId);
        intent.putExtra("author", author);
        intent.putExtra("title", title);
        intent.putExtra("date", timestamp + "");
        intent.putExtra("playCount", playCount);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Same extras as launchFromNews plus start_by_notification, which makes onDetailLoaded call
     * readNotification once the user is logged in.
     */
    public static void launchFromNotification(Context context, Long newsId, String videoUrl, Integer channelId,
                                              String author, String title, long timestamp, int playCount, int source) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("start_by_notification", true);
        intent.putExtra("newsId", newsId);
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("channelId", channelId == null || channelId < 0 ? Integer.valueOf(-1) : channelId);
        intent.putExtra("author", author);
        intent.putExtra("title", title);
        intent.putExtra("date", timestamp + "");
        intent.putExtra("playCount", playCount);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    /**
     * Opens by id only. The empty videoUrl and the missing list make initData reset the player,
     * and onDetailLoaded later starts playback from the server's addresses.
     */
    public static void launchForComment(Context context, Long newsId, boolean isToComment, int source) {
        Intent intent = new Intent(context, VideoDetailActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("videoUrl", "");
        intent.putExtra("channelId", -1);
        intent.putExtra("isToComment", isToComment);
        intent.putExtra("author", "");
        intent.putExtra("title", "");
        intent.putExtra("date", "");
        intent.putExtra("playCount", -1);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void onEmptyViewInflated(TextView emptyView) {
        emptyView.setText(R.string.news_404);
    }

    /**
     * Shows the author from the extras, or, when none is given, hides the view with INVISIBLE so
     * the row keeps its space.
     */
    private void showAuthor(Intent intent) {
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

    /**
     * Handles the detail answer. videoDetail is stored before the checks, so a null result also
     * clears it; a null result or one with no video address shows the empty state and the player
     * error.
     */
    @Override
    public void onDetailLoaded(VideoDetail data) {
        videoDetail = data;
        if (data == null) {
            stateView.showEmpty();
            mVideoDetailPlayer.showErrorState();
            return;
        } else if (data.getVideo_url() == null) {
            stateView.showEmpty();
            mVideoDetailPlayer.showErrorState();
            return;
        }
        // The server's data starts playback only when the intent gave no address, and it prefers
        // the server's clarity list; otherwise playback already started in initData or
        // onNewIntent.
        if (TextUtils.isEmpty(videoUrl) && (videoUrls == null || videoUrls.isEmpty())) {
            if (data.getVideo_urls() != null && !data.getVideo_urls().isEmpty()) {
                //优先使用带分辨率的播放地址
                mVideoDetailPlayer.setUpVideoList(data.getVideo_urls(), 0, "");
            } else {
                //无带分辨率播放地址，则使用旧直接传入的地址
                mVideoDetailPlayer.setUpStandardClarity(data.getVideo_url(), data.getVideo_size(), 0, "");
            }
            mVideoDetailPlayer.startVideo();
        }

        mVideoDetailPlayer.titleTextView.setText(data.getTitle());

        // Zero or fewer likes show the praise label instead of a number.
        if (data.getPraise_count()>0){
            contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(data.getPraise_count(),Integer.valueOf(1)));
        }else {
            contentHolder.mTvLikeCount.setText(R.string.praise);
        }
        // The tags keep the raw like and dislike counts that onPraiseFailure and
        // onReleaseResources read back.
        contentHolder.mTvLikeCount.setTag(data.getPraise_count());
        contentHolder.mTvDislikeCount.setTag(data.getTread_count());

        mVideoDetailPlayer.titleTextView.setText(data.getTitle());
        if (data.getThumbs() != null && !data.getThumbs().isEmpty()) {
            // Off Wi-Fi with stored mode 1, the thumbnail goes through
            // loadWithPlaceholderTransform; every other case uses loadWithPlaceholderId.
            if (!NetworkUtils.isWifiConnected(this)) {
                int noImageModetag = SharedPrefUtils.getNoClearInt(this, "not_wifi_image_mode", 3);
                if (noImageModetag == 1 ) {
                    ImageLoader.loadWithPlaceholderTransform(this, data.getThumbs().get(0), mVideoDetailPlayer.thumbImageView, R.drawable.ic_shape_rectangle_default);
                } else {
                    ImageLoader.loadWithPlaceholderId(this, data.getThumbs().get(0), mVideoDetailPlayer.thumbImageView, R.drawable.ic_shape_rectangle_default);
                }
            } else {
                ImageLoader.loadWithPlaceholderId(this, data.getThumbs().get(0), mVideoDetailPlayer.thumbImageView, R.drawable.ic_shape_rectangle_default);
            }
        }

        contentHolder.mTvVideoTitle.getPaint().setFakeBoldText(true);
        contentHolder.mTvVideoTitle.setText(data.getTitle());
        mTvAuthor.setText(data.getAuthor());
        mTvAuthor.setVisibility(View.VISIBLE);

        mIvHeader.setHeaderPic(data.getHead_img_url());
        mIvHeader.setHeaderAhthPic(data.getIs_certification());
        mTvAuthor.setText(data.getAuthor());
        mTvAuthor.getPaint().setFakeBoldText(true);
        mTvReleaseTime.setText(DateUtils.getRelativeTime(data.getRelease_timestamp()));
        mRlVideoInfo.setVisibility(View.VISIBLE);

        // Stored as a string because onTimeUpdated and onReleaseResources parse getTag() + "".
        contentHolder.mTvVideoPlayTimes.setTag(data.getPlay_count()+"");
        contentHolder.mTvVideoPlayTimes.setText(getString(R.string.video_play_count,
                VideoUtils.formatPlayCount(data.getPlay_count(),Integer.valueOf(1))));
        contentHolder.mTvVideoRelaseDate.setText(getString(R.string.video_relase_date,
                DateUtils.getRelativeTime(data.getRelease_timestamp())));

        contentHolder.mTvLikeCount.setSelected(data.isIs_praise());
        contentHolder.mTvDislikeCount.setSelected(data.isIs_tread());

        mLayoutNewsBottomBar.setCommentCount(data.getReview_count());
        // An existing comment fragment, for example after onNewIntent, is pointed at the new id
        // instead of a second one being added.
        commentFragment = (NewsCommentFragment) getSupportFragmentManager().findFragmentByTag(LazyLoadFragment.TAG);
        if (commentFragment != null) {
            commentFragment.setNewsId(newsId);
        } else {
            commentFragment = NewsCommentFragment.newInstance(newsId, commentType, isToComment);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_mask_enter, 0);
            transaction.add(R.id.fl_video_comment, commentFragment, LazyLoadFragment.TAG);
            transaction.commit();
        }
        stateView.showContent();

        // Called once per notification launch and only when logged in; if the user is not logged
        // in, the flag stays set for a later load.
        if (startByNotification && MemberInfo.isLogin()) {
            presenter.readNotification(newsId);
            startByNotification = false;
        }
    }

    /**
     * The favorites check found this video among the favorites.
     */
    @Override
    public void onDetailFailed() {
        // Only the icons change here; videoDetail's favorite flag is not written.
        mLayoutNewsBottomBar.getIvFavorite().setSelected(true);
        contentHolder.mIvFavorite.setSelected(true);
    }

    /**
     * Counts one more play. Example: tag "41" becomes 42, which goes into videoDetail, back into
     * the tag as "42" and into the label; a negative tag leaves everything unchanged. Needs a
     * loaded videoDetail.
     */
    @Override
    public void onTimeUpdated(long playedNewsId) {
        int positionTimes= Integer.valueOf(contentHolder.mTvVideoPlayTimes.getTag()+"");
        if (positionTimes>=0){
            positionTimes+=1;
            videoDetail.setPlay_count(positionTimes);
            contentHolder.mTvVideoPlayTimes.setTag(positionTimes+"");
            contentHolder.mTvVideoPlayTimes.setText(getString(R.string.video_play_count,
                    VideoUtils.formatPlayCount(positionTimes,Integer.valueOf(2))));
        }

    }

    /**
     * The recommendation title is hidden first and shown again only for a non-empty related list,
     * which is then handed to the adapter.
     */
    @Override
    public void onRelatedLoaded(VideoRelated data) {
        contentHolder.mTvTitleRecommend.setVisibility(View.GONE);
        if (data.getRelated_video_list() != null && !data.getRelated_video_list().isEmpty()) {
            recommendAdapter.setRelatedVideos(data.getRelated_video_list());
            contentHolder.mTvTitleRecommend.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRelatedFailed() {}

    /**
     * Flips both favorite icons based on the bottom bar icon's current state and re-enables both
     * favorite controls; status is not read.
     */
    @Override
    public void onFavoriteChanged(int status) {
        if (mLayoutNewsBottomBar.getIvFavorite().isSelected()) {
            mLayoutNewsBottomBar.getIvFavorite().setSelected(false);
            contentHolder.mIvFavorite.setSelected(false);
        } else {
            mLayoutNewsBottomBar.getIvFavorite().setSelected(true);
            contentHolder.mIvFavorite.setSelected(true);
        }
        mLayoutNewsBottomBar.getFlFavorite().setEnabled(true);
        contentHolder.mIvFavorite.setEnabled(true);
    }

    /**
     * Adding or removing the favorite succeeded.
     */
    @Override
    public void onFollowChanged(int status) {
        // Re-enables the favorite controls and copies the bottom bar icon's state into
        // videoDetail.
        mLayoutNewsBottomBar.getFlFavorite().setEnabled(true);
        contentHolder.mIvFavorite.setEnabled(true);
        videoDetail.setIs_favorite(mLayoutNewsBottomBar.getIvFavorite().isSelected());

    }

    /**
     * A comment without replies opens the emoji comment activity; one with replies opens its reply
     * list over the video content, which back can pop.
     */
    @Override
    public void onReviewClick(Comment.ReviewListBean review) {
        boolean noComment = review.getReview_count() == 0;
        if (noComment) {
            CommentPopEmojiActivity.startWithCommentType(this, commentType, review);
        } else {
            VideoCommentDetailFragment fragment = VideoCommentDetailFragment
                    .newInstance(review, newsId, commentType);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out,
                    R.anim.anim_from_bottom_in, R.anim.anim_to_bottom_out);
            transaction.replace(R.id.rl_video_content, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Reading the video earned a reward of the given type.
     */
    @Override
    public void onPraiseChanged(int type) {
        // The type is handed to the dialog as its coin value.
        ReadNewsSuccessDialog dialog = new ReadNewsSuccessDialog(this);
        dialog.setCoins(type);
        dialog.showCentered();
    }

    /**
     * Reads the view's current selection as the confirmed state and moves videoDetail's matching
     * count by one. Example: praise_count 10 with the like view selected becomes 11, and with it
     * deselected becomes 9. Other types change nothing.
     */
    @Override
    public void onPraiseSuccess(int type) {
        // 2 = dislike, 1 = like
        if (type == 2) {
            videoDetail.setIs_tread(contentHolder.mTvDislikeCount.isSelected());
            if (contentHolder.mTvDislikeCount.isSelected()) {
                videoDetail.setTread_count(videoDetail.getTread_count() + 1);
            } else {
                videoDetail.setTread_count(videoDetail.getTread_count() - 1);
            }
        }
        if (type == 1) {
            videoDetail.setIs_praise(contentHolder.mTvLikeCount.isSelected());
            if (contentHolder.mTvLikeCount.isSelected()) {
                videoDetail.setPraise_count(videoDetail.getPraise_count() + 1);
            } else {
                videoDetail.setPraise_count(videoDetail.getPraise_count() - 1);
            }
        }
    }

    /**
     * Reverses the toggled view: the like view for type 1, the dislike view for type 2, and the
     * like view for any other type. The new number comes from the tag, not the text: with tag 10,
     * a selected view is deselected and gives 9, and an unselected one is selected and gives 11.
     * Only the like view's text is rewritten.
     */
    @Override
    public void onPraiseFailure(int type) {
        TextView praise = contentHolder.mTvLikeCount;
        if (type == 1) {
            praise = contentHolder.mTvLikeCount;
        } else if (type == 2) {
            praise = contentHolder.mTvDislikeCount;
        }

        if (praise.isSelected()) {
            praise.setSelected(false);
            int count = Integer.valueOf(praise.getTag().toString()) - 1;
            if (type == 1) {
                praise.setText(count + "");//点赞数
            }
        } else {
            praise.setSelected(true);
            int count = Integer.valueOf(praise.getTag().toString()) + 1;
            if (type == 1) {
                praise.setText(count + "");//点赞数
            }
        }
    }

    /**
     * Keeps the largest dy of any single callback. Example: deltas of 12, 30 and 8 leave
     * maxScrollY at 30.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy, boolean fromUser) {
        if (dy > maxScrollY) {
            maxScrollY = dy;
        }
    }

    /**
     * Does nothing when there are no guides. Otherwise it shows one randomly picked guide chosen
     * by id; ids other than 4097, 4098 and 4099 show nothing.
     */
    private void showPopGuide() {
        if (popGuides == null || popGuides.size() <= 0) {
            return;
        }
        PopGuideEntity popGuide = GuidePopHelper.getInstance().pickRandomGuide(popGuides);

        if (popGuide != null) {
            switch (popGuide.getId()) {
                case 4097:
                    RelativeLayout content = contentHolder.getRootView().findViewById(R.id.rl_main_content);
                    View optionView = content.findViewById(R.id.rlOption);
                    View likeView = content.findViewById(R.id.flLike);
                    int top = optionView.getBottom();
                    int left = likeView.getRight();
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Pins the hint under the option row with its right edge at the like view's
                    // right edge. Example: on a 1080-pixel display with likeView's right at 300,
                    // the right margin is 780.
                    layoutParams.setMargins(0, top, AppUtils.getDisplayWidth() - left, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    GuidePopHelper.getInstance().showGuidePop(VideoDetailActivity.this, content,
                            layoutParams, 1002, AppUtils.getString(R.string.like_guide));
                    GuidePopHelper.getInstance().updateGuideState(VideoDetailActivity.this,
                            4097, true, "guide_pop_video_detail");
                    break;
                // This guide is handed to the comment fragment, and, unlike the other two, its
                // shown state is not updated here.
                case 4098:
                    if (commentFragment != null) {
                        commentFragment.setReplyGuideEnabled(true);
                    }
                    break;
                // Bottom-left hint placed 22 dp in and 48 dp up inside the video content area.
                case 4099:
                    RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams2.setMargins(AppUtils.dpToPx(22), 0, 0,
                            AppUtils.dpToPx(48));
                    layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    GuidePopHelper.getInstance().showGuidePop(VideoDetailActivity.this, mRlVideoContent,
                            layoutParams2, 1003, AppUtils.getString(R.string.write_comment_guide));
                    GuidePopHelper.getInstance().updateGuideState(VideoDetailActivity.this,
                            4099, true, "guide_pop_video_detail");
                    break;
            }
        }
    }

    /**
     * Estimates how far the related list was scrolled into view and returns the ids of the items
     * up to that index. Returns an empty string without a LinearLayoutManager or without a
     * laid-out first visible item.
     */
    private String getRelationNewsIds() {
        RecyclerView.LayoutManager lm = contentHolder.mRvRecommendVideo.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            int firstIndex = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
            View item = lm.findViewByPosition(firstIndex);
            if (item != null) {
                Rect commentRect = new Rect();
                mFlVideoComment.getGlobalVisibleRect(commentRect);
                // Example: maxScrollY 200, a comment area bottom of 1800, a list top of 900 and a
                // player height of 607 give 493; with 150-pixel items, 493 / 150 = 3 is passed on.
                int ry =  maxScrollY + commentRect.bottom - contentHolder.mRvRecommendVideo.getTop() - mVideoDetailPlayer.getMeasuredHeight();
                //通过总距离和子项高度计算出该项原始位置
                if (recommendAdapter != null) {
                    return recommendAdapter.getNewsIdsUpTo(ry / item.getMeasuredHeight());
                }
            }
        }
        return "";
    }

    /**
     * Holds the header inflated from layout_video_detail_content, whose views are bound through
     * VideoDetailActivity$VideoDetailContentHolder_ViewBinding.
     */
    class VideoDetailContentHolder {
        @BindView(R.id.rl_main_content)RelativeLayout mRlMainContent;
        @BindView(R.id.tv_video_title)TextView mTvVideoTitle;
        @BindView(R.id.tv_video_release_date)TextView mTvVideoRelaseDate;
        @BindView(R.id.tv_video_play_times)TextView mTvVideoPlayTimes;
        @BindView(R.id.tv_like_count)TextView mTvLikeCount;
        @BindView(R.id.v_praise)View mViewPraise;
        @BindView(R.id.tv_dislike_count)TextView mTvDislikeCount;
        @BindView(R.id.rv_recommend_video)RecyclerView mRvRecommendVideo;
        @BindView(R.id.title_comment)
        TextView title_comment;

        @BindView(R.id.iv_share)ImageView mIvShare;
        @BindView(R.id.iv_favorite)ImageView mIvFavorite;
        @BindView(R.id.tv_title_recommend)TextView mTvTitleRecommend;

        Context context;
        View rootView;

        public VideoDetailContentHolder(Context context) {
            this.context = context;
            // Inflated with no parent; the root is attached wherever the caller of getHeaderView
            // places it.
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_video_detail_content, null);
            initViews();
        }

        private void initViews() {
            // Binding must come first because the following lines use the bound fields.
            ButterKnife.bind(this, rootView);
            TextViewUtils.setBold(mTvTitleRecommend, true);
            // Simplified Chinese centres the like label; every other language aligns it to the
            // bottom.
            if (LanguageUtils.getLanguage().equals("zh-Hans")) {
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
