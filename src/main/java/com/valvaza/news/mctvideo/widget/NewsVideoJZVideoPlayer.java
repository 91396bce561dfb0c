/*
 * Extends the JZ standard player with a clarity choice, share and replay panels, a no-wifi prompt
 * and callbacks to a host. Callers set it up through setUpVideoList or setUpStandardClarity, which
 * build the clarity-name-to-URL map at dataSourceObjects[0] and pick a start index. startVideoUrl
 * and startVideoList instead start playback directly in this view. startVideo picks the index
 * again, from a saved preference or the connection quality, before handing off to the library.
 * Going fullscreen builds a second player of the same runtime class, copies data, state and
 * listeners onto it and registers it as the second floor. Library state callbacks are passed on to
 * the state, state-change, share and more listeners.
 */
package com.valvaza.news.mctvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.facebook.network.connectionclass.ConnectionQuality;
import com.jaeger.statusbar.StatusBarUtil;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.event7.FlagEvent;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.entity.VideoNews;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频播放
 * <p/>
 * 1.播放器
 * 2.播放状态
 * 3.自定义全屏标题
 * 4.更多
 * 5.分享
 * 6.重播
 * 7.清晰度
 */

public class NewsVideoJZVideoPlayer extends JZVideoPlayerStandard {
    /**
     * Receives currentState after playing, pause and error transitions; it is not handed to the
     * fullscreen copy.
     */
    protected StateListener stateListener;
    /**
     * Host hooks for start, buffering end, completion and error; it is also handed to the
     * fullscreen copy.
     */
    protected StateChangeListener stateChangeListener;
    /**
     * Gets a numeric code per share button; see onClick for the mapping.
     */
    protected ShareListener shareListener;
    protected MoreClickListener moreClickListener;
    /**
     * Panel with the replay and share buttons, which updateStartImage shows in place of the
     * library's replay text.
     */
    protected RelativeLayout shareLayout;
    protected TextView videoReplayView, facebookShareView, twitterShareView, googleShareView, messengerShareView, lineShareView;
    protected ImageView moreImageView;
    protected TextView watchCountView;
    public TextView titleTextView;
    /**
     * Prompt container hidden by updateStartImage and hideNoWifiLayout; wifiDescView holds the
     * size text from setWifiDesc, and wifiPlayView starts playback anyway.
     */
    protected LinearLayout noWifiLayout;
    protected TextView wifiDescView,wifiPlayView;

    public NewsVideoJZVideoPlayer(Context context) {
        super(context);
    }

