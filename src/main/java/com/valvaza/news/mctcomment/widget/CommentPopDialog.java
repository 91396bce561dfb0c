/*
 * A Dialog that declares ButterKnife-bound fields for a comment input, a keyboard and emoji
 * button, a send label and a paged emoji panel with an indicator, plus a setter for a listener
 * type with no methods. Its only behavior of its own is closing on the back key.
 */
package com.valvaza.news.mctcomment.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valvaza.news.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * 显示评论的dialog
 */

public class CommentPopDialog extends Dialog {

    private OnPopCommentClickListener listener;

    @BindView(R.id.et_comment_input)
    EditText mEtCommentInput;
    @BindView(R.id.ibtn_keyboard)
    ImageView mIbtnKeyboard;
    @BindView(R.id.ibtn_face)
    ImageButton mIbtnFace;
    @BindView(R.id.tv_comment_push)
    TextView mTvCommentPush;
    @BindView(R.id.ll_emoji_view)
    LinearLayout mLlEmojiView;
    @BindView(R.id.vp_emoji)
    ViewPager mVpEmoji;
    @BindView(R.id.circle_emoji)
    CircleIndicator mCircleEmoji;

    /**
     * 评论点击事件监听
     */
    public interface OnPopCommentClickListener {
    }

    /**
     * Protected, so only subclasses or classes in this package can construct it.
     */
    protected CommentPopDialog(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // The action is not checked, so dismiss runs for both the down and up event of one back
        // press, and the event still goes to super afterward.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.dispatchKeyEvent(event);
    }

    public void setOnPopCommentClickListener(OnPopCommentClickListener listener) {
        this.listener = listener;
    }
}
