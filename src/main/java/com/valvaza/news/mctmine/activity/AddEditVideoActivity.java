/*
 * Lets a user pick a video from the device, upload it with live progress, then give it a title and
 * summary and save it through VideoPresenter, or open an existing video for editing. initData
 * decides the mode: without a positive newsId and newsType it starts with an empty ParamVideo;
 * otherwise the presenter loads the video and calls back submitVideo. A picked video (request code
 * 66) goes to uploadVideoFile, whose UploadHandler feeds updateUploadProgress. showUploadResults
 * or showUploadFailure then ends the upload. videoParam is the shared state: upload results fill
 * its media fields, and postVideo adds the text fields before saving.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.param.ParamVideo;
import com.valvaza.news.mctmine.view.VideoUploadView;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils2;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.WindowResizeHelper;
import com.valvaza.news.mctvideo.widget.EditVideoJZVideoPlayerMore;
import com.valvaza.news.mine.presenter.VideoPresenter;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

/**
 * 上传或编辑视频
 */
public class AddEditVideoActivity extends BaseActivity<VideoPresenter> implements VideoUploadView {

    @BindView(R.id.et_title) EditText mTitleEditText;
    @BindView(R.id.ll_to_cancel_upload_video) LinearLayout mLlToCancelUploadVideo;
    @BindView(R.id.ll_to_upload_video) LinearLayout mLlToUploadVideo;
    @BindView(R.id.rl_upload_video_view) RelativeLayout mRlUploadVideoView;
    @BindView(R.id.tv_canel) TextView mTvCancel;
    @BindView(R.id.tv_cancel_upload_desc) TextView mTvCancelUploadDesc;
    @BindView(R.id.tv_post) TextView mTvPost;
    @BindView(R.id.tv_upload_desc) TextView mTvUploadDesc;
    @BindView(R.id.tv_uploading_percent) TextView mTvUploadingPercent;
    @BindView(R.id.upload_video_player) EditVideoJZVideoPlayerMore mNewsVideoJZVideoPlayerMore;
    @BindView(R.id.et_video_desc) EditText mDescEditText;

