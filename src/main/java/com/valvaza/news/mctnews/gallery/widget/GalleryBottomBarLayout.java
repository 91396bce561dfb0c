/*
 * Bottom comment bar of the gallery detail page: it inflates its layout into itself, binds its
 * child views, and shows the voice-input button only when AppUtils.isVoiceInputEnabled() is true
 * at construction. A single BottomBarTouchListener is attached to six views and forwards their
 * clicks to the BottomBarClickListener given through setOnBottomClickListener. The comment count
 * is kept as the tag of tv_comment_count, which setCommentCount writes and getCommentCount and
 * incrementCommentCount read back.
 */
package com.valvaza.news.mctnews.gallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.video.util.VideoUtils;

/**
 * Description：图集详情页底部评论栏
 */
public class GalleryBottomBarLayout extends FrameLayout{
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvRelease)
    TextView tvRelease;
    @BindView(R.id.llRight)
    LinearLayout llRight;
    @BindView(R.id.fl_comment_icon)
    RelativeLayout flComment;
    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;
    @BindView(R.id.flFavorite)
    FrameLayout flFavorite;
    @BindView(R.id.ivFavorite)
    ImageView ivFavorite;
    @BindView(R.id.ivShare2)
    ImageView ivShare2;
    @BindView(R.id.ibtn_face)
    ImageView mIbtnFace;
    @BindView(R.id.ibtn_edit_voice)
    ImageView mIbtnEditVoice;
    //监听器
    BottomBarClickListener clickListener;
    //按钮点击监听器
    private ClickAlphaTouchListener touchListener = new BottomBarTouchListener(this);


    /**
     * All constructors chain into the three-argument one, so initView runs exactly once whatever
     * constructor the inflater or caller uses.
     */
    public GalleryBottomBarLayout(@NonNull Context context) {
        this(context, null);
    }

    public GalleryBottomBarLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryBottomBarLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers run after super() and before this line, so touchListener already
        // exists when initView attaches it.
        initView();
    }

    private void initView() {
        // With attachToRoot true the inflated children are added to this FrameLayout and the
        // returned view is this layout itself.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_gallery_bottom_bar, this, true);
        // Must run before any bound field is used; a missing or mistyped required id makes binding
        // throw here, during construction.
        ButterKnife.bind(this, contentView);
        // Decided once; a later change to the voice-input setting is not reflected until a new bar
        // is built.
        if (AppUtils.isVoiceInputEnabled()) {
            mIbtnEditVoice.setVisibility(View.VISIBLE);
        } else {
            mIbtnEditVoice.setVisibility(View.GONE);
        }

        // All six views share one listener, which tells them apart by view id.
        tvComment.setOnTouchListener(touchListener);
        flComment.setOnTouchListener(touchListener);
        flFavorite.setOnTouchListener(touchListener);
        ivShare2.setOnTouchListener(touchListener);
        mIbtnFace.setOnTouchListener(touchListener);
        mIbtnEditVoice.setOnTouchListener(touchListener);
    }

    /**
     * Reads back the Integer tag written by setCommentCount; for example setCommentCount(12)
     * stores 12 and this returns 12. Returns 0 if no count has been set yet.
     */
    public int getCommentCount() {
        if(null != tv_comment_count.getTag()) {
            return Integer.valueOf(tv_comment_count.getTag().toString());
        }
        return 0;
    }

    public FrameLayout getFlFavorite() {
        return flFavorite;
    }

    public ImageView getIvFavorite() {
        return ivFavorite;
    }

    //设置评论总数
    public void setCommentCount(int count) {
        // The tag is stored even for zero or negative counts so incrementCommentCount can still
        // count up from them.
        tv_comment_count.setTag(count);
        // A count of 0 or less hides the label and leaves its old text in place.
        if(count <= 0) {
            tv_comment_count.setVisibility(GONE);
        }else {
            // Visible text comes from VideoUtils.formatPlayCount with 1 as its second argument;
            // the raw number stays in the tag.
            tv_comment_count.setText(VideoUtils.formatPlayCount(count, 1));
            tv_comment_count.setVisibility(VISIBLE);
        }
    }

    /**
     * 评论自增
     */
    public void incrementCommentCount() {
        // Does nothing until setCommentCount has been called once, since the tag starts null;
        // after setCommentCount(0) one call shows 1.
        if(null != tv_comment_count.getTag()) {
            setCommentCount(Integer.valueOf(tv_comment_count.getTag().toString())+1);
        }
    }

    public void setEditTextHint(String text){
        tvComment.setHint(text);
    }

    /**
     * Replaces any earlier listener; passing null turns all button callbacks off.
     */
    public void setOnBottomClickListener(BottomBarClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 底部栏按钮点击事件监听器
     */
    public interface BottomBarClickListener {

        /**
         * Called for the ibtn_face button.
         */
        void onFaceClick(View view);

        /**
         * Called for ibtn_edit_voice, which can only be clicked when voice input was enabled at
         * construction.
         */
        void onEditVoiceClick(View view);

        /**
         * 点击编辑框
         */
        void onCommentTextClick(View view);

        /**
         * 点击直接评论按钮
         */
        void onCommentIconClick(View view);

        /**
         * 点击分享按钮
         */
        void onShareClick(View view);

        /**
         * 点击了喜欢按钮
         */
        void onFavoriteClick(View view);
    }
}
