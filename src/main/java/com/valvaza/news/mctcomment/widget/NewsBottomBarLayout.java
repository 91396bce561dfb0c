/*
 * Inflates a bottom bar with a comment entry, a count badge and several icon views, binds them
 * with ButterKnife, and routes taps on them to one BottomBarListener. A single
 * ClickAlphaTouchListener is attached to seven views and dispatches by view id. The comment count
 * is kept as an Integer tag on the count TextView. setCommentCount writes that tag, and the
 * increment, decrement and getter methods read it back.
 */
package com.valvaza.news.mctcomment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.video.util.VideoUtils;

public class NewsBottomBarLayout extends FrameLayout {
    @BindView(R.id.etComment)
    TextView etComment;

    @BindView(R.id.llRight)
    LinearLayout llRight;

    @BindView(R.id.tvRelease)
    TextView tvRelease;

    @BindView(R.id.tv_comment_count)
    TextView mTvCommentCount;

    @BindView(R.id.ibtn_face)
    ImageView mIbtnFace;

    @BindView(R.id.ibtn_edit_voice)
    ImageView mIbtnEditVoice;

    @BindView(R.id.flFavorite)
    FrameLayout flFavorite;

    @BindView(R.id.fl_comment_icon)
    RelativeLayout flComment;

    @BindView(R.id.ivFavorite)
    ImageView ivFavorite;

    @BindView(R.id.ivShare2)
    ImageView ivShare2;


    BottomBarListener listener;

    /**
     * Dispatch follows the view id, not the callback name. etComment and tvRelease both call
     * onReleaseClick, ibtn_face calls onFavoriteClick and ibtn_edit_voice calls onCommentClick.
     * fl_comment_icon calls onFaceClick, flFavorite calls onVoiceClick and ivShare2 calls
     * onShareClick. Taps are dropped while no listener is set.
     */
    private ClickAlphaTouchListener touchListener = new ClickAlphaTouchListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.etComment:
                    if (listener != null)
                        listener.onReleaseClick(v);
                    break;
                case R.id.ibtn_face:
                    if (listener != null)
                        listener.onFavoriteClick(v);
                    break;
                case R.id.ibtn_edit_voice:
                    if (listener != null) {
                        listener.onCommentClick(v);
                    }
                    break;
                case R.id.tvRelease:
                    if (listener != null)
                        listener.onReleaseClick(v);
                    break;
                case R.id.fl_comment_icon:
                    if (listener != null)
                        listener.onFaceClick(v);
                    break;
                case R.id.flFavorite:
                    if (listener != null)
                        listener.onVoiceClick(v);
                    break;
                case R.id.ivShare2:
                    if (listener != null)
                        listener.onShareClick(v);
                    break;
                default:
                    break;
            }
        }
    };

    public NewsBottomBarLayout(Context context) {
        this(context, null);
    }

    public NewsBottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsBottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    private void setupViews() {
        // With attachToRoot true, inflate returns this layout itself, so ButterKnife binds against
        // its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_news_bottom_bar, this,
                true);
        ButterKnife.bind(this, view);
        // mIbtnEditVoice is visible only when AppUtils.isEnglishOrKhmer() is true. When it is GONE
        // it still holds the touch listener but receives no touches.
        if(AppUtils.isEnglishOrKhmer()){
            mIbtnEditVoice.setVisibility(VISIBLE);
        }else {
            mIbtnEditVoice.setVisibility(GONE);
        }

        tvRelease.setOnTouchListener(touchListener);
        flComment.setOnTouchListener(touchListener);
        flFavorite.setOnTouchListener(touchListener);
        ivShare2.setOnTouchListener(touchListener);
        etComment.setOnTouchListener(touchListener);
        mIbtnFace.setOnTouchListener(touchListener);
        mIbtnEditVoice.setOnTouchListener(touchListener);
    }

    /**
     * Does nothing until setCommentCount has stored a tag. The count never goes below zero here: 0
     * stays 0, and the badge stays hidden.
     */
    public void decrementCommentCount() {
        if (mTvCommentCount.getTag() != null) {
            int commentCount = Integer.valueOf(mTvCommentCount.getTag().toString());
            setCommentCount(commentCount > 0 ? commentCount - 1 : commentCount);
        }
    }

    /**
     * Returns 0 before any call to setCommentCount.
     */
    public int getCommentCount() {
        if (mTvCommentCount.getTag() != null) {
            return Integer.valueOf(mTvCommentCount.getTag().toString());
        } else {
            return 0;
        }
    }

    public TextView getEtComment() {
        return etComment;
    }

    /**
     * Returns the entry's text with surrounding whitespace trimmed.
     */
    public String getEtText() {
        return etComment.getText().toString().trim();
    }

    public FrameLayout getFlFavorite() {
        return flFavorite;
    }

    public ImageView getIvFavorite() {
        return ivFavorite;
    }

    public ImageView getIvShare() {
        return ivShare2;
    }

    /**
     * Does nothing before the first setCommentCount. Otherwise it adds one, which also makes a
     * hidden badge visible.
     */
    public void incrementCommentCount() {
        if (mTvCommentCount.getTag() != null) {
            int commentCount = Integer.valueOf(mTvCommentCount.getTag().toString());
            setCommentCount(commentCount + 1);
        }
    }

    /**
     * The tag always holds the raw number, even when the badge is hidden, so later increments
     * start from it. The text is updated only for positive counts, so a hidden badge keeps its
     * earlier text.
     */
    public void setCommentCount(int commentCount) {
        mTvCommentCount.setTag(commentCount);
        if (commentCount <= 0) {
            mTvCommentCount.setVisibility(View.GONE);
        } else {
            mTvCommentCount.setText(VideoUtils.formatPlayCount(commentCount, 1));
            mTvCommentCount.setVisibility(View.VISIBLE);
        }
    }

    public void setOnButtonClickListener(BottomBarListener listener) {
        this.listener = listener;
    }


    public interface BottomBarListener {
        void onCommentClick(View v);

        void onFaceClick(View v);

        void onVoiceClick(View v);

        void onSendComment(View v, String comment);

        void onReleaseClick(View v);

        void onFavoriteClick(View v);

        void onShareClick(View v);
    }
}
