/*
 * Full-screen player for a video whose path arrives in the "video_path" intent extra. initData
 * loads that path into the VideoView, attaches prepared and completion listeners and starts
 * playback. initListener wires the back icon to a close listener and the mask view to a header
 * toggle. initView sets the status bar colour and hides the header at first. No presenter is
 * created.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;

public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.rl_parent) RelativeLayout mRlParent;
    @BindView(R.id.rlHead) RelativeLayout mRlHead;
    @BindView(R.id.view_mask) View mViewMask;
    @BindView(R.id.ivBack) ImageView mIvBack;
    @BindView(R.id.video_preview) VideoView mVideoPreview;

    /**
     * Package-private, so listener classes in this package can read or change it; it starts false
     * even though initData calls start.
     */
    boolean isPlaying = false;

    private String videoPath;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra leaves videoPath null, and that null goes straight to setVideoPath.
        videoPath = getIntent().getStringExtra("video_path");
        mVideoPreview.setVideoPath(videoPath);
        mVideoPreview.setOnPreparedListener(new VideoPreparedListener(this));
        mVideoPreview.setOnCompletionListener(new LoopingCompletionListener(this));
        mVideoPreview.start();
    }

    @Override
    public void initListener() {
        super.initListener();
        mIvBack.setOnClickListener(new VideoPreviewCloseListener(this));
        mViewMask.setOnClickListener(new VideoHeadToggleListener(this));
    }

    @Override
    public void initView() {
        super.initView();
        setStatusBarColor(AppUtils.getColor(R.color.video_preview_item_bg));
        // The header starts GONE rather than merely invisible, so it takes no layout space until
        // shown.
        mRlHead.setVisibility(View.GONE);
    }

    @Override
    protected boolean isBlackStatusBarTextColor() {
        return false;
    }

}