    // 新闻id，标识编辑或更新的视频
    long newsId = -1;
    // 新闻类型
    int newsType = -1;
    /**
     * Request being built. submitVideo replaces it whole in edit mode, showUploadResults gives it
     * url, thumbnail, size and duration, and postVideo adds title, summary and approve flag. In
     * edit mode it stays null until the load returns, so postVideo does nothing before then.
     */
    ParamVideo videoParam;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_edit_video;
    }

    @Override
    public void initData() {
        super.initData();
        // Extras are read as int, matching how the start overload puts them. A missing extra gives
        // -1, and unless both values are positive a fresh ParamVideo is made and nothing is
        // loaded.
        newsId = getIntent().getIntExtra("newsId", -1);
        newsType = getIntent().getIntExtra("newsType", -1);
        if (newsId <= 0 || newsType <= 0) {
            videoParam = new ParamVideo();
            return;
        }
        presenter.loadVideo(newsId, newsType);
    }

    @Override
    public void initListener() {
        super.initListener();
        mTvPost.setOnClickListener(new AddEditVideoClickListener(this));
        mTvCancel.setOnClickListener(new ExitConfirmClickListener(this));
        mTvUploadDesc.setOnClickListener(new StoragePermissionClickListener(this));
        mTvCancelUploadDesc.setOnClickListener(new CancelUploadClickListener(this));
        mNewsVideoJZVideoPlayerMore.setOnEditVideoJZVideoPlayerListener(new AddEditVideoPlayerListener(this));
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        WindowResizeHelper.attach(this);

        // The upload prompt and the player both get a 16:9 box from the screen width. For example,
        // 1080 px wide gives 1080 * 9 / 16 = 607 px high, since integer division drops the .5.
        ViewGroup.LayoutParams layoutParams = mRlUploadVideoView.getLayoutParams();
        layoutParams.height = AppUtils.getScreenWidth(this) * 9 / 16;
        mRlUploadVideoView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams videoViewParams = mNewsVideoJZVideoPlayerMore.getLayoutParams();
        videoViewParams.height = AppUtils.getScreenWidth(this) * 9 / 16;
        mNewsVideoJZVideoPlayerMore.setLayoutParams(videoViewParams);
    }

    /**
     * 更新上传进度
     * @param percent 进度
     */
    public void updateUploadProgress(int percent) {
        // Called from UploadHandler for each progress message. It switches to the progress panel
        // and locks cancel and post until showUploadResults or showUploadFailure enables them
        // again.
        showUploadingState();
        mTvUploadingPercent.setText(getString(R.string.edit_video_upload_percent, percent));
        mTvCancel.setEnabled(false);
        mTvPost.setEnabled(false);
    }

    final void pickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        // Request code 66 is the one onActivityResult checks before accepting the picked video.
        startActivityForResult(intent, 66);
    }

    // 隐藏上传进度
    final void showUploadPrompt() {
        mLlToUploadVideo.setVisibility(View.VISIBLE);
        mLlToCancelUploadVideo.setVisibility(View.GONE);
    }

    private void showUploadingState() {
        mLlToUploadVideo.setVisibility(View.GONE);
        mLlToCancelUploadVideo.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in order, and the first failure shows its toast and stops. A video url must exist
     * (set by showUploadResults or carried by a loaded video), the title must be 5 to 30
     * characters (4 or 31 is refused), and the summary must not be empty. The argument is stored
     * as the approve flag just before saving.
     */
    final void postVideo(int upload) {
        if (videoParam == null) {
            return;
        }
        if (TextUtils.isEmpty(videoParam.getVideoUrl())) {
            AppUtils.showToastStringRes(R.string.upload_video);
            return;
        }

        final String title = mTitleEditText.getText().toString();
        if (TextUtils.isEmpty(title) || title.length() < 5
                || title.length() > 30) {
            AppUtils.showShortToast(getString(R.string.title_font_length, 30));
            return;
        }
        videoParam.setTitle(title);

        final String summary = mDescEditText.getText().toString();
        if (TextUtils.isEmpty(summary)) {
            AppUtils.showToastStringRes(R.string.edit_video_summary_desc_font_length);
            return;
        }
        videoParam.setSummary(summary);

        if (newsId > 0 && newsType > 0 && videoParam == null) {
            return;
        }
        videoParam.setIsApprove(upload);
        presenter.saveVideo(videoParam);
    }

    /**
     * 显示上传视图，隐藏播放器
     */
    private void showUploadView() {
        mRlUploadVideoView.setVisibility(View.VISIBLE);
        showUploadPrompt();
        mNewsVideoJZVideoPlayerMore.setVisibility(View.GONE);
    }

    /**
     * Shown after an upload or a load. showUploadPrompt also resets the progress panel, so the
     * next pick starts from the prompt.
     */
    private void showPlayerView() {
        mRlUploadVideoView.setVisibility(View.GONE);
        showUploadPrompt();
        mNewsVideoJZVideoPlayerMore.setVisibility(View.VISIBLE);
    }

    public static void start(Context context) {
        final Intent intent = new Intent(context, AddEditVideoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Edit entry point. The parameter order is type then id, while the extras are stored by name.
     */
    public static void start(Context context, int newsType, int newsId) {
        final Intent intent = new Intent(context, AddEditVideoActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("newsType", newsType);
        context.startActivity(intent);
    }

    /**
     * Only the first entry is used, so the list must not be empty. The size is divided by 1024 and
     * formatted with "####.00": 2048 gives "2.00", and 512 gives ".50" because the pattern has no
     * required integer digit. The same text is shown on the player and stored in videoParam.
     */
    @Override
    public void showUploadResults(List<UploadResultEntity> url) {
        showPlayerView();
        final DecimalFormat decimalFormat = new DecimalFormat("####.00");
        ImageLoader.loadBitmapWithPlaceholder(this, url.get(0).getCompressionImage(), mNewsVideoJZVideoPlayerMore.thumbImageView,
                R.drawable.ic_shape_rectangle_default, new ThumbnailBitmapTarget(this));
        mNewsVideoJZVideoPlayerMore.setUpStandardClarity(url.get(0).getVideoPath(), decimalFormat.format(url.get(0).getSize()/1024f) + "",0,"");
        mNewsVideoJZVideoPlayerMore.resetToNormal();
        videoParam.setDuration(url.get(0).getVideoDuration());
        videoParam.setThumbs(url.get(0).getCompressionImage());
        videoParam.setVideoSize(decimalFormat.format(url.get(0).getSize()/1024f) + "");
        videoParam.setVideoUrl(url.get(0).getVideoPath());
        mTvCancel.setEnabled(true);
        mTvPost.setEnabled(true);
    }

    /**
     * Closes the screen once the presenter reports the save has started.
     */
    @Override
    public void showUploadStart() {
        finish();
    }

    @Override
    public void setUploadStatus(int status) {
        showProgressDialog(status);
    }

    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    /**
     * Edit-mode callback from loadVideo: it adopts the loaded ParamVideo as the request and fills
     * the form. The cursor is put at the end of the summary, so the loaded summary must not be
     * null.
     */
    @Override
    public void submitVideo(ParamVideo param) {
        videoParam = param;
        // The loaded work's video shows in the player, its size unknown ("0").
        showPlayerView();
        mNewsVideoJZVideoPlayerMore.setUpStandardClarity(param.getVideoUrl(), "0", 0, "");
        mTitleEditText.setText(param.getTitle());
        mDescEditText.setText(param.getSummary());
        mDescEditText.requestFocus();
        mDescEditText.setSelection(param.getSummary().length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only the picker's request with an OK result and data. The content uri is
        // resolved to a file path through the DATA column, and nothing is uploaded if the query
        // gives no cursor.
        if (requestCode == 66 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            String[] proj = { MediaStore.Video.Media.DATA };
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int column_index = cursor.getColumnIndex(proj[0]);
                final String path = cursor.getString(column_index);
                cursor.close();
                // When a previous video is showing, the player is hidden and every JZ player is
                // released before the new upload starts.
                if (mNewsVideoJZVideoPlayerMore.getVisibility() == View.VISIBLE) {
                    showUploadView();
                    JZVideoPlayer.releaseAllVideos();
                }
                // The handler holds the activity weakly, so progress messages arriving after it is
                // gone are dropped.
                presenter.uploadVideoFile(path, new UploadHandler(this));
            }
        }
    }

    @Override
    public void showUploadFailure(Throwable error) {
        // Returns to the prompt and unlocks the buttons that updateUploadProgress disabled.
        AppUtils.showToastStringRes(R.string.upload_video_error);
        showUploadPrompt();
        mTvCancel.setEnabled(true);
        mTvPost.setEnabled(true);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        FontUtils2.attachActivity(this);
        super.onConfigurationChanged(config);
        // The landscape group and undefined remove the content padding, and portrait restores it;
        // any other value changes nothing.
        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
            case 8:
            case Configuration.ORIENTATION_UNDEFINED:
                clearContentPadding();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                applyContentPadding();
                break;
            default:
        }
    }

    @Override
    public void showUploadProgress(String progress) {
        AppUtils.showToastStringRes(R.string.submit_article_error);
    }

    @Override
    public void finishUpload() {
        hideLoading2();
    }

    /**
     * 处理上传视频进度信息的Handler
     */
    protected static class UploadHandler extends Handler {
        private WeakReference<AddEditVideoActivity> activityRef;

        public UploadHandler(AddEditVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AddEditVideoActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.updateUploadProgress(msg.arg1);
        }
    }
}
