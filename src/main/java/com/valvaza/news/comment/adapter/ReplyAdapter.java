/*
 * Draws nested replies under a comment as "nickname, symbol, content" lines, with the nickname
 * styled by a NickNameSpan. The last row is always drawn as a footer showing the total reply
 * count, which is why CommentAdapter appends a blank bean at the end. Each line's tap is
 * registered as a child click that CommentChildClickListener forwards.
 */
package com.valvaza.news.comment.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.widget.NickNameSpan;
import com.valvaza.news.mctcomment.widget.SpanTouchListener;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.video.util.VideoUtils;

import java.util.List;

public class ReplyAdapter extends BaseQuickAdapter<Comment.ReviewListBean.ReplyListBean, BaseViewHolder> {

    /**
     * Total review count from the parent comment, shown in the footer row; it may differ from the
     * number of rows.
     */
    private int commentCount;
    /**
     * Passed to FontUtils.apply for every row; CommentAdapter overwrites it with its
     * replyDisplayCount.
     */
    private int lineLimit = 2;

    public ReplyAdapter(int commentCount, List<Comment.ReviewListBean.ReplyListBean> data) {
        super(R.layout.item_comment_comment, data);
        this.commentCount = commentCount;
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment.ReviewListBean.ReplyListBean item) {
        TextView current = holder.getView(R.id.tv_comment_comment);
        FontUtils.apply(current, lineLimit);
        holder.addOnClickListener(R.id.tv_comment_comment);
        // The last row's own data is ignored and the footer text is shown instead.
        if (holder.getAdapterPosition() == getItemCount() - 1) {
            current.setText(String.format(AppUtils.getString(R.string.all_comment_text), VideoUtils.formatPlayCount(commentCount, null)));
            current.setTextColor(mContext.getResources().getColor(R.color.comment_text_blue));
            // Removes a SpanTouchListener a recycled reply row may still carry, so footer touches
            // go to the click handling.
            current.setOnTouchListener(null);
        } else {
            current.setTextColor(mContext.getResources().getColor(R.color.comment_title));
            String username = item.getNick_name();
            String content = username + AppUtils.getString(R.string.comment_symbol) + item.getReview_content();
            SpannableString string = new SpannableString(content);
            // The span covers only the first username.length() characters, so only the nickname is
            // styled and the symbol and content are not.
            string.setSpan(new NickNameSpan(mContext, username), 0, username.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            current.setText(string);
            current.setClickable(true);
            current.setOnTouchListener(new SpanTouchListener());
        }
    }

    public void setLineLimit(int lineLimit) {
        this.lineLimit = lineLimit;
    }
}