    public NewsVideoJZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(Object[] dataSourceObjects, int currentUrlMapIndex, int screen, Object... objects) {
        super.setUp(dataSourceObjects, currentUrlMapIndex, screen, objects);
        // In fullscreen with a single clarity entry there is nothing to switch to, so the clarity
        // button is hidden; the cast assumes element 0 is a LinkedHashMap, as the setUp helpers
        // below build it.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN && ((LinkedHashMap)dataSourceObjects[0]).size() == 1 ) {
            clarity.setVisibility(GONE);
        }
    }

    /**
     * Copies play state and clarity index from the second floor (the fullscreen copy) back to the
     * first floor. This happens only when both floors exist and the first floor's sources include
     * the URL the media manager is playing, so a first floor showing another video is left alone.
     */
    public static void syncFloorState() {
        if (JZVideoPlayerManager.getSecondFloor() != null && JZVideoPlayerManager.getFirstFloor() != null) {  //两清晰度同步
            if (JZUtils.dataSourceObjectsContainsUri(JZVideoPlayerManager.getFirstFloor().dataSourceObjects,
                                                     JZMediaManager.getCurrentDataSource())) {
                JZVideoPlayerManager.getFirstFloor().currentState = JZVideoPlayerManager.getSecondFloor().currentState;
                JZVideoPlayerManager.getFirstFloor().currentUrlMapIndex =
                        JZVideoPlayerManager.getSecondFloor().currentUrlMapIndex;
            }
        }
    }

    public void setOnVideoPlayMoreClickListener(MoreClickListener listener) {
        moreClickListener = listener;
    }

    public void setOnVideoShareListener(ShareListener listener) {
        shareListener = listener;
    }

    public void setOnStateChangeListener(StateChangeListener listener) {
        stateChangeListener = listener;
    }

    public void setOnStateListener(StateListener listener) {
        stateListener = listener;
    }

    @Override
    public void addTextureView() {
        Log.d("JiaoZiVideoPlayer", "addTextureView [" + this.hashCode() + "] ");
        // -1 is MATCH_PARENT; only landscape fullscreen sets explicit sizes.
        int w = -1;
        int h = -1;
        if(currentScreen == SCREEN_WINDOW_FULLSCREEN && FULLSCREEN_ORIENTATION == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE){
            // Width is the longer screen side plus the navigation bar height, and height is the
            // shorter side; for example, 1080x1920 with a 126 px bar gives 2046x1080.
            h = Math.max(AppUtils.getScreenWidth(getContext()),AppUtils.getScreenHeight(getContext()));
            w = h + AppUtils.getNavigationBarHeight(getContext());
            h = Math.min(AppUtils.getScreenWidth(getContext()),AppUtils.getScreenHeight(getContext()));
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h, Gravity.CENTER);
        textureViewContainer.addView(JZMediaManager.textureView, layoutParams);
    }

    public static void hideSystemUi(Activity mActivity) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            mActivity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From KitKat on, content is laid out behind the bars and both the status and
            // navigation bars are hidden.
            mActivity.getWindow().getDecorView()
                  .setSystemUiVisibility(
                          View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                          View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                          View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                          View.SYSTEM_UI_FLAG_FULLSCREEN |
                          View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    );
        }
    }

    public static void showSystemUi(Activity mActivity) {
        // Any exception from the window or status bar helpers is caught and ignored.
        try {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.VISIBLE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                mActivity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.VISIBLE);
                // After the flags are cleared, the activity is passed to StatusBarUtil and
                // StatusBarDarkMode to restyle the status bar.
                StatusBarUtil.setTranslucentForImageViewInFragment(mActivity,0,null);
                StatusBarDarkMode.setDarkMode(mActivity);
            }
        }catch (Exception e){}
    }

    public void setUpVideoList(List<VideoNews.VideoUrlListBean> videoUrlList, int type, String title){
        // Keys are clarity names in list order; a repeated name keeps its first position but takes
        // the later URL, so map and list indexes can then point at different entries.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (VideoNews.VideoUrlListBean bean : videoUrlList) {
            map.put(bean.getName(), bean.getVideo_url());
        }
        // Element 0 is the clarity map that the rest of this class reads; the other two elements
        // are passed to the library as given.
        Object[] dataSource = {map, false, new HashMap<>()};
        // A saved index that is not negative is clamped to the last entry, so saved 3 with two
        // entries gives 1. Otherwise the index is 1 when there are at least two entries, else 0.
        // An empty list throws at videoUrlList.get.
        int saveUrlIndex = SharedPrefUtils.getUserInt(getContext(), "video_url_index");
        if (saveUrlIndex >= 0) {
            if (map.size()-1 >= saveUrlIndex) {
                setUp(dataSource, saveUrlIndex, type, title);
                setWifiDesc(videoUrlList.get(saveUrlIndex).getVideo_size());
            } else {
                int index = map.size()-1;
                setUp(dataSource, index, type, title);
                setWifiDesc(videoUrlList.get(index).getVideo_size());
            }
        }else{
            if (map.size() >= 2) {
                setUp(dataSource, 1, type, title);
                setWifiDesc(videoUrlList.get(1).getVideo_size());
            }else{
                setUp(dataSource, 0, type, title);
                setWifiDesc(videoUrlList.get(0).getVideo_size());
            }
        }
    }

    public void setUpStandardClarity(String url, String videoSize, int foold,String title) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // A single entry under the standard-clarity label; foold is passed on as the screen mode.
        map.put(AppUtils.getString(R.string.clarity_standard), url);
        setUp(new Object[]{map, false, new HashMap()}, 0, foold, title);
        setWifiDesc(videoSize);
    }

    public void setWifiDesc(String size){
        // "0" yields an empty size and anything else gets an M suffix, so "12" becomes "12M"; a
        // null size throws.
        size = size.equals("0")?"":size + "M";
        wifiDescView.setText(getContext().getString(R.string.video_wifi_desc, size));
    }

    @Override
    public void init(Context context) {
        // super.init inflates the getLayoutId layout, so every findViewById below depends on it
        // running first; a missing id makes the following setOnClickListener throw.
        super.init(context);
        shareLayout = findViewById(R.id.rl_replay_share);
        watchCountView = findViewById(R.id.tv_watch_count);
        videoReplayView = findViewById(R.id.tv_video_replay);
        moreImageView = findViewById(R.id.iv_video_more);
        titleTextView = findViewById(R.id.title);
        moreImageView.setVisibility(GONE);
        moreImageView.setOnClickListener(this);
        videoReplayView.setOnClickListener(this);
        facebookShareView = findViewById(R.id.tv_share_facebook);
        facebookShareView.setOnClickListener(this);
        twitterShareView = findViewById(R.id.tv_share_twitter);
        twitterShareView.setOnClickListener(this);
        googleShareView = findViewById(R.id.tv_share_google);
        googleShareView.setOnClickListener(this);
        messengerShareView = findViewById(R.id.tv_share_messenger);
        messengerShareView.setOnClickListener(this);
        lineShareView = findViewById(R.id.tv_share_line);
        lineShareView.setOnClickListener(this);

        noWifiLayout = findViewById(R.id.ll_no_wifi_play);
        wifiDescView = findViewById(R.id.tv_wifi_desc);
        wifiPlayView = findViewById(R.id.tv_wifi_play);
        wifiPlayView.setOnClickListener(this);
        // The title starts hidden; setAllControlsVisiblity and updateStartImage show it only in
        // fullscreen.
        titleTextView.setVisibility(GONE);
        topContainer.setBackgroundColor(AppUtils.getColor(R.color.transparent));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_news_video_player;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // An error forces both containers and the retry layout visible, whatever values were
        // passed.
        if (retryLayout == View.VISIBLE) {//展示错误提示
            topContainer.setVisibility(VISIBLE);
            bottomContainer.setVisibility(VISIBLE);
            mRetryLayout.setVisibility(VISIBLE);
        }
        // While loading, the thumbnail is hidden even if thumbImg asked to show it.
        if (loadingPro == View.VISIBLE) {
            thumbImageView.setVisibility(GONE);
        }
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAutoCompletion() {
        // In fullscreen the library's completion handling is skipped; only onStateAutoComplete
        // runs, and the host is told through onCompletion.
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            onStateAutoComplete();
            if(stateChangeListener != null){
                stateChangeListener.onCompletion();
            }
        }else{
            super.onAutoCompletion();
        }
    }

    /**
     * Lets callers run the library's completion handling even in fullscreen, bypassing the
     * override above.
     */
    public void onAutoCompletionBase() {
        super.onAutoCompletion();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clarity) {
            // Builds the clarity popup on each click: one text item per map entry, tagged with its
            // index and coloured orange for the current one, all sharing one
            // ClarityItemClickListener.
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.layout_video_clarity, null);
            ClarityItemClickListener listener = new ClarityItemClickListener(this, ll);
            for (int i = 0; i < ((LinkedHashMap) dataSourceObjects[0]).size(); i++) {
                String key = JZUtils.getKeyFromDataSource(dataSourceObjects, i);
                TextView textView = (TextView) View.inflate(getContext(), R.layout.item_clarity_text, null);
                textView.setText(key);
                textView.setTag(i);
                ll.addView(textView, i);
                textView.setOnClickListener(listener);
                if (i == currentUrlMapIndex) {
                    textView.setTextColor(AppUtils.getColor(R.color.common_text_orange));
                }
            }
            // A focusable popup anchored under the clarity button, then moved by twice the list's
            // measured width and by its measured height. ll.measure(0, 0) measures without limits,
            // so those sizes exist before layout.
            clarityPopWindow = new PopupWindow(ll, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
            clarityPopWindow.setContentView(ll);
            clarityPopWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            clarityPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            clarityPopWindow.showAsDropDown(clarity);
            clarityPopWindow.setOnDismissListener(new ClarityDismissListener(this));
            ll.measure(0, 0);
            int offsetX = Math.round(ll.getMeasuredWidth()*2);
            int offsetY = ll.getMeasuredHeight();
            clarityPopWindow.update(clarity, 0, 0, offsetX, offsetY);
        } else {
            if (v.getId() == R.id.start) {
                // Posts FlagEvent false when the tap lands on a playing video and true when it
                // lands on a paused one, before the library handles the tap.
                if (currentState == CURRENT_STATE_PLAYING){
                    EventBus.getDefault().post(new FlagEvent(false));
                }else if(currentState == CURRENT_STATE_PAUSE){
                    EventBus.getDefault().post(new FlagEvent(true));
                }
                // With no URL at the current index the tap is dropped, so the library is never
                // asked to start an empty source; the thumbnail check below does the same.
                if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
                    return;
                }
            }
            if (v.getId() == R.id.thumb) {
                if (dataSourceObjects == null || JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null) {
                    return;
                }
            }
            // Every click except the clarity button goes through the library handler first. The
            // switch below then runs for every click, clarity included, though it has no case for
            // clarity.
            super.onClick(v);
        }

        switch (v.getId()){
            case R.id.iv_video_more:
                if (moreClickListener != null) moreClickListener.onMoreClick();
                break;

            case R.id.tv_share_facebook:
                // The share views pass 1, 3, 2, 5 and 4 in the order they are listed here, so the
                // code does not follow the button position.
                if(shareListener != null) shareListener.onShareClick(1);
                break;

            case R.id.tv_share_twitter:
                if(shareListener != null) shareListener.onShareClick(3);
                break;

            case R.id.tv_share_google:
                if(shareListener != null) shareListener.onShareClick(2);
                break;

            case R.id.tv_share_messenger:
                if(shareListener != null) shareListener.onShareClick(5);
                break;

            case R.id.tv_share_line:
                if(shareListener != null) shareListener.onShareClick(4);
                break;

            case R.id.tv_video_replay:
                // Replay calls the library start directly, skipping this class's startVideo index
                // selection and its onVideoStart callback.
                super.startVideo();
                break;

            case R.id.tv_wifi_play:
                ///更新UI
                if(stateChangeListener != null){
                    stateChangeListener.onVideoStart();
                }
                super.startVideo();
                ////是否设置下次不提示
                int tipsMode = SharedPrefUtils.getNoClearInt(getContext(), "no_wifi_play_tips_mode", 1);
                if(tipsMode == 1) {
                    SharedPrefUtils.saveNoClearBoolean(v.getContext(), "isAlreadyTipsOneTime", true);
                }
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Keeps the thin bottom bar in step with where the user released the seek bar.
        bottomProgressBar.setProgress(seekBar.getProgress());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // The screen is kept on while playing, and onStatePause clears the flag.
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(stateListener != null){
            stateListener.onStateChanged(currentState);
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if(stateListener != null){
            stateListener.onStateChanged(currentState);
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        // With no URL at the current index the retry button's click is removed.
        if(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex) == null){
            findViewById(R.id.retry_btn).setOnClickListener(null);
        }
        if(stateChangeListener != null){
            stateChangeListener.onErrorState(currentScreen);
        }
        if(stateListener != null){
            stateListener.onStateChanged(currentState);
        }
    }

    /**
     * Forces the error look without the library's error handling. It calls the base visibility
     * method, so this class's override does not add the containers, and it removes the retry
     * click.
     */
    public void showErrorState() {
        currentState = CURRENT_STATE_ERROR;
        super.setAllControlsVisiblity(GONE, GONE, GONE
                , GONE, GONE, GONE
                , VISIBLE);
        findViewById(R.id.retry_btn).setOnClickListener(null);
    }

    public void showNoWifiControls(){
        // Shows the top bar, start button and thumbnail and hides the rest, then hides the no-wifi
        // prompt.
        setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE
                , INVISIBLE, VISIBLE, INVISIBLE
                , INVISIBLE);
        hideNoWifiLayout();
    }

    public void hideNoWifiLayout(){
        noWifiLayout.setVisibility(GONE);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        noWifiLayout.setVisibility(GONE);
        // Visible replay text marks the completed state; it is swapped for the share panel, and
        // the start button and top bar are hidden.
        if(replayTextView.getVisibility() == VISIBLE){
            replayTextView.setVisibility(GONE);
            startButton.setVisibility(GONE);
            shareLayout.setVisibility(VISIBLE);
            topContainer.setVisibility(GONE);
        }else{
            shareLayout.setVisibility(GONE);
        }

        if(currentScreen == SCREEN_WINDOW_FULLSCREEN){
            titleTextView.setVisibility(VISIBLE);
        }else{
            titleTextView.setVisibility(GONE);
        }
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        if(currentScreen == SCREEN_WINDOW_FULLSCREEN){
            try {
                if( ((LinkedHashMap)dataSourceObjects[0]).size() >1) {
                    if(((LinkedHashMap)dataSourceObjects[0]).size() == 1){
                        clarity.setVisibility(GONE);
                    }
                }
            }catch (Exception e){}
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        // After an error the bottom container is hidden.
        bottomContainer.setVisibility(GONE);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        switch (what) {
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                loadingProgressBar.setVisibility(View.VISIBLE);
                // The container is disabled while buffering and enabled again at buffering end,
                // when onBufferEnd is also sent.
                textureViewContainer.setEnabled(false);
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                loadingProgressBar.setVisibility(View.GONE);
                textureViewContainer.setEnabled(true);
                if(stateChangeListener != null){
                    stateChangeListener.onBufferEnd();
                }
                break;
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if(stateChangeListener != null){
            stateChangeListener.onAutoCompleteState(currentScreen);
        }
    }

    @Override
    public void startVideo() {
        // Same selection as setUpVideoList, except that with no saved index a poor connection
        // forces index 0, so two entries on a poor link play entry 0 instead of 1. Without
        // dataSourceObjects the index is left as it was.
        int saveUrlIndex = SharedPrefUtils.getUserInt(getContext(), "video_url_index");
        if (saveUrlIndex >= 0 && dataSourceObjects != null) {
            LinkedHashMap map = (LinkedHashMap) dataSourceObjects[0];
            int size = map.size()-1;
            if (size >= saveUrlIndex) {
                currentUrlMapIndex = saveUrlIndex;
            } else {
                currentUrlMapIndex = map.size()-1;
            }
        }else{
            if(dataSourceObjects != null) {
                    LinkedHashMap map = (LinkedHashMap) dataSourceObjects[0];
                    if (NetworkUtils.getConnectionQuality(getContext()) == ConnectionQuality.POOR) {
                        currentUrlMapIndex = 0;
                    } else if (map.size() >= 2) {
                        currentUrlMapIndex = 1;
                    }else{
                        currentUrlMapIndex = 0;
                    }
            }
        }

        // The host hears onVideoStart before the library starts, and any exception from the start
        // is only logged.
        if(stateChangeListener != null){
            stateChangeListener.onVideoStart();
        }
        try {
            super.startVideo();
        }catch (Exception e){
            KLog.e(e);
        }
    }

    @Override
    public void startWindowFullscreen() {
        Log.i("JiaoZiVideoPlayer", "startWindowFullscreen  [" + this.hashCode() + "] ");
        hideSupportActionBar(getContext());
        // Forces sensor landscape; addTextureView checks this value when sizing the video.
        FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        JZUtils.setRequestedOrientation(getContext(), FULLSCREEN_ORIENTATION);
        try {
            // Stretches the decor view's first child to MATCH_PARENT in both directions; failures
            // are logged and fullscreen goes on.
            if (JZUtils.scanForActivity(getContext()).getWindow() != null &&
                JZUtils.scanForActivity(getContext()).getWindow().getDecorView() != null &&
                JZUtils.scanForActivity(getContext()).getWindow().getDecorView() instanceof  ViewGroup) {
                ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext()).getWindow().getDecorView());
                if(vp.getChildAt(0) != null) {
                    ViewGroup.LayoutParams layoutParams = vp.getChildAt(0).getLayoutParams();
                    layoutParams.height = -1;
                    layoutParams.width = -1;
                    vp.getChildAt(0).setLayoutParams(layoutParams);
                }
            }
        }catch (Exception e  ){
            KLog.e(e);
        }

        // Removes a leftover fullscreen player, so only one view with jz_fullscreen_id is added to
        // the content view.
        ViewGroup vp = JZUtils.scanForActivity(getContext()).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(R.id.jz_fullscreen_id);
        if (oldF != null) {
            vp.removeView(oldF);
        }
        // The shared texture view must leave this container before the copy's addTextureView adds
        // it, since a view can have only one parent.
        textureViewContainer.removeView(JZMediaManager.textureView);

        try {
            // Creates the copy through the runtime class's public one-Context constructor, so
            // subclasses get copies of their own type; without that constructor the exception is
            // caught and printed.
            Constructor<NewsVideoJZVideoPlayer> constructor = (Constructor<NewsVideoJZVideoPlayer>)
                    NewsVideoJZVideoPlayer.this.getClass().getConstructor(Context.class);
            NewsVideoJZVideoPlayer mJZVideoPlayer = constructor.newInstance(getContext());
            mJZVideoPlayer.setId(R.id.jz_fullscreen_id);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

            vp.addView(mJZVideoPlayer, lp);
            mJZVideoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                                 | View.SYSTEM_UI_FLAG_FULLSCREEN
                                                 | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // The copy gets the same sources, clarity index and state, then takes the texture view
            // and registers as the second floor before this player resets to normal.
            mJZVideoPlayer.setUp(dataSourceObjects, currentUrlMapIndex, JZVideoPlayerStandard.SCREEN_WINDOW_FULLSCREEN, objects);
            mJZVideoPlayer.setState(currentState);
            mJZVideoPlayer.addTextureView();
            JZVideoPlayerManager.setSecondFloor(mJZVideoPlayer);
            onStateNormal();
            // Buffered progress and the progress timer carry over to the copy's seek bar.
            mJZVideoPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            mJZVideoPlayer.startProgressTimer();
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();

            // Only the more, state-change and share listeners are carried over, and the more
            // button is shown on the copy.
            mJZVideoPlayer.setOnVideoPlayMoreClickListener(moreClickListener);
            mJZVideoPlayer.setOnStateChangeListener(stateChangeListener);
            mJZVideoPlayer.setOnVideoShareListener(shareListener);
            ((NewsVideoJZVideoPlayer)mJZVideoPlayer).moreImageView.setVisibility(VISIBLE);
            if (JZUtils.scanForActivity(getContext()) != null) {
                hideSystemUi(JZUtils.scanForActivity(getContext()));
            }

            // DelayedPlayerRunnable, given this player, is posted to the main handler, and a
            // NewsVideoPlayerActionListener bound to this player becomes the library's user action
            // listener.
            BaseApplication.getMainHandler().post(new DelayedPlayerRunnable(this));
            JZVideoPlayer.setJzUserAction(new NewsVideoPlayerActionListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
    }

    @Override
    public void showWifiDialog() {
        // Instead of showing a dialog, starts playback at once and marks the wifi tip as shown.
        onEvent(101);
        startVideo();
        WIFI_TIP_DIALOG_SHOWED = true;
    }

    /**
     * Starts preparing in this view in fullscreen mode without startWindowFullscreen. setUp runs
     * first so that dataSourceObjects and currentUrlMapIndex exist for the media manager. Then
     * come the texture view, transient audio focus, keep-screen-on and the preparing state. A size
     * of "0" leaves the wifi text without a size.
     */
    public void startVideoUrl(String url, String title){
        setUpStandardClarity(url, "0",SCREEN_WINDOW_FULLSCREEN, title);
        initTextureView();
        addTextureView();
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(JZVideoPlayer.onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        JZMediaManager.setDataSource(dataSourceObjects);
        JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
        JZMediaManager.instance().positionInList = positionInList;
        onStatePreparing();
    }

    /**
     * Same sequence as startVideoUrl, with the clarity chosen by setUpVideoList.
     */
    public void startVideoList(List<VideoNews.VideoUrlListBean> videoUrlList, String title){
        setUpVideoList(videoUrlList, SCREEN_WINDOW_FULLSCREEN, title);
        initTextureView();
        addTextureView();
        AudioManager mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(JZVideoPlayer.onAudioFocusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        JZUtils.scanForActivity(getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        JZMediaManager.setDataSource(dataSourceObjects);
        JZMediaManager.setCurrentDataSource(JZUtils.getCurrentFromDataSource(dataSourceObjects, currentUrlMapIndex));
        JZMediaManager.instance().positionInList = positionInList;
        onStatePreparing();
    }

    @Override
    public void onPrepared() {
        // Exceptions from the library's prepared handling are caught and ignored.
        try{
            super.onPrepared();
        }catch (Exception e){}
    }

    public void setTitleTextSize(int textSize) {
        FontUtils.setTextSize(titleTextView, textSize);
    }

    /**
     * Host callbacks raised from this class; onErrorState and onAutoCompleteState get the screen
     * mode at that moment.
     */
    public interface StateChangeListener {
        /**
         * 全屏播放完成时调用
         */
        void onCompletion();

        /**
         * 自动播放完成时
         * @param currentScreen 可以判断是屏幕.
         */
        void onAutoCompleteState(int currentScreen);

        /**
         * Called from onStateError with the current screen mode.
         */
        void onErrorState(int currentScreen);

        /**
         * 开始播放视频时
         */
        void onVideoStart();

        /**
         * 缓冲完成
         */
        void onBufferEnd();
    }

    /**
     * index is the share code sent by onClick, from 1 to 5.
     */
    public interface ShareListener {
        void onShareClick(int index);
    }

    public interface MoreClickListener{
        void onMoreClick();
    }

    /**
     * Called with currentState after playing, pause and error transitions.
     */
    public interface StateListener{
        /**
         * 播放状态变化时回调
         */
        void onStateChanged(int newState);
    }
}
