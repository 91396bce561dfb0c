/*
 * Builds a bottom comment bar from a layout resource, binds its child views with ButterKnife and
 * forwards each button tap to one OnCommentBarClickListener. Visibility setters show or hide
 * single buttons, and the like button's selected state is the only record of whether the item is
 * liked. All wiring happens in the constructor, so every bound field is set once construction
 * ends.
 */
package com.valvaza.news.mctcomment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

/**
 * 评论详情评论栏定制布局
 */
public class CommentDetailBottomBarLayout extends FrameLayout {
    /**
     * Null until setOnCommentBarClickListener is called; each tap handler checks it, so earlier
     * taps do nothing.
     */
    OnCommentBarClickListener listener;
    @BindView(R.id.rl_comment_view)
    RelativeLayout mRlCommentView;
    @BindView(R.id.tv_comment_view)
    public TextView mTvCommentView;
    @BindView(R.id.ibtn_comment_bar_like)
    ImageView mIbtnCommentBarLike;
    @BindView(R.id.ibtn_comment_bar_share)
    ImageView mIbtnCommentBarShare;
    @BindView(R.id.ibtn_face)
    ImageView mIbtnFace;
    @BindView(R.id.ibtn_edit_voice)
    ImageView mIbtnEditVoice;

    public CommentDetailBottomBarLayout(Context context) {
        this(context, null);
    }

    public CommentDetailBottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentDetailBottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // With a root and attachToRoot true, inflate returns this view, so binding searches the
        // bar's own children; it must run before the fields below are used.
        ButterKnife.bind(this,
                LayoutInflater.from(getContext()).inflate(R.layout.layout_comment_detail_bottom_bar, this, true));
        // The edit-voice button shows only when AppUtils reports English or Khmer.
        if (AppUtils.isEnglishOrKhmer()) {
            mIbtnEditVoice.setVisibility(VISIBLE);
        } else {
            mIbtnEditVoice.setVisibility(GONE);
        }
        // Taps reach listener methods by this mapping: comment text to onVoiceClick, face button
        // to onShareClick, edit-voice button to onCommentClick, share button to onFaceClick, and
        // the like button to its own LikeClickListener.
        mTvCommentView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onVoiceClick(v);
            }
        });
        mIbtnFace.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick(v);
            }
        });
        mIbtnEditVoice.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCommentClick(v);
            }
        });
        mIbtnCommentBarLike.setOnClickListener(new LikeClickListener(this));
        mIbtnCommentBarShare.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFaceClick(v);
            }
        });
    }

    /**
     * 设置点赞状态
     *
     * @param likeState 点赞状态
     */
    public void setLikeButtonStatus(boolean likeState) {
        // Selection is the like state that getLikeButtonStatus reads back.
        mIbtnCommentBarLike.setSelected(likeState);
    }

    public boolean getLikeButtonStatus() {
        return mIbtnCommentBarLike.isSelected();
    }

    /**
     * 设置语音按钮是否显示
     *
     * @param show true=显示，false=不显示
     */
    public void setLikeViewVisible(boolean show) {
        // Toggles mIbtnEditVoice, the same button shown or hidden by language in initViews.
        mIbtnEditVoice.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置点赞按钮是否显示
     *
     * @param show true=显示，false=不显示
     */
    public void setVoiceVisible(boolean show) {
        // GONE also removes the like button from the bar's layout, not only from view.
        mIbtnCommentBarLike.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 设置分享按钮是否显示
     *
     * @param show true=显示，false=不显示
     */
    public void setShareViewVisible(boolean show) {
        mIbtnCommentBarShare.setVisibility(show ? View.VISIBLE : GONE);
    }

    /**
     * Replaces any earlier listener; passing null makes every tap handler a no-op.
     */
    public void setOnCommentBarClickListener(OnCommentBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * 评论栏按钮点击事件监听
     */
    public interface OnCommentBarClickListener {
        /**
         * 评论点击事件监听
         *
         * @param commentView 评论控件
         */
        void onCommentClick(View commentView);

        /**
         * 点赞按钮点击事件监听
         *
         * @param likeView  点赞按钮控件
         * @param likeState 当前点赞状态
         */
        void onLikeStateChanged(View likeView, boolean likeState);

        /**
         * 语音按钮点击事件监听
         *
         * @param voiceView 语音按钮控件
         */
        void onVoiceClick(View voiceView);

        /**
         * 分享按钮点击事件监听
         *
         * @param shareView 分享按钮控件
         */
        void onShareClick(View shareView);

        /**
         * 表情按钮点击事件监听
         *
         * @param faceView 表情按钮控件
         */
        void onFaceClick(View faceView);
    }
}
