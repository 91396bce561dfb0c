/*
 * Shows one news photo gallery as swipeable pages with a caption area, author header and
 * comment/favorite/share bar, and records the visit for reading statistics. The gallery arrives
 * through the presenter via showGallery, or is read back from a JSON copy kept in shared
 * preferences under "gallery_bean_json_" plus the news id when offline. That copy is written in
 * showGallery, patched with new comment counts, and overwritten after the user comments. EventBus
 * subscribers, registered in onStart and unregistered in onReleaseResources, keep favorite state,
 * comment count, network mode and the read-progress task in step. On release the collected flags
 * are written to the shared news-detail behaviour record and posted.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jaeger.statusbar.StatusBarUtil;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.event2.RefreshEvent;
import com.valvaza.news.event2.ReviewEvent;
import com.valvaza.news.event2.TargetEvent;
import com.valvaza.news.event6.StateEvent;
import com.valvaza.news.event7.ProgressEvent;
import com.valvaza.news.event.FavoriteChangedEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.gallery.presenter.NewsGalleryPresenter;
import com.valvaza.news.gallery.ui.GalleryPagerAdapter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;
import com.valvaza.news.mctnews.detail.widget.CompletedView;
import com.valvaza.news.mctnews.detail.widget.GalleryGuidePopWin;
import com.valvaza.news.mctnews.detail.widget.ReadNewsSuccessDialog;
import com.valvaza.news.mctnews.gallery.bean.NewsGalleryBean;
import com.valvaza.news.mctnews.gallery.widget.GalleryBottomBarLayout;
import com.valvaza.news.mctnews.gallery.widget.MaxHeightScrollView;
import com.valvaza.news.mctnews.gallery.widget.SaveImageDialog;
import com.valvaza.news.mctnews.utils.NewsReadTask;
import com.valvaza.news.mctshare.bean.MoreDialogBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.MoreDialog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.newsdetail.gallery.view.GalleryView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsGalleryActivity extends BaseActivity<NewsGalleryPresenter> implements GalleryView, View.OnClickListener {
    /**
     * Lifecycle-aware read timer bound to the progress ring. It is created in initView, so every
     * handler that uses it assumes initView has run.
     */
    NewsReadTask newsReadTask;
    @BindView(R.id.bottomBar)
    GalleryBottomBarLayout bottomBarLayout;
    /**
     * Id of the shown news item, taken from the "news_id" extra in initView, or -1 when the extra
     * is absent. It also builds the cache keys and filters incoming events.
     */
    long newsId;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivUser)
    AuthHeaderView ivUser;
    private String channelId;
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.read_progress_view)
    CompletedView mReadProgressView;
    @BindView(R.id.sl_desc)
    MaxHeightScrollView mSlContent;
    /**
     * Entry source from the "source" extra (default 1), only passed on to the behaviour report.
     */
    private int source;
    private String author;
    private String releaseTime;
    @BindView(R.id.rlDescriptionBig)
    RelativeLayout rlDescriptionBig;
    @BindView(R.id.rlRoot)
    RelativeLayout rlRoot;
    @BindView(R.id.rlTop)
    RelativeLayout rlTop;
    /**
     * Kept in a field so onReleaseResources and showToast can dismiss the dialog opened by
     * showSaveDialog.
     */
    SaveImageDialog saveImageDialog;
    /**
     * Null until showGallery accepts a gallery with images; onClick and showShareDialog return
     * early while it is null.
     */
    NewsGalleryBean gallery;
    @BindView(R.id.tvAuthor)
    TextView tvAuthor;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvDescriptionBig)
    TextView tvDescriptionBig;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tv_rec_image)
    TextView tv_rec_image;
    private MoreDialog moreDialog;
    private GalleryPagerAdapter adapter;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Package-private flags and lists are also reachable from the listener classes in this package
     * that are constructed with this activity.
     */
    boolean isOverlayShown = true;
    /**
     * Reported as is_collect; set optimistically in toggleCollect and showLoading, and reset by
     * the favorite failure callbacks.
     */
    private boolean collected = false;
    /**
     * Set once a comment for this news id succeeds; reported as both is_reply and is_review.
     */
    private boolean hasReplied = false;
    private boolean shared = false;
    /**
     * The pager adapter is built on this list object, so replacing it (as showGallery does) has to
     * be followed by setupPager.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Indexed in parallel with imageUrls: entry i is the caption of image i.
     */
    private ArrayList<String> imageDescs = new ArrayList<>();

    boolean relatedEmpty = true;
    /**
     * Lets showRelatedNews stay silent about an empty result from the first related-news request
     * only.
     */
    private boolean firstRelatedRequest = true;

    /**
     * Image loading mode handed to the adapter; 3 is used on Wi-Fi, otherwise the
     * "not_wifi_image_mode" preference (default 3).
     */
    private int imageLoadMode = 3;

    /**
     * Login state when the screen opened; compared later to tell whether the user logged in while
     * on this screen.
     */
    private boolean loggedInAtStart = false;
    private boolean startByNotification = false;
    int pageSelectCount = 1;

    /**
     * Derives the read share from the 1-based page number shown in tvPosition, so it depends on
     * updatePageInfo having written a plain integer there. Integer division decides the last-page
     * case: on page 8 of 8, 8 / 8 = 1 gives 100; on page 3 of 8, 3 / 8 = 0, so the float path
     * gives 37.5, truncated to 37.
     */
    private int getReadPercent() {
        int current = Integer.valueOf(tvPosition.getText().toString());
        int percent;
        int total;
        // 没有图片时避免除以零
        if (imageUrls.size() == 0) {
            total = -1;
        } else {
            total = imageUrls.size();
        }
        if (current / total >= 1) {
            percent = 100;
        } else {
            percent = (int) ((float) current / total * 100.0F);
        }
        return percent;
    }

    private void setupPager() {
        // The adapter receives the imageUrls list object itself, plus a handler for image actions.
        adapter = new GalleryPagerAdapter(imageUrls, new NewsGalleryActionHandler(this));
        // The loading mode is applied before the adapter is attached so the first pages use it.
        adapter.setRelatedMode(imageLoadMode);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new GalleryPageChangeListener(this));
    }

    /**
     * Fills the singleton news-detail behaviour record that initView reset, then posts it. It
     * reads tvPosition and the bottom bar, so it must run while those views still exist.
     */
    private void reportBehaviour() {
        BehaviourManager.getInstance().getNewsDetailBehaviour().setLeave_datetime(DateUtils.getNowGmt7String());
        BehaviourManager.getInstance().getNewsDetailBehaviour().setReaded_percent(getReadPercent());
        BehaviourManager.getInstance().getNewsDetailBehaviour().setIs_collect(collected);
        BehaviourManager.getInstance().getNewsDetailBehaviour().setSource(source);
        BehaviourManager.getInstance().getNewsDetailBehaviour().setIs_reply(hasReplied);
        BehaviourManager.getInstance().getNewsDetailBehaviour().setReview_count(bottomBarLayout.getCommentCount());
        BehaviourManager.getInstance().getNewsDetailBehaviour().setIs_review(hasReplied);
        BehaviourManager.getInstance().getNewsDetailBehaviour().setIs_try_share(shared);
        BehaviourManager.getInstance().getNewsDetailBehaviour().setNews_type(NewsDetailBehaviour.ArticleType.GALLERY.getType());
        // The adapter only exists after a gallery has been shown; without it no related ids are
        // set.
        if (adapter != null) {
            BehaviourManager.getInstance().getNewsDetailBehaviour().setRelation_news_ids(adapter.getRelatedIds());
        }
        BehaviourManager.getInstance().getNewsDetailBehaviour().postBehaviour(this);
    }

    /**
     * Overwrites the cached gallery JSON for this news id with an empty string, so the copy stored
     * before the user's comment is no longer kept.
     */
    private void clearGalleryCache() {
        SharedPrefUtils.putString(this, "gallery_bean_json_" + newsId, "");
    }


    final void showShareDialog() {
        if (gallery == null) {
            return;
        }
        // Counted as a share attempt as soon as the sheet is requested, whether or not anything is
        // shared; reported as is_try_share.
        shared = true;

        String icon = null;
        // The first thumbnail becomes the share icon; with no thumbnails the icon stays null.
        if (gallery.getThumbs() != null && !gallery.getThumbs().isEmpty()) {
            icon = gallery.getThumbs().get(0);
        }
        String description = gallery.getSummary();
        // An empty summary is replaced by the generic share text.
        if (TextUtils.isEmpty(description)) {
            description = getString(R.string.share_text);
        }
        ShareRequestBean bean = new ShareRequestBean(gallery.getTitle(),
                description,
                icon,
                gallery.getShare_link()
        );
        // Any earlier sheet is dismissed first, so at most one share sheet is held in the field at
        // a time.
        if (moreDialog != null) {
            moreDialog.dismiss();
            moreDialog = null;
        }
        // The sheet is told whether the item is already a favorite from the bottom bar icon's
        // selected state.
        moreDialog = new MoreDialog(this, new MoreDialogBean(
                bean,
                gallery.getNews_id(),
                bottomBarLayout.getIvFavorite().isSelected()
        ), newsId);

        moreDialog.showAtBottom();
    }


    @NonNull
    private ArrayList<String> getImageDescs(List<NewsGalleryBean.ImagesBean> images) {
        // Builds captions in the same order as the images so a page index picks the matching
        // caption; a null list yields an empty result.
        ArrayList<String> imageDescs = new ArrayList<>();

        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                imageDescs.add(images.get(i).getImage_desc());
            }
        }
        return imageDescs;
    }

    private void showSlideAnimationGuide() {
        // Shows the swipe guide at most once per screen instance, and only if the stored flag
        // still allows it and it was not already shown on the same calendar day. Example: last
        // shown yesterday → shown now and today's time saved; opened again later today → isSameDay
        // is true, so it is skipped.
        if (slideGuideNeeded) {
            boolean slideAnimationNeeded = SharedPrefUtils.getNoClearBoolean(this, "gallery_slide_animation_need", true);
            long lastDate = SharedPrefUtils.getNoClearLong(this, "gallery_slide_animation_date");
            long currentDate = System.currentTimeMillis();

            if (slideAnimationNeeded && !DateUtils.isSameDay(currentDate, lastDate)) {
                // The date is saved before the popup is shown, so the once-per-day rule holds even
                // if the popup is closed at once.
                SharedPrefUtils.saveNoClearLong(this, "gallery_slide_animation_date", currentDate);
                GalleryGuidePopWin guidePopWin = new GalleryGuidePopWin(this, new TapEmptyListener(this));
                guidePopWin.setAnimationSource("news_slide.json");
                guidePopWin.setTip(AppUtils.getString(R.string.news_slide_guide));
                guidePopWin.show();

                slideGuideNeeded = false;
            }
        }
    }

    @NonNull
    private ArrayList<String> getImageUrls(List<NewsGalleryBean.ImagesBean> images) {
        // Collects image URLs in image order; a null list yields an empty list, which leaves the
        // pager with no pages.
        ArrayList<String> imageUrls = new ArrayList<>();

        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                imageUrls.add(images.get(i).getImage_url());
            }
        }
        return imageUrls;
    }

    /**
     * Cleared after the guide is shown so later calls to showGallery in the same screen do not
     * show it again.
     */
    private boolean slideGuideNeeded = true;

    /**
     * Takes a 0-based page index and shows it 1-based. For index 2 of 5 images, tvPosition reads
     * "3" and tvCount "/5". getReadPercent parses tvPosition back, so it must stay a bare number.
     */
    final void updatePageInfo(int index) {
        tvPosition.setText("" + (index + 1));
        tvCount.setText("/" + imageUrls.size());
        // Captions are looked up with the same index as the image, relying on both lists being
        // built from the same images list.
        if (imageDescs != null && !imageDescs.isEmpty()) {
            tvDescriptionBig.setText("            " + imageDescs.get(index).trim());
        }
        // The caption box is scrolled back to the top so a new caption does not open mid-text from
        // the previous page.
        mSlContent.scrollTo(0, 0);
    }


    final void showSaveDialog(int position) {
        // The page position is handed to the confirm listener, which acts on that image when the
        // user confirms.
        SaveImageConfirmListener listener = new SaveImageConfirmListener(this, position);

        saveImageDialog = new SaveImageDialog(
                NewsGalleryActivity.this,
                listener
        );
        saveImageDialog.show();
    }

    /**
     * Both the back key and the back icon leave through the draft-aware helper instead of calling
     * finish directly.
     */
    private void exitPage() {
        CommentDialogHelper.handleFinishWithDraft(this, true);
    }


    /**
     * Parses the cached JSON with Gson; the result can be null, so callers check it before use.
     */
    private NewsGalleryBean loadCachedGallery() {
        String json = SharedPrefUtils.getString(this, "gallery_bean_json_" + newsId);
        NewsGalleryBean gallery = new Gson().fromJson(json, NewsGalleryBean.class);
        return gallery;
    }


    @Override
    public void initData() {
        // Read here and used later by showGallery to decide whether to mark the news as read.
        startByNotification = getIntent().getBooleanExtra("start_by_notification", false);
        stateView.showLoading();
        // Online, the presenter fetches the gallery; offline, the cached copy is shown with
        // cache=false so it is not written back.
        if (NetworkUtils.isConnected(this)) {
            presenter.loadGallery(newsId);
        } else {
            // 显示缓存
            if (loadCachedGallery() != null) {
                // The cached JSON is read and parsed a second time here rather than reusing the
                // checked result.
                showGallery(loadCachedGallery(), false);
            } else {
                stateView.showRetry();
            }
        }

        // 获取图片收藏状态
        presenter.loadFavoriteState(newsId + "");
    }

    @Override
    public void initListener() {
        ivUser.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        // Bottom bar clicks and the retry button are routed to separate handler objects that call
        // back into this activity.
        bottomBarLayout.setOnBottomClickListener(new BottomBarClickHandler(this));
        stateView.setOnRetryClickListener(new RetryClickHandler(this));
    }

    @Override
    public void initView() {
        // Caps the caption box at a third of the height left after the status bar and a 110 dp
        // allowance. Example: display 2000 px, status bar 60 px, 110 dp = 330 px → (2000 - 60 -
        // 330) / 3 = 536 px.
        int maxHeight = (AppUtils.getDisplayHeight() - AppUtils.getStatusBarHeight(this) - AppUtils.dp2px(110)) / 3;
        mSlContent.setMaxHeight(maxHeight);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        AppUtils.setViewHeightToStatusBar(this, mFakeStatusBar);

        newsId = getIntent().getLongExtra("news_id", -1);
        channelId = getIntent().getStringExtra("channel_id");
        source = getIntent().getIntExtra("source", 1);

        int fontSize = SharedPrefUtils.getInt(this, "font_size", 1);
        // A stored font size of 0 is shown as size 2; a missing value defaults to 1.
        if (fontSize == 0) {
            fontSize = 2;
        }

        FontUtils.applyFontSize(tvDescriptionBig, fontSize);

        // On Wi-Fi the default mode 3 is kept; otherwise the user's non-Wi-Fi preference applies.
        if (!NetworkUtils.isWifi(this)) {
            imageLoadMode = SharedPrefUtils.getInt(this, "not_wifi_image_mode", 3);
        }

        // The behaviour record is reset before the entry fields are set, so reportBehaviour later
        // adds leave-time data to this visit only.
        BehaviourManager.getInstance().resetNewsDetailBehaviour();
        try {
            // A missing channel id (null) or a non-numeric one throws inside Integer.valueOf and
            // is recorded as channel -1.
            BehaviourManager.getInstance().getNewsDetailBehaviour().setChanel_no(Integer.valueOf(channelId));
        } catch (Exception e) {
            BehaviourManager.getInstance().getNewsDetailBehaviour().setChanel_no(-1);
        }
        BehaviourManager.getInstance().getNewsDetailBehaviour().setArticle_no(newsId);
        BehaviourManager.getInstance().getNewsDetailBehaviour().setEntry_datetime(DateUtils.getNowGmt7String());

        loggedInAtStart = MemberInfo.isLoggedIn();

        newsReadTask = new com.valvaza.news.mctnews.utils.NewsReadTask(mReadProgressView, newsId);
        newsReadTask.setOnNewsReadTaskProgress(new ReadProgressProvider(this));
        // Registering the task as a lifecycle observer lets it follow this activity's lifecycle.
        getLifecycle().addObserver(newsReadTask);
    }

    /**
     * POSTING mode runs this on the thread that posted the event. Events for other news ids are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAddCommentSuccessEvent(ReviewEvent event) {
        if (event.getReviewId() == newsId) {
            hasReplied = true;

            bottomBarLayout.setEditTextHint(AppUtils.getString(R.string.detail_write_comment));
            bottomBarLayout.incrementCommentCount();
            // The comment page is opened in task mode only when the user was logged out at entry
            // and is logged in now.
            openCommentPage(!loggedInAtStart && MemberInfo.isLoggedIn());

            newsReadTask.startNewsReadProgress();

            // After a new comment the cached gallery JSON is dropped, see clearGalleryCache.
            clearGalleryCache();
        }
    }


    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                exitPage();
                break;
            case R.id.ivUser:
                // The author header does nothing until a gallery has loaded, since author and
                // member name come from it.
                if (gallery == null) {
                    break;
                }
                BehaviourManager.getInstance().getAuthorBehaviour().initData(1, newsId + "", gallery.getAuthor());
                BehaviourManager.getInstance().getAuthorBehaviour().postBehaviour(this);
                UserDynamicActivity.start(this, gallery.getMember_name(), 3);
                break;
            case R.id.ivShare:
                showShareDialog();
                break;
        }
    }


    /**
     * As a sticky subscriber this also runs at registration in onStart when a LoginEvent was
     * posted earlier, so the favorite state is re-queried on return to the screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onLoginEvent(LoginEvent event) {
        // 获取图集收藏状态
        presenter.loadFavoriteState(newsId + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoreFavoriteEvent(StateEvent event) {
        // The event's position field carries the news id; events for other items are ignored.
        if (newsId != event.getPosition()) {
            return;
        }

        // Both favorite views are synced, then a FavoriteChangedEvent is posted through
        // hideLoading or hideEmptyView.
        if (event.isEnabled()) {
            bottomBarLayout.getIvFavorite().setSelected(true);
            bottomBarLayout.getFlFavorite().setSelected(true);
            hideLoading();
        } else {
            bottomBarLayout.getIvFavorite().setSelected(false);
            bottomBarLayout.getFlFavorite().setSelected(false);
            hideEmptyView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // The read task is told about every change, including loss of connection, before the early
        // return.
        newsReadTask.onNetworkListener(event.isConnected());

        if (!event.isConnected()) {
            return;
        }

        // Read progress resumes on reconnect only when a gallery with at least one image is shown.
        if (this.gallery != null &&
                this.gallery.getImages() != null &&
                !this.gallery.getImages().isEmpty()) {
            newsReadTask.startNewsReadProgress();
        }

        if (event.isWifi()) {
            imageLoadMode = 3;
        } else {
            imageLoadMode = SharedPrefUtils.getInt(this, "not_wifi_image_mode", 3);
        }
        // 设置图片加载模式
        if (adapter != null) {
            adapter.setRelatedMode(imageLoadMode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewsCommentCountEvent(TargetEvent event) {
        if (event.getTargetId() != newsId) {
            return;
        }

        // The count and the cache are only touched when the reported count differs from the shown
        // one.
        if (event.getCount() != bottomBarLayout.getCommentCount()) {
            bottomBarLayout.setCommentCount(event.getCount());

            String cache = SharedPrefUtils.getString(this, "gallery_bean_json_" + newsId);
            NewsGalleryBean newsGalleryBean = JsonUtils.fromJsonClass(cache, NewsGalleryBean.class);
            // When the cached gallery parses, its review count is patched in place so a later
            // offline open shows the new count.
            if (newsGalleryBean != null) {
                newsGalleryBean.setReview_count(event.getCount());
                SharedPrefUtils.putString(this, "gallery_bean_json_" + newsId, JsonUtils.toJson(newsGalleryBean));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any share sheet left open is dismissed whenever the screen comes back to the foreground.
        if (moreDialog != null) {
            moreDialog.dismiss();
            moreDialog = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens here and unregistration in onReleaseResources, which is also where
        // the sticky LoginEvent gets delivered.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View getStateViewTarget() {
        return rlRoot;
    }

    @Override
    protected void onReleaseResources() {
        // Teardown order: stop events, close the save dialog, drop the comment draft, publish the
        // final comment count for this id, post the behaviour report, then ask other screens to
        // refresh.
        unregisterEventBus(this);
        if (saveImageDialog != null) {
            saveImageDialog.dismiss();
        }

        CommentDialogHelper.clearDraftComment(this, true);
        ProgressEvent.postProgress(bottomBarLayout.getCommentCount(), newsId);

        reportBehaviour();

        RefreshEvent.postRefresh();
    }

    @Override
    public boolean isErrorViewHeaderVisible() {
        return true;
    }

    @Override
    public boolean isEmptyViewHeaderVisible() {
        return true;
    }

    @Override
    public void refreshCollectState() {
        // Uses the adapter directly, so it needs a gallery to have been shown first.
        adapter.hideRelatedPage();
    }

    @Override
    public void finishActivity() {
        // With MainActivity in the task, or no parent declared, finishing is enough. Otherwise the
        // manifest parent stack is rebuilt, so leaving does not drop the user out of the app.
        if (AppUtils.isActivityRunning(this, MainActivity.class)) {
            finish();
        } else {
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent == null) {
                finish();
            } else {
                TaskStackBuilder.create(this)
                        .addNextIntentWithParentStack(upIntent)
                        .startActivities();
            }
        }
    }

    /**
     * Opens the comment list for this gallery. Author and time are the values set in showGallery
     * and are null before that; "rc" carries the current comment count.
     */
    void openCommentPage(boolean doingTask) {
        BehaviourTracker.onEvent(this, "btn_article_bottom_comments");

        Intent intent = new Intent(this, GalleryCommentActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("author", author);
        intent.putExtra("time", releaseTime);
        intent.putExtra("rc", bottomBarLayout.getCommentCount());
        intent.putExtra("do_news_task", doingTask);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);

    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideNetworkError() {

    }

    @Override
    public boolean isBlackLoadingLayout() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_gallery;
    }

    @Override
    public void showLoading() {
        // Marks the favorite frame selected and the item as collected; showFavoriteSuccess routes
        // here.
        bottomBarLayout.getFlFavorite().setSelected(true);
        collected = true;
    }

    @Override
    public void hideLoading() {
        // hideLoading and hideEmptyView both only announce a favorite change; the add and cancel
        // success callbacks route to them.
        EventBus.getDefault().post(new FavoriteChangedEvent());
    }

    @Override
    public void hideEmptyView() {
        EventBus.getDefault().post(new FavoriteChangedEvent());
    }

    @Override
    public void showPraiseState() {
        // Same fallback as the offline path in initData: show the cached copy, or the retry view
        // when there is none.
        if (loadCachedGallery() != null) {
            showGallery(loadCachedGallery(), false);
        } else {
            stateView.showRetry();
        }
    }

    @Override
    public void showFavoriteSuccess() {
        showLoading();
    }

    @Override
    public void onAddFavoriteSuccess() {
        hideLoading();
    }

    /**
     * The icon was flipped on tap; a failed request flips it back.
     */
    @Override
    public void onAddFavoriteFailed() {
        collected = false;
        bottomBarLayout.getIvFavorite().setSelected(false);
        bottomBarLayout.getFlFavorite().setSelected(false);
    }

    @Override
    public void onCancelFavoriteSuccess() {
        hideEmptyView();
    }

    @Override
    public void onCancelFavoriteFailed() {
        // toggleCollect cleared the icon optimistically before cancelling; a failed cancel puts
        // the selected state back.
        collected = true;
        bottomBarLayout.getIvFavorite().setSelected(true);
        bottomBarLayout.getFlFavorite().setSelected(true);
    }

    @Override
    public void showReadCountError() {
    }

    @Override
    public void showRelatedError() {
        // An error is treated the same as an empty related list.
        relatedEmpty = true;
    }

    @Override
    protected NewsGalleryPresenter createPresenter() {
        return new NewsGalleryPresenter(this);
    }

    /**
     * Only this entry point sets "start_by_notification", which makes showGallery mark the news as
     * read for a logged-in user.
     */
    public static void startFromNotification(Activity activity, long newsId, boolean finishCurrent, int source) {
        Intent intent = new Intent(activity, NewsGalleryActivity.class);
        intent.putExtra("start_by_notification", true);
        intent.putExtra("news_id", newsId);
        intent.putExtra("source", source);
        // With finishCurrent the caller is finished before the new screen is started.
        if (finishCurrent) {
            activity.finish();
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);

    }

    @Override
    public void onEmptyViewInflated(TextView tv) {
        tv.setText(R.string.news_404);
    }

    /**
     * Starts without a channel id, so the behaviour record gets channel -1.
     */
    public static void start(Activity activity, long newsId, boolean finishCurrent, int source) {
        Intent intent = new Intent(activity, NewsGalleryActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("source", source);
        if (finishCurrent) {
            activity.finish();
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);

    }

    @Override
    public void showRelatedNews(List<NewsRelatedBean> relatedBeans) {
        // The first empty answer is silent; any later one shows the "too fast" toast.
        if (relatedBeans == null || relatedBeans.isEmpty()) {
            relatedEmpty = true;
            if (!firstRelatedRequest) {
                AppUtils.showToastRes(R.string.operation_too_fast);
            }
        } else {
            relatedEmpty = false;
            // The related list is given to the adapter before the related page is revealed.
            adapter.setRelatedList(relatedBeans);

            adapter.showRelatedPage();
        }

        // Cleared after every answer, empty or not.
        firstRelatedRequest = false;
    }

    @Override
    public void showToast(String msg) {
        AppUtils.showToast(msg);
        // Also closes the save-image dialog when a message arrives.
        saveImageDialog.dismiss();
    }

    /**
     * Only this entry point passes "channel_id", which initView parses into the behaviour record.
     */
    public static void startWithChannel(Activity activity, long newsId, String channelId, boolean finishCurrent, int source) {
        Intent intent = new Intent(activity, NewsGalleryActivity.class);
        intent.putExtra("news_id", newsId);
        intent.putExtra("channel_id", channelId);
        intent.putExtra("source", source);
        if (finishCurrent) {
            activity.finish();
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_in_right_2_left, R.anim.activity_out_right_2_left);

    }


    void toggleCollect(View icon) {
        // Nothing changes while offline or for a placeholder account.
        if (!NetworkUtils.isConnected(this)) {
            onError(AppUtils.getString(R.string.net_error));
            return;
        }

        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastRes(R.string.account_prohibited);
            return;
        }

        // The icon's current selected state decides the action; the icon flips at once, and the
        // presenter's failure callbacks flip the bottom bar views back.
        if (icon.isSelected()) {
            collected = false;
            // 取消收藏
            presenter.cancelFavorite(newsId + "");
            icon.setSelected(false);
            BehaviourTracker.onEvent(this, "btn_article_bottom_uncollect");
        } else {
            collected = true;
            // 收藏
            presenter.addFavorite(newsId + "");
            icon.setSelected(true);
            BehaviourTracker.onEvent(this, "btn_article_bottom_collect");
        }
    }

    @Override
    public void showCommentCount(int count) {
        // The received number is shown as the coin amount in the success dialog.
        ReadNewsSuccessDialog readNewsSuccessDialog = new ReadNewsSuccessDialog(this);
        readNewsSuccessDialog.setCoins(count);
        readNewsSuccessDialog.showCentered();
    }

    @Override
    public void showGallery(NewsGalleryBean gallery, boolean cache) {
        // A null gallery or one without images shows the empty view and changes no state.
        if (gallery == null || gallery.getImages() == null || gallery.getImages().isEmpty()) {
            stateView.showEmpty();
            return;
        }

        // The read task info is queried first, without starting the timer.
        newsReadTask.queryReadTimerInfoWithoutStart();
        // The read task info is fetched now; AutoHideRunnable starts the progress 1000 ms later.
        AppUtils.getMainHandler().postDelayed(new AutoHideRunnable(this), 1000);

        this.gallery = gallery;

        // Only network results (cache=true) are written; a gallery loaded from the cache is not
        // written back.
        if (cache) {
            // 添加到缓存
            SharedPrefUtils.putString(this, "gallery_bean_json_" + newsId, JSON.toJSONString(gallery));
            SharedPrefUtils.getUserLongOrDefault(this, "gallery_bean_time_json_" + newsId, System.currentTimeMillis());
        }

        author = gallery.getAuthor();
        releaseTime = gallery.getRelease_time();
        tvAuthor.setText(author);
        tvTime.setText(DateUtils.getRelativeTime(gallery.getRelease_timestamp()));

        ivUser.setHeaderPic(gallery.getHead_img_url());
        ivUser.setHeaderAhthPic(gallery.getIs_certification());
        // Image URLs and captions are rebuilt before setupPager, since the new adapter takes this
        // list and updatePageInfo(0) reads both lists.
        imageUrls = getImageUrls(gallery.getImages());

        imageDescs = getImageDescs(gallery.getImages());

        bottomBarLayout.setCommentCount(gallery.getReview_count());

        setupPager();
        updatePageInfo(0);

        stateView.showContent();
        // Related news is requested only after the content is visible; its first empty answer is
        // silent.
        presenter.loadRelatedNews(newsId, 0);

        // Marking as read needs both a notification start and a logged-in user.
        if (startByNotification) {
            if (MemberInfo.isLoggedIn()) {
                presenter.markNewsRead(newsId);
            }
        }

        // Runs last, after the pager and content are visible.
        showSlideAnimationGuide();
    }
}
