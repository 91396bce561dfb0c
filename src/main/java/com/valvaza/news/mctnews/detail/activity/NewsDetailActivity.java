/*
 * Shows a single news article. The detail comes from the presenter, from a JSON copy cached in
 * shared preferences, or from intent extras, and the body is rendered in a WebView inside a
 * separately inflated header held by NewsDetailContentHolder. The same screen hosts a comment
 * fragment, a related news list and the praise, dislike, favorite and share actions. initView
 * reads the intent and builds the holder and its WebView, and the loading in initData and the
 * click wiring in initListener both use that holder, so it must exist first. Presenter callbacks
 * and EventBus events update shared state such as isPraised, praiseCount, imageMode and the scroll
 * counters. On release the activity reports reading behaviour, derived from how far the user
 * scrolled, and posts refresh events.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.event2.IdEvent;
import com.valvaza.news.event2.RefreshEvent;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.event2.TargetEvent;
import com.valvaza.news.event.FavoriteChangedEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.event6.StateEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.LazyLoadFragment;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctcomment.fragment.NewsCommentFragment;
import com.valvaza.news.mctcomment.widget.LikeHintView;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctnews.bean.PopGuideEntity;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;
import com.valvaza.news.mctnews.detail.widget.CompletedView;
import com.valvaza.news.mctnews.detail.widget.ReadNewsSuccessDialog;
import com.valvaza.news.mctnews.list.widget.DislikeDialog;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctnews.utils.NewsReadTask;
import com.valvaza.news.mctsearch.activity.SearchActivity;
import com.valvaza.news.mctshare.bean.MoreDialogBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.MoreDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctutils.TextViewUtils;
import com.valvaza.news.common.adapter.pager.RelatedNewsAdapter;
import com.valvaza.news.event5.TargetIdEvent;
import com.valvaza.news.presenter2.NewsDetailPresenter;
import com.valvaza.news.newsdetail.view.NewsDetailView;
import com.valvaza.news.event7.EmptyEvent;
import com.valvaza.news.event7.ProgressEvent;
import com.valvaza.news.video.util.VideoUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, the dislike dialog callback, the comment fragment callback and the
 * click listener for most buttons in the activity and in the content holder.
 */
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter>
        implements NewsDetailView, DislikeDialog.DislikeCallback, NewsCommentFragment.NewsCommentCallback, View.OnClickListener {

    /**
     * Views in the activity layout. The top user bar shows only in top-user mode, once the author
     * row inside the content has scrolled out of view.
     */
    @BindView(R.id.ivUser) AuthHeaderView ivUser;
    @BindView(R.id.llTopUser) LinearLayout llTopUser;
    @BindView(R.id.tvAuthor) TextView tvAuthor;
    @BindView(R.id.ivShare) ImageView ivShare;
    @BindView(R.id.ll_news_content) RelativeLayout mLlNewsContent;
    @BindView(R.id.fl_parent) FrameLayout mFlParent;
    /**
     * Progress ring handed to NewsReadTask, which drives the read-reward progress.
     */
    @BindView(R.id.percent_view) CompletedView mPercentView;
    @BindView(R.id.bottomBar) NewsBottomBarLayout mBottomBar;

    /**
     * Null until showDetail stores a bean, or until loadNewsDetail builds one from the pageUrl
     * extras. Click handlers and loadWebUrl read it directly.
     */
    private NewsDetailBean newsDetail;

    /**
     * Header content, inflated without a parent and exposed through getHeaderView. It is created
     * in initView, and most methods below touch its views.
     */
    NewsDetailContentHolder contentHolder;
    private LikeHintView plusOneView;

    /**
     * Font level taken from preferences, where 0 is replaced by 2. It goes to FontUtils for the
     * title and to the page as the font_size query value.
     */
    private int fontSize;
    long newsId;
    private MoreDialog moreDialog;

    /**
     * Collected, praised, replied and shared flags are copied into the news behaviour record in
     * reportReadBehaviour.
     */
    private boolean isCollected = false;
    private boolean isPraised = false;
    private boolean hasReplied = false;
    private boolean hasShared = false;
    /**
     * When true, showDetail shows the native title block instead of loading the page, onScrolled
     * toggles llTopUser, and setFavoriteState does nothing.
     */
    boolean isTopUserMode = false;
    /**
     * img_type value sent to the page and the related adapter. It is 2 on wifi, and otherwise it
     * is mapped from the stored non-wifi setting.
     */
    private int imageMode = 2;
    /**
     * When set, onReleaseResources skips the behaviour report and refresh events once and clears
     * the flag.
     */
    boolean skipBehaviour = false;
    String channelId = "";
    RelatedNewsAdapter relatedAdapter;
    private String title;
    private String summary;
    LayoutInflater inflater;
    /**
     * Login state captured in initView. If the user logs in later and posts a comment, the read
     * progress is started.
     */
    private boolean wasLoggedIn = false;
    /**
     * Set by startFromNotification. A logged-in user then gets the news marked read in showDetail.
     */
    private boolean startByNotification = false;
    private int source;
    private List<PopGuideEntity> popGuides;

    /**
     * Sum of absolute scroll deltas from user scrolls. Programmatic scrollTo jumps are not
     * counted.
     */
    int scrollDistance = 0;
    private int lastScrollY = 0;
    NewsReadTask readTask;
    /**
     * Deepest scroll offset reached, used by computeReadPercent and getVisibleRelatedIds.
     */
    private double maxScrollY;
    /**
     * Top of the line just above the related news section. It is the 100% mark in
     * computeReadPercent, refreshed on every scroll and fetched lazily when still 0.
     */
    int relatedLineTop;
    private int newsFeature;
    /**
     * Latched true once the user scrolls past the related news line; the read percent is then
     * reported as 100.
     */
    private boolean reachedRelated;
    private boolean toComment;
    NewsCommentFragment commentFragment;
    /**
     * Allows setFavoriteState to retry loading the detail one time only.
     */
    private boolean loadingRetried = false;
    /**
     * Blocks further praise taps while a praise or cancel request is pending. The presenter
     * callbacks, and the early exits in praise and cancelPraise, reset it.
     */
    private boolean praiseBusy;
    /**
     * Local praise count, changed by one per updatePraiseState call and seeded from the bean in
     * showDetail.
     */
    private int praiseCount;
    @BindView(R.id.ivBack) ImageView ivBack;
    /**
     * Set when a dislike is confirmed, so that onReleaseResources posts a TargetIdEvent for this
     * news.
     */
    boolean shouldNotifyRead = false;
    int newsType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nykx_news_detail;
    }

    /**
     * Back presses and the back button end up here. The comment draft helper decides how the
     * screen finishes.
     */
    final void exitActivity() {
        CommentDialogHelper.handleFinishWithDraft(this, true);
    }

    /**
     * Holds the views of the article header: title, author row, web body, praise row, tags,
     * related list and comment tabs. The root is inflated with a null parent and attached wherever
     * getHeaderView's result is placed.
     */
    class NewsDetailContentHolder {
        @BindView(R.id.rlParent) RelativeLayout rlParent;
        @BindView(R.id.llParent) LinearLayout llParent;
        @BindView(R.id.webView) WebView mWebView;
        @BindView(R.id.tvTitle) TextView mTvTitle;
        @BindView(R.id.llContentUser) LinearLayout llContentUser;
        @BindView(R.id.tvAuthor2) TextView tvAuthor2;
        @BindView(R.id.tvTime2) TextView tvTime2;
        @BindView(R.id.llUser2) LinearLayout llUser2;
        @BindView(R.id.rl_praise_fav) RelativeLayout mRlPraiseAndUnlike;
        @BindView(R.id.iv_praise) ImageView mIvPraise;
        @BindView(R.id.iv_dislike) ImageView mIvDislike;
        @BindView(R.id.tv_like_count) TextView tvPraiseCount;
        @BindView(R.id.flowLayout) TagFlowLayout flowLayout;
        @BindView(R.id.rvRelevant) PowerfulRecyclerView rvRelevant;
        @BindView(R.id.ivUser2) AuthHeaderView ivUser2;
        @BindView(R.id.ll_related) LinearLayout ll_related;
        @BindView(R.id.tv_hot_comments) TextView mTvHotComments;
        @BindView(R.id.tv_newest_comments) TextView mTvNewestComments;
        @BindView(R.id.iv_share) ImageView mIvShare;
        @BindView(R.id.llGuideReading) LinearLayout llGuideReading;
        @BindView(R.id.tvGuideReading) TextView tvGuideReading;
        @BindView(R.id.tvGuideReadingTitle) TextView tvGuideReadingTitle;
        @BindView(R.id.llWebParent) LinearLayout llWebParent;
        @BindView(R.id.tvSource) TextView tvSource;
        @BindView(R.id.v_ll_related_line) View vLlRelatedLine;
        @BindView(R.id.iv_favorite) ImageView mIvFavourite;
        @BindView(R.id.tv_title_recommend) TextView mTvTitleRecommend;
        @BindView(R.id.title_comment) TextView title_comment;

        View rootView;
        Context context;


        /**
         * Inflates and binds right away, so every field is usable as soon as the constructor
         * returns.
         */
        public NewsDetailContentHolder(Context context) {
            this.context = context;
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_news_detail_content, null);

            bindViews();
        }

        /**
         * Binding must come before the bold calls, which otherwise would get null views.
         */
        private void bindViews() {
            ButterKnife.bind(this, rootView);

            TextViewUtils.setBold(mTvTitleRecommend,true);
            TextViewUtils.setBold(mTvTitle,true);
            TextViewUtils.setBold(tvSource,true);
        }

        public View getRootView() {
            return rootView;
        }
    }

    @Override
    protected void initBeforeSetContentView() {
        // Makes the window pan rather than resize when the soft keyboard opens over the bottom
        // bar.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Runs the first load. It depends on initView having set newsId and created contentHolder,
     * since loadNewsDetail may call showDetail straight away.
     */
    @Override
    public void initData() {
        super.initData();

        startByNotification = getIntent().getBooleanExtra("start_by_notification", false);
        // The default -1, and any non-positive value, leaves the presenter's page number
        // unchanged; showDetail later sets it from the bean.
        int pageNo = getIntent().getIntExtra("news_type", -1);
        if(pageNo > 0) {
            presenter.setPageNo(pageNo);
        }

        loadNewsDetail();

        presenter.checkFavorite(newsId + "");
        // Guides are kept for showPopGuide, which runs once comments finish loading.
        popGuides = GuidePopHelper.getInstance().loadVideoGuides(this);

    }

    @Override
    public void initListener() {

        ivUser.setOnClickListener(this);

        contentHolder.ivUser2.setOnClickListener(this);
        contentHolder.tvSource.setOnClickListener(this);

        contentHolder.mTvNewestComments.setOnClickListener(this);
        contentHolder.mTvHotComments.setOnClickListener(this);
        contentHolder.mIvPraise.setOnClickListener(this);
        contentHolder.mIvShare.setOnClickListener(this);
        contentHolder.mIvFavourite.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        contentHolder.mIvDislike.setOnClickListener(this);

        // The bottom bar, back button and retry button use separate listener classes that call
        // back into this activity.
        mBottomBar.setOnButtonClickListener(new BottomBarClickListener(this));

        ivBack.setOnClickListener(new NewsDetailClickListener(this));

        stateView.setOnRetryClickListener(new StateRetryListener(this));

    }

    @Override
    protected void initStateView() {
        super.initStateView();

    }

    @Override
    public void initView() {
        if (SharedPrefUtils.isNightMode(this)) {
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.color_434343));
        } else {
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        }
        // The default is 1 when nothing is stored. A stored 0 becomes 2 so the page never gets
        // font_size=0.
        fontSize = SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(), "font_size", 1);
        if (fontSize == 0) {
            fontSize = 2;
        }

        // map the stored non-wifi image setting to the page's img_type value
        if (!NetworkUtils.isWifi(this)) {
            // Unset reads as 3, which maps to 2. For example, a stored 1 gives imageMode 0. A
            // value outside 1 to 3 is kept as read, and on wifi imageMode keeps its initial 2.
            imageMode = SharedPrefUtils.getNoClearInt(this, "not_wifi_image_mode", 3);
            switch (imageMode) {
                case 1:
                    imageMode = 0;
                    break;
                case 2:
                    imageMode = 1;
                    break;
                case 3:
                    imageMode = 2;
                    break;
            }
        }

        // A missing detail_id leaves newsId at 0, and that id is then used for every request and
        // cache key.
        newsId = getIntent().getLongExtra("detail_id", 0);
        newsType = getIntent().getIntExtra("news_type", 0);

        // This local hides the channelId field, which keeps its initial value.
        String channelId = getIntent().getStringExtra("channel_id");
        toComment = getIntent().getBooleanExtra("isToComment", false);
        source = getIntent().getIntExtra("source", 1);

        // The shared news behaviour record is reset before this visit's entry fields are filled,
        // so values from an earlier article are not carried over.
        BehaviourManager.getInstance().resetNewsBehaviour();
        try {
            // A null or non-numeric channel id makes Integer.valueOf throw, and the catch records
            // -1 instead.
            BehaviourManager.getInstance().getNewsBehaviour().setChanel_no(Integer.valueOf(channelId));
        } catch (Exception e) {
            BehaviourManager.getInstance().getNewsBehaviour().setChanel_no(-1);
        }
        BehaviourManager.getInstance().getNewsBehaviour().setArticle_no(newsId);
        BehaviourManager.getInstance().getNewsBehaviour().setEntry_datetime(DateUtils.getNowGmt7String());

        // Must come before initWebView and any access to holder views below.
        contentHolder = new NewsDetailContentHolder(this);

        plusOneView = new LikeHintView(this);
        plusOneView.setHintText(AppUtils.getString(R.string.like_plus_one), AppUtils.getColor(R.color.comment_text_red), 14);

        initWebView();
        inflater = LayoutInflater.from(this);
        contentHolder.title_comment.getPaint().setFakeBoldText(true);
        wasLoggedIn = MemberInfo.isLogin();

        // The read task is bound to this lifecycle and reports progress to ReadPercentCallback. It
        // is started by network and comment events.
        readTask = new NewsReadTask(mPercentView, newsId);
        readTask.setOnNewsReadTaskProgress(new ReadPercentCallback(this));
        getLifecycle().addObserver(readTask);
    }

    @Override
    public void showReadCountError() {
    }

    /**
     * Frees the praise button and blanks this news's cached JSON, so an offline reopen does not
     * use a copy taken before the change.
     */
    @Override
    public void onRefreshComplete() {
        praiseBusy = false;
        clearCachedDetail();
    }

    /**
     * Same effect as onRefreshComplete: praise taps are allowed again and the cached detail is
     * blanked.
     */
    @Override
    public void clearRelatedNews() {
        praiseBusy = false;
        clearCachedDetail();
    }

    /**
     * Re-applies the praised look and adds one to the count without the +1 hint. This reverses the
     * optimistic change cancelPraise makes, then frees the button.
     */
    @Override
    public void showLoadFailed() {
        praiseBusy = false;
        updatePraiseState(true, false);
    }

    /**
     * Removes the praised look and subtracts one from the count. This reverses the optimistic
     * change praise makes, then frees the button.
     */
    @Override
    public void showRelatedLoading() {
        updatePraiseState(false, false);
        praiseBusy = false;
    }

    @Override
    public void showRelatedError() {

    }

    @Override
    public void onCommentsLoaded() {

    }

    @Override
    public View getHeaderView() {
        return contentHolder.getRootView();
    }

    @Override
    public boolean isEmptyViewHeaderVisible() {
        return true;
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    /**
     * Reacts only to reviews for this news. It bumps the bottom bar count, shows the review at the
     * top of the comment list and scrolls to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddCommentSuccessEvent(ReviewEvent event) {
        if (event.getReviewId() == newsId) {
            hasReplied = true;

            mBottomBar.getEtComment().setHint(AppUtils.getString(R.string.detail_write_comment));

            mBottomBar.incrementCommentCount();
            commentFragment.addReview(event.getReview());

            commentFragment.scrollToComment();
            clearCachedDetail();
            // A user who logged in during this visit, for example to comment, now starts the read
            // progress that was not started for a guest.
            if (!wasLoggedIn && MemberInfo.isLogin()) {
                readTask.startNewsReadProgress();
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    /**
     * Routes header and top-bar clicks by view id; the bottom bar and back button have their own
     * listeners.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivUser:
            case R.id.tvAuthor:
            case R.id.ivUser2:
            case R.id.llUser2:
                // Author clicks do nothing when the detail has no member name, for example a bean
                // built from pageUrl extras.
                if (TextUtils.isEmpty(newsDetail.getMember_name())) {
                    return;
                }

                BehaviourManager.getInstance().getUserBehaviour().initData(1, newsId + "", newsDetail.getAuthor());
                BehaviourManager.getInstance().getUserBehaviour().postBehaviour(this);

                UserDynamicActivity.start(this, newsDetail.getMember_name(), 3);
                break;
            case R.id.iv_praise:
                // While a request is pending, taps are ignored. Otherwise isPraised is flipped
                // before the call, and praise or cancelPraise flip it back if they cannot send.
                if (praiseBusy) {
                    return;
                }
                praiseBusy = true;
                if (isPraised) {
                    isPraised = false;
                    cancelPraise();
                } else {
                    isPraised = true;
                    praise();
                    // Records guide 4097, the id that showPopGuide uses for the praise guide, so
                    // that hint is marked as used.
                    GuidePopHelper.getInstance().updateGuideState(this, 4097, false, "guide_pop_video_detail");
                }
                break;
            case R.id.iv_share:
            case R.id.ivShare:
                showShareDialog();
                break;
            case R.id.iv_dislike:
                // The tread flag goes into the behaviour record as soon as the dialog opens, even
                // if the user then cancels.
                BehaviourManager.getInstance().getNewsBehaviour().setIs_tread(true);
                new DislikeDialog(this, newsId + "", 1, this).showDialog();
                break;
            case R.id.iv_favorite:
                this.toggleFavorite(view);
                break;
            case R.id.tvSource:
                NewsDetailSourceActivity.startWithTask(this, newsDetail.getSource_url());
                break;

        }
    }

    /**
     * Syncs the bottom bar count with counts reported elsewhere for the same news, and writes only
     * when the value differs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsCommentCountEvent(TargetEvent event) {
        if (event.getTargetId() == newsId) {
            if (event.getCount() != mBottomBar.getCommentCount()) {
                mBottomBar.setCommentCount(event.getCount());
            }
        }
    }

    @Override
    public void onCancelFavoriteFailed() {
        // Selects both favorite icons again, because toggleFavorite already cleared them before
        // the request.
        contentHolder.mIvFavourite.setSelected(true);
        mBottomBar.getIvFavorite().setSelected(true);
    }

    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
    }

    /**
     * Sets up the article WebView. The page's script can call this activity's onToast and
     * onImageClick through the androidInterface object.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        contentHolder.mWebView.getSettings().setJavaScriptEnabled(true);
        contentHolder.mWebView.getSettings().setUseWideViewPort(true);
        contentHolder.mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        contentHolder.mWebView.getSettings().setLoadWithOverviewMode(true);
        contentHolder.mWebView.addJavascriptInterface(this, "androidInterface");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            contentHolder.mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        contentHolder.mWebView.getSettings().setDomStorageEnabled(true);
        contentHolder.mWebView.getSettings().setAppCacheEnabled(true);

        // The cache mode is chosen once, from the network state at setup. When offline, the page
        // is taken from cache when possible.
        if (NetworkUtils.isNetworkAvailable(this)) {
            contentHolder.mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            contentHolder.mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Network images start blocked at setup.
        contentHolder.mWebView.getSettings().setBlockNetworkImage(true);

        contentHolder.mWebView.setWebViewClient(new NewsWebViewClient(this));

    }

    /**
     * Expects the caller to have set isPraised and praiseBusy. With no network or a placeholder
     * account it undoes both and sends nothing. Otherwise it updates the UI at once with the +1
     * hint before the request.
     */
    private void praise() {
        if(!NetworkUtils.isNetworkAvailable(this)) {
            onError(AppUtils.getString(R.string.net_error));
            praiseBusy = false;
            isPraised = false;
            return;
        }
        if(MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            praiseBusy = false;
            isPraised = false;
            return;
        }
        updatePraiseState(true, true);
        presenter.praiseNews(newsId + "");

    }

    /**
     * Mirror of praise. Early exits restore isPraised to true, and a sent request removes the
     * praised look at once.
     */
    private void cancelPraise() {
        if(!NetworkUtils.isNetworkAvailable(this)) {
            onError(AppUtils.getString(R.string.net_error));
            praiseBusy = false;
            isPraised = true;
            return;
        }
        if(MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            praiseBusy = false;
            isPraised = true;
            return;
        }
        updatePraiseState(false, false);
        presenter.cancelPraise(newsId + "");

    }

    /**
     * The event's position carries a news id, so only events for this article apply. Both favorite
     * icons are synced and the matching success handler runs, which broadcasts the change and
     * clears the cache.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreFavoriteEvent(StateEvent event) {
        if(newsId != event.getPosition())
            return;
        if (event.isEnabled()) {
            mBottomBar.getIvFavorite().setSelected(true);
            contentHolder.mIvFavourite.setSelected(true);
            onAddFavoriteSuccess();
        } else {
            mBottomBar.getIvFavorite().setSelected(false);
            contentHolder.mIvFavourite.setSelected(false);
            onCancelFavoriteSuccess();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // The read task always gets the connection state. Everything after this runs only on
        // reconnect.
        readTask.onNetworkListener(event.isConnected());
        if (!event.isConnected()) {
            return;
        }
        if (newsDetail != null && !TextUtils.isEmpty(newsDetail.getUrl())) {
            readTask.startNewsReadProgress();
        }
        // Wifi always means img_type 2. On mobile data the stored setting is mapped as in
        // initView, for example stored 2 gives 1.
        if (event.isWifi()) {
            imageMode = 2;
        } else {
            int mode = SharedPrefUtils.getNoClearInt(this, "not_wifi_image_mode", 3);
            switch (mode) {
                case 1:
                    imageMode = 0;
                    break;
                case 2:
                    imageMode = 1;
                    break;
                case 3:
                    imageMode = 2;
                    break;
            }
        }
        if (relatedAdapter != null) {
            relatedAdapter.setImageMode(imageMode);
        }
        // Reloads the page so the new img_type and the restored connection take effect.
        if (newsDetail != null) {
            loadWebUrl();
        }
    }

    @Override
    public void onCancelFavoriteSuccess() {
        EventBus.getDefault().post(new FavoriteChangedEvent());
        clearCachedDetail();
    }

    @Override
    public void onAddFavoriteFailed() {
        mBottomBar.getIvFavorite().setSelected(false);
        contentHolder.mIvFavourite.setSelected(false);
    }

    /**
     * If praised, a cancel request is attempted, and isPraised is then forced false even if
     * cancelPraise set it back to true on an early exit.
     */
    @Override
    public void onDislikeConfirmed() {
        if (isPraised) {
            cancelPraise();
            isPraised = false;
        }
        shouldNotifyRead = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMinusReplyCountEvent(IdEvent event) {
        if (event.getTargetId() == newsId) {
            mBottomBar.decrementCommentCount();
            clearCachedDetail();
        }
    }

    /**
     * Registers for events on every resume; any Throwable from a repeated registration is ignored.
     * Any share dialog left from before is cancelled and dropped.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            registerEventBus(this);
        } catch (Throwable e) {
        }

        if (moreDialog != null) {
            moreDialog.cancelShareDialog();
            moreDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * Estimates how much of the article was read. The visible bottom of the deepest scroll,
     * measured from the bottom of the guide-reading block, is divided by the related line's top.
     * For example, (800 + 1900 - 300) / 3000 gives 80, and any result above 100 is capped at 100.
     */
    private int computeReadPercent() {
        if(relatedLineTop == 0) {
            relatedLineTop = contentHolder.vLlRelatedLine.getTop();
        }
        if(reachedRelated) {
            return 100;
        }
        double scroll = maxScrollY + mBottomBar.getBottom() - contentHolder.llGuideReading.getBottom();
        int percent = (int)(scroll / relatedLineTop * 100);
        if(percent > 100) {
            percent = 100;
        }
        return percent;
    }

    /**
     * Guesses how many related rows were seen. It measures the deepest visible bottom from the top
     * of the related list and divides by the first row's height. For example, 2000 + 1800 - 3000 -
     * 100 = 700 over rows of 250 gives index 2. It returns an empty string when the manager is not
     * linear, no row view exists or there is no adapter.
     */
    private String getVisibleRelatedIds() {
        RecyclerView.LayoutManager manager = contentHolder.rvRelevant.getLayoutManager();
        if(manager instanceof LinearLayoutManager) {
            int firstPostion = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
            View firstView = manager.findViewByPosition(firstPostion);
            if(firstView != null) {
                Rect rect = new Rect();
                mFlParent.getGlobalVisibleRect(rect);
                int offset = (int)maxScrollY + rect.bottom - contentHolder.ll_related.getTop() - contentHolder.rvRelevant.getTop();
                int index = offset / firstView.getMeasuredHeight();
                if(relatedAdapter != null) {
                    return relatedAdapter.getNewsIds(index);
                }
            }
        }
        return "";
    }

    @Override
    public void onScrolled(RecyclerView rv, int scrollY, int oldScrollY, boolean fromScrollTo) {
        // The top bar appears only after the in-content author row has scrolled fully out of view.
        if (isTopUserMode) {
            llTopUser.setVisibility(scrollY > contentHolder.llContentUser.getBottom() ? View.VISIBLE : View.GONE);
        }
        if(scrollY > maxScrollY) {
            maxScrollY = scrollY;
        }

        // Re-read on every scroll, because the WebView height, and with it the line's position,
        // can change after the page loads.
        relatedLineTop = contentHolder.vLlRelatedLine.getTop();
        if(scrollY > contentHolder.vLlRelatedLine.getTop()) {
            reachedRelated = true;
        }

        if(!fromScrollTo) {
            // lastScrollY is updated even for scrollTo jumps, so the next user scroll measures
            // from the new position and the jump is not counted.
            scrollDistance += Math.abs(scrollY - lastScrollY);
        }
        lastScrollY = scrollY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentsLoadComplete(EmptyEvent event) {
        // A guide popup is offered only after comments load, because the praise and reply guides
        // act on the comment fragment.
        showPopGuide();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View getStateViewTarget() {
        // The loading, empty and retry states cover the content area.
        return mLlNewsContent;
    }

    /**
     * Teardown runs in a fixed order. The draft is dropped, a non-zero comment count is posted,
     * the WebView is destroyed and events are unregistered, and only then is the behaviour
     * reported, unless skipBehaviour is set.
     */
    @Override
    protected void onReleaseResources() {
        CommentDialogHelper.clearDraftComment(this, true);

        if(mBottomBar.getCommentCount() != 0){
            ProgressEvent.postProgress(mBottomBar.getCommentCount(), newsId);
        }
        contentHolder.llParent.removeAllViews();
        contentHolder.mWebView.destroy();
        unregisterEventBus(this);
        if (skipBehaviour) {
            skipBehaviour = false;
            return;
        }

        reportReadBehaviour();

        RefreshEvent.postRefresh();
        if(shouldNotifyRead) {
            EventBus.getDefault().post(new TargetIdEvent(newsId));
        }
    }

    /**
     * Renders a detail bean. A null bean, or one without a URL, shows the empty state and leaves
     * newsDetail unchanged. The comment fragment is created on the first valid bean only.
     */
    public void showDetail(NewsDetailBean bean, boolean fromHotNews) {
        if(bean == null || TextUtils.isEmpty(bean.getUrl())) {
            stateView.showEmpty();
            return;
        }
        this.newsDetail = bean;
        presenter.setPageNo(bean.getNews_type());
        newsFeature = bean.getNews_feature();

        // Only beans marked as hot news are cached, as JSON keyed by newsId along with a save
        // time, for offline use in loadNewsDetail.
        if(fromHotNews) {
            String beanString = JSON.toJSONString(bean);
            SharedPrefUtils.saveUserString(this, "detail_bean_json_"+newsId, beanString);
            SharedPrefUtils.saveUserLong(this, "detail_bean_time_json_"+newsId, System.currentTimeMillis());
        }


        title = bean.getTitle();
        praiseCount = bean.getPraise_count();
        // A count of 0 shows the praise label instead of a number.
        contentHolder.tvPraiseCount.setText(praiseCount == 0 ? AppUtils.getString(R.string.praise) : VideoUtils.formatPlayCount(praiseCount, 1));

        tvAuthor.setText(bean.getAuthor());
        TextViewUtils.setBold(tvAuthor,true);
        contentHolder.tvAuthor2.setText(bean.getAuthor());
        TextViewUtils.setBold(contentHolder.tvAuthor2,true);

        contentHolder.tvTime2.setText(DateUtils.getRelativeTime(bean.getRelease_timestamp()));
        tvAuthor.setOnClickListener(this);
        contentHolder.llUser2.setOnClickListener(this);

        summary = bean.getSummary();
        String headImg = bean.getHead_img_url();
        if (!TextUtils.isEmpty(headImg)) {
            ivUser.setHeaderPic(headImg);
            ivUser.setHeaderAhthPic(bean.getIs_certification());
            contentHolder.ivUser2.setHeaderPic(headImg);
            contentHolder.ivUser2.setHeaderAhthPic(bean.getIs_certification());
        }

        // Seeds isPraised from the server so the first tap on the praise button toggles from the
        // correct state.
        isPraised = bean.isIs_praise();
        if (bean.isIs_praise()) {
            contentHolder.mIvPraise.setImageResource(R.drawable.ic_like_active);
            contentHolder.tvPraiseCount.setTextColor(AppUtils.getColor(R.color.colorPrimary));
        } else {
            contentHolder.mIvPraise.setImageResource(R.drawable.ic_like);
            contentHolder.tvPraiseCount.setTextColor(AppUtils.getColor(R.color.color_662a3c58));
        }

        if (!TextUtils.isEmpty(bean.getTags())) {
            // Tags are comma-separated and at most the first four are shown. For example,
            // "a,b,c,d,e" shows a to d.
            String[] tags = bean.getTags().split(",");
            if(!TextUtils.isEmpty(bean.getTags())) {
                List<String> tagList = Arrays.asList(tags);
                int size = tagList.size() < 4 ? tagList.size() : 4;
                tagList = tagList.subList(0, size);

                contentHolder.flowLayout.setAdapter(new NewsTagAdapter(this, tagList));
                contentHolder.flowLayout.setOnTagClickListener(new TagClickListener(this, tagList));
            }

        }

        // Top-user mode shows the native title block right away. Otherwise only the URL loads
        // here.
        if (isTopUserMode) {
            showContent();
        } else {
            loadWebUrl();
        }

        // Added once; later calls reuse the same fragment.
        if (commentFragment == null) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            commentFragment = NewsCommentFragment.newInstance(newsId, 1, toComment, 2);
            beginTransaction.replace(R.id.fl_parent, commentFragment, LazyLoadFragment.TAG);
            beginTransaction.commit();
        }

        if (startByNotification) {
            if (MemberInfo.isLogin()) {
                // Done only for notification starts by a logged-in user, using the id from the
                // bean.
                presenter.markNewsRead(bean.getNews_id());
            }
        }
    }

    /**
     * Unlike the pageUrl path in loadNewsDetail, a detail shown this way also requests related
     * news from offset 0.
     */
    @Override
    public void showNewsDetail(NewsDetailBean bean, boolean fromHotNews) {
        showDetail(bean, fromHotNews);
        presenter.loadRelatedNews(newsId, 0);
    }

    @Override
    public void showFavoriteSuccess() {
        // Selects both favorite icons and sets isCollected, so the report and the next toggle see
        // the item as collected.
        mBottomBar.getIvFavorite().setSelected(true);
        contentHolder.mIvFavourite.setSelected(true);
        isCollected = true;
    }

    @Override
    public void onAddFavoriteSuccess() {
        EventBus.getDefault().post(new FavoriteChangedEvent());
        clearCachedDetail();
    }

    @Override
    public void finishActivity() {
        // If the main screen is running, the app simply finishes. Otherwise it rebuilds the
        // declared parent stack, or finishes when no parent is declared.
        if(AppUtils.isActivityRunning(this, MainActivity.class)) {
            finish();
        }else {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent == null) {
                finish();
            } else {
                TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
            }
        }
    }

    /**
     * Fills a banner from "key=value" items. The tests run in the listed order and only the first
     * match applies, and the first test looks for "link" anywhere in the item. The numeric fields
     * use Integer.valueOf, which throws on text that is not a number; only news_id is caught and
     * logged.
     */
    LifeBannerEntity parseLifeBanner(String[] linkRequests) {
        LifeBannerEntity bannerEntity = new LifeBannerEntity();
        for (String linkRequest : linkRequests) {
            if (linkRequest.contains("link")) {
                bannerEntity.setUrl(linkRequest.replace("link=", ""));
            } else if (linkRequest.contains("title=")) {
                bannerEntity.setTitle(linkRequest.replace("title=", ""));
            } else if (linkRequest.contains("share_img_url=")) {
                bannerEntity.setThumb(linkRequest.replace("share_img_url=", ""));
                bannerEntity.setImageUrl(linkRequest.replace("share_img_url=", ""));
            } else if (linkRequest.contains("description=")) {
                bannerEntity.setDescription(linkRequest.replace("description=", ""));
            } else if (linkRequest.contains("page_type=")) {
                bannerEntity.setPageType(Integer.valueOf(linkRequest.replace("page_type=", "")));
            } else if (linkRequest.contains("news_type=")) {
                bannerEntity.setNewsType(Integer.valueOf(linkRequest.replace("news_type=", "")));
            } else if (linkRequest.contains("native_redirect=")) {
                bannerEntity.setNativeRedirect(Integer.valueOf(linkRequest.replace("native_redirect=", "")));
            } else if (linkRequest.contains("open_method=")) {
                bannerEntity.setType(Integer.valueOf(linkRequest.replace("open_method=", "")));
            } else {
                try {
                    if (linkRequest.contains("news_id=")) {
                        bannerEntity.setNewsId(Long.valueOf(linkRequest.replace("news_id=", "")));
                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
            }
        }
        return bannerEntity;
    }

    @JavascriptInterface
    public void onToast(String message) {
        AppUtils.showShortToast(message);
    }

    /**
     * data is a ";"-separated list of image URLs, and the index is the last entry equal to src, or
     * 0 if none matches. For example, data "a;b;c" with src "b" opens at index 1. Articles with
     * news feature 1 open the long-image gallery.
     */
    @JavascriptInterface
    public void onImageClick(String src, int position, String data) {
        String[] imageUrlArray = data.split(";");

        int index = 0;
        for (int i = 0; i < imageUrlArray.length; i++) {
            String itemUrl = imageUrlArray[i];
            if (src.equals(itemUrl)) {
                index = i;
            }
        }

        Intent intent;
        if (newsFeature == 1) {
            intent = new Intent(this, NewsDetailLongImgGalleryActivity.class);
            intent.putExtra("image_array", imageUrlArray);
            intent.putExtra("index", index);
        } else {
            intent = new Intent(this, NewsDetailGalleryActivity.class);
            intent.putExtra("image_array", imageUrlArray);
            intent.putExtra("index", index);
        }

        startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onEmptyViewInflated(TextView textView) {
        // The empty state tells the user the news is missing.
        textView.setText(R.string.news_404);
    }

    @Override
    protected NewsDetailPresenter createPresenter() {
        return new NewsDetailPresenter(this);
    }

    /**
     * Marks the start as coming from a notification. The caller is finished before the new screen
     * starts when finishActivity is true.
     */
    public static void startFromNotification(Activity activity, long newsId, int newsType, String channelId, boolean finishActivity, int source) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("start_by_notification", true);
        intent.putExtra("detail_id", newsId);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("news_type", newsType);
        intent.putExtra("source", source);

        if(finishActivity) {
            activity.finish();
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    /**
     * Same as startFromNotification but without the notification flag, so no mark-read request is
     * sent.
     */
    public static void startAndFinish(Activity activity, long newsId, int newsType, String channelId, boolean finishActivity, int source) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("detail_id", newsId);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("news_type", newsType);
        intent.putExtra("source", source);

        if(finishActivity) {
            activity.finish();
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    /**
     * The pageUrl extra makes loadNewsDetail build the bean from these extras and skip the
     * presenter, so no related news is requested.
     */
    public static void startWithPage(Activity activity, long newsId, int newsType, String channelId, String title, String url, String author, String headImg, int source) {
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("detail_id", newsId);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("news_type", newsType);

        intent.putExtra("title", title);
        intent.putExtra("pageUrl", url);
        intent.putExtra("author", author);
        intent.putExtra("headImg", headImg);
        intent.putExtra("source", source);

        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);
    }

    /**
     * NEW_TASK lets a non-activity context start the screen. No news_type is passed, so the
     * presenter's page number is left for showDetail to set.
     */
    public static void launchToComment(Context context, long newsId, String channel_id, boolean toComment, int source) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("detail_id", newsId);
        intent.putExtra("channel_id", channel_id);
        intent.putExtra("isToComment", toComment);
        intent.putExtra("source", source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as launchToComment without the comment flag.
     */
    public static void launch(Context context, long newsId, String channel_id, int source) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("detail_id", newsId);
        intent.putExtra("channel_id", channel_id);
        intent.putExtra("source", source);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Reads the JSON that showDetail wrote, keyed by newsId. loadNewsDetail and setFavoriteState
     * call it twice, once to test and once to use.
     */
    private NewsDetailBean loadCachedDetail() {
        String beanString = SharedPrefUtils.getUserString(this, "detail_bean_json_"+newsId);
        return new Gson().fromJson(beanString, NewsDetailBean.class);
    }

    private void clearCachedDetail() {
        // Overwrites, rather than removes, the cached JSON for this news.
        SharedPrefUtils.saveUserString(this, "detail_bean_json_"+newsId, "");
    }

    /**
     * Opens search for a tag key within the news category.
     */
    final void openSearch(String key) {
        SearchActivity.start(this, key, "资讯", 1);
    }

    /**
     * hasShared is set before the link check, so a share attempt counts even when the link is
     * empty and no dialog opens. The image is the first thumbnail or null.
     */
    final void showShareDialog() {
        if (newsDetail == null) {
            return;
        }
        hasShared = true;
        String shareUrl = newsDetail.getShare_link();
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        String imageUrl = newsDetail.getThumbs().isEmpty() ? null : newsDetail.getThumbs().get(0);

        String content = newsDetail.getSummary();

        ShareRequestBean shareRequestBean = new ShareRequestBean(newsDetail.getTitle(), content, imageUrl, shareUrl);

        // Only one share dialog exists at a time; an older one is cancelled first.
        if (moreDialog != null) {
            moreDialog.cancelShareDialog();
            moreDialog = null;
        }
        // The dialog receives the current favorite state from the bottom bar icon, which is why
        // onMoreFavoriteEvent syncs both icons afterwards.
        moreDialog = new MoreDialog(this, new MoreDialogBean(shareRequestBean, newsId, mBottomBar.getIvFavorite().isSelected()), newsId);
        moreDialog.showAtBottom();
    }

    /**
     * Picks one random guide. 4097 and 4098 enable praise and reply hints in the comment fragment,
     * and 4099 shows a write-comment popup near the bottom-left of the content and records it as
     * shown. Other ids do nothing.
     */
    private void showPopGuide() {
        if (popGuides != null && popGuides.size() > 0) {
            PopGuideEntity guide = GuidePopHelper.getInstance().pickRandomGuide(popGuides);
            if (guide != null) {
                int popSource = guide.getId();
                switch (popSource) {
                    case 4097:
                        if(commentFragment != null) {
                            commentFragment.setPraiseGuideEnabled(true);
                        }
                        break;
                    case 4098:
                        if(commentFragment != null) {
                            commentFragment.setReplyGuideEnabled(true);
                        }
                        break;
                    case 4099:
                        RelativeLayout.LayoutParams commentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        commentLp.setMargins(AppUtils.dpToPx(22), 0, 0, AppUtils.dpToPx(48));
                        commentLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);


                        GuidePopHelper.getInstance().showGuidePop(this, mLlNewsContent, commentLp, 1003, AppUtils.getString(R.string.write_comment_guide));
                        GuidePopHelper.getInstance().updateGuideState(this, 4099, true, "guide_pop_video_detail");
                        break;
                }
            }
        }
    }

    /**
     * Moves the count by one in the given direction and restyles the button. For example, praising
     * at 5 shows 6, and cancelling at 1 leaves 0, which shows the praise label.
     */
    private void updatePraiseState(boolean isPraise, boolean showPlusOne) {
        isPraised = isPraise;
        if(isPraise) {
            praiseCount++;
            // The count is redrawn only when it is still positive after the increment; with a
            // count of -1 beforehand the old text stays.
            if(praiseCount > 0) {
                contentHolder.tvPraiseCount.setVisibility(View.VISIBLE);
                contentHolder.tvPraiseCount.setText(VideoUtils.formatPlayCount(praiseCount, 1));
                contentHolder.mIvPraise.setImageResource(R.drawable.ic_like_active);
                contentHolder.tvPraiseCount.setTextColor(AppUtils.getColor(R.color.colorPrimary));
            }
            if(showPlusOne) {
                plusOneView.show(contentHolder.tvPraiseCount);
            }
        } else {
            praiseCount--;
            contentHolder.mIvPraise.setImageResource(R.drawable.ic_like);
            contentHolder.tvPraiseCount.setTextColor(AppUtils.getColor(R.color.color_662a3c58));
            if(praiseCount < 1) {
                contentHolder.tvPraiseCount.setText(AppUtils.getString(R.string.praise));
            } else {
                contentHolder.tvPraiseCount.setText(VideoUtils.formatPlayCount(praiseCount, 1));
            }
        }
    }

    /**
     * Shows the native title, author row, praise row and comments. Focus moves from the WebView to
     * the content.
     */
    final void showContent() {

        FontUtils.setTitleTextSize(contentHolder.mTvTitle, fontSize);
        contentHolder.mTvTitle.setText(title);

        contentHolder.llContentUser.setVisibility(View.VISIBLE);
        contentHolder.mRlPraiseAndUnlike.setVisibility(View.VISIBLE);
        mFlParent.setVisibility(View.VISIBLE);

        contentHolder.mWebView.clearFocus();
        mLlNewsContent.requestFocus();

        // The source link shows only when the detail has a source URL.
        if (TextUtils.isEmpty(newsDetail.getSource_url())) {
            contentHolder.tvSource.setVisibility(View.GONE);
        } else {
            contentHolder.tvSource.setVisibility(View.VISIBLE);
        }
    }

    private void showRelatedNews2(List<NewsRelatedBean> relatedBeanList) {
        // Trims the list in place to its first four items. For example, a size of 6 removes
        // indexes 5 and 4.
        if(relatedBeanList.size() > 3) {
            for(int i = relatedBeanList.size()-1; i > 0; i--) {
                if(i > 3) {
                    relatedBeanList.remove(i);
                }
            }
        }

        // Nested scrolling is off so the list scrolls with the outer page instead of on its own.
        contentHolder.rvRelevant.setLayoutManager(new LinearLayoutManager(this));
        contentHolder.rvRelevant.setNestedScrollingEnabled(false);
        relatedAdapter = new RelatedNewsAdapter(relatedBeanList);
        relatedAdapter.setImageMode(imageMode);
        relatedAdapter.setOnItemClickListener(new RelatedItemClickListener(this));
        contentHolder.rvRelevant.setAdapter(relatedAdapter);
    }

    @Override
    public void showRelatedNews(List<NewsRelatedBean> beanList) {
        // A null or empty list hides the whole related section.
        if (beanList != null && !beanList.isEmpty()) {
            contentHolder.ll_related.setVisibility(View.VISIBLE);
            showRelatedNews2(beanList);
        } else {
            contentHolder.ll_related.setVisibility(View.GONE);
        }
    }

    /**
     * Online with a pageUrl extra, the bean is built from the extras. Online without one, the
     * presenter is asked. Offline, the cached JSON is shown, or retry when there is none.
     */
    private void loadNewsDetail() {
        stateView.showLoading();
        if(NetworkUtils.isNetworkAvailable(this)) {
            String pageUrl = getIntent().getStringExtra("pageUrl");
            if (!TextUtils.isEmpty(pageUrl)) {
                newsDetail = new NewsDetailBean();
                newsDetail.setNews_id(newsId);
                newsDetail.setNews_type(newsType);
                newsDetail.setUrl(pageUrl);

                String title = getIntent().getStringExtra("title");
                newsDetail.setTitle(title);

                String author = getIntent().getStringExtra("author");
                newsDetail.setAuthor(author);

                String headImg = getIntent().getStringExtra("headImg");
                newsDetail.setHead_img_url(headImg);

                showDetail(newsDetail, false);
                return;
            }

            presenter.loadNewsDetail(newsId);
        } else {
            if (loadCachedDetail() != null) {
                showNewsDetail(loadCachedDetail(), false);
            } else {
                stateView.showRetry();
            }
        }
    }

    @Override
    public void showReadCount(int coins) {
        // Shows the coins earned for reading in a centered dialog.
        ReadNewsSuccessDialog dialog = new ReadNewsSuccessDialog(NewsDetailActivity.this);
        dialog.setCoins(coins);
        dialog.showCentered();
    }

    private void loadWebUrl() {
        // For example, fontSize 2, day mode and imageMode 1 append
        // "?font_size=2&lan=<language>&is_night=day&img_type=1" to the article URL.
        String weburl = newsDetail.getUrl() + "?font_size=" + fontSize + "&lan=" + LanguageUtils.getLanguage() + "&is_night=" + (FontUtils2.isDarkMode(this) ? "night" : "day") + "&img_type=" + imageMode;

        contentHolder.mWebView.loadUrl(weburl);
    }

    /**
     * Completes the behaviour record started in initView. The related ids and read percent are
     * computed from the current layout and scroll counters, then the record is posted.
     */
    final void reportReadBehaviour() {
        BehaviourManager.getInstance().getNewsBehaviour().setLeave_datetime(DateUtils.getNowGmt7String());
        BehaviourManager.getInstance().getNewsBehaviour().setSource(source);
        BehaviourManager.getInstance().getNewsBehaviour().setIs_collect(isCollected);
        BehaviourManager.getInstance().getNewsBehaviour().setIs_praise(isPraised);
        BehaviourManager.getInstance().getNewsBehaviour().setIs_reply(hasReplied);
        BehaviourManager.getInstance().getNewsBehaviour().setReview_count(mBottomBar.getCommentCount());
        BehaviourManager.getInstance().getNewsBehaviour().setIs_review(hasReplied);
        BehaviourManager.getInstance().getNewsBehaviour().setIs_try_share(hasShared);
        BehaviourManager.getInstance().getNewsBehaviour().setNews_type(newsType);
        BehaviourManager.getInstance().getNewsBehaviour().setRelation_news_ids(getVisibleRelatedIds());
        BehaviourManager.getInstance().getNewsBehaviour().setReaded_percent(computeReadPercent());
        BehaviourManager.getInstance().getNewsBehaviour().postBehaviour(this);
    }

    /**
     * Uses the bottom bar icon as the current state, sends the opposite request, and then flips
     * both icons right away. The failure callbacks restore them.
     */
    void toggleFavorite(View view) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            onError(AppUtils.getString(R.string.net_error));
            return;
        }

        if(MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }

        if (mBottomBar.getIvFavorite().isSelected()) {
            isCollected = false;
            presenter.cancelFavorite(newsId + "");
            BehaviourTracker.trackEvent(this, "btn_article_bottom_uncollect");
        } else {
            isCollected = true;
            presenter.addFavorite(newsId + "");
            BehaviourTracker.trackEvent(this, "btn_article_bottom_collect");
        }
        contentHolder.mIvFavourite.setSelected(!mBottomBar.getIvFavorite().isSelected());
        mBottomBar.getIvFavorite().setSelected(!mBottomBar.getIvFavorite().isSelected());
    }

    @Override
    public void setFavoriteState(boolean isTopUser) {
        // Does nothing in top-user mode. Otherwise it shows the cached detail if there is one,
        // allows a single reload when the flag is true and no retry happened yet, and in every
        // other case shows the retry state.
        if (isTopUserMode) {
            return;
        } else {
            if (loadCachedDetail() != null) {
                showNewsDetail(loadCachedDetail(), false);
            } else if(isTopUser && !loadingRetried) {
                loadingRetried = true;
                if(NetworkUtils.isNetworkAvailable(this)) {
                    stateView.showLoading();
                    presenter.loadNewsDetail(newsId);
                } else {
                    stateView.showRetry();
                }
            }
            else
                stateView.showRetry();
        }
    }
}
