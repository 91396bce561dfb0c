/*
 * Binds comment rows of two kinds: a full comment card and a plain bold text row. A card shows the
 * avatar, nickname, like count, expandable body, reply prompt or count, nested replies and a
 * delete icon. Taps are registered as child clicks for the host screen to handle. setReplyTarget
 * and clearReplyTarget track the row being replied to, which isBusy reports. removeComment drops a
 * row and, when the user's last own comment goes, also removes a marker row and updates
 * SortComment.
 */
package com.valvaza.news.comment.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctcomment.entity.SortComment;
import com.valvaza.news.mctcomment.widget.ExpandableTextView;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctsearch.widget.ScrollLinearLayoutManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.TextViewUtils;
import com.valvaza.news.video.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseMultiItemQuickAdapter<Comment.ReviewListBean, BaseViewHolder> {

    /**
     * addPraise appends positions here; nothing in this class reads them back.
     */
    private List<Integer> expandedPositions;
    private TextView replyTextView;
    /**
     * Holds the adapter position passed to setReplyTarget.
     */
    private int replyPosition;
    /**
     * removePraise appends positions here; nothing in this class reads them back.
     */
    private List<Integer> collapsedPositions;
    /**
     * Starts at 1 and is only stored for the caller through getPage and setPage; binding does not
     * use it.
     */
    private int page;
    /**
     * 是否点击回复
     */
    private boolean replying;
    /**
     * 1：单行缩略 2：全部展示
     */
    private int displayMode;
    /**
     * 1：新闻 2：美图
     */
    private int style;

    /**
     * Copied into each nested ReplyAdapter's line limit on every bind, so a change applies to rows
     * bound after it.
     */
    private int replyDisplayCount = 2;

    /**
     * Chooses which empty layout removeComment shows once the list is empty.
     */
    private boolean isReplay;

    public int getReplyPosition() {
        return replyPosition;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setReplyDisplayCount(int replyDisplayCount) {
        this.replyDisplayCount = replyDisplayCount;
    }

    public CommentAdapter(int displayMode, int style, boolean isReplay) {
        // Starts with an empty mutable list that the library's add and remove calls work on.
        super(new ArrayList<>());
        expandedPositions = new ArrayList<>();
        collapsedPositions = new ArrayList<>();
        page = 1;
        replying = false;
        this.displayMode = displayMode;
        this.style = style;
        // The library picks the layout from each item's type: 1 is the full card, 2 is the text
        // row handled in the second case of convert.
        addItemType(1, R.layout.item_comment);
        addItemType(2, R.layout.item_comment_text);
        this.isReplay = isReplay;
    }

    @Override
    protected void convert(BaseViewHolder holder, Comment.ReviewListBean item) {
        switch (holder.getItemViewType()) {
            case 1:
                // A style other than 1 or 2 leaves a recycled view's old background in place.
                switch (style) {
                    case 1:
                        holder.getView(R.id.ll_parent).setBackground(AppUtils.getResources().getDrawable(R.drawable.bg_item_comment_news));
                        break;
                    case 2:
                        holder.getView(R.id.ll_parent).setBackground(AppUtils.getResources().getDrawable(R.drawable.bg_item_comment_gallery));
                        break;
                }
                TextView tvContent = holder.getView(R.id.tv_content);

                // 头像
                AuthHeaderView headerView = holder.getView(R.id.view_auth_header);
                // For the signed-in member's own comments the locally stored avatar, and the
                // nickname below, are used instead of the copy in the item.
                String headerUrl = item.getMember_id() == MemberInfo.getMemberId() ? MemberInfo.getHeadImg() : item.getHead_img();
                headerView.setHeaderPic(headerUrl);
                headerView.setHeaderAhthPic(item.getIs_certification());
                holder.addOnClickListener(R.id.view_auth_header);

                // 昵称
                TextView tvName = holder.getView(R.id.tv_name);
                tvName.setText(item.getMember_id() == MemberInfo.getMemberId() ? MemberInfo.getNickname() : item.getNick_name());
                holder.addOnClickListener(R.id.tv_name);
                TextViewUtils.setBold(tvName, true);

                // 点赞数
                TextView tvLikeCount = holder.getView(R.id.tv_like_count);
                Drawable drawable = mContext.getResources().getDrawable(R.drawable.btn_comment_like);
                int px18 = AppUtils.dpToPx(18);
                drawable.setBounds(0, 0, px18, px18);
                tvLikeCount.setCompoundDrawables(null, null, drawable, null);
                // The raw count is kept as a text tag, for example 12 becomes "12", while the
                // label shows the formatted form.
                tvLikeCount.setTag(item.getSupport_count() + "");
                // A count of zero or less shows the praise label instead of a number.
                if (item.getSupport_count() > 0) {
                    tvLikeCount.setText(VideoUtils.formatPlayCount(item.getSupport_count(), 1));
                } else {
                    tvLikeCount.setText(AppUtils.getString(R.string.praise));
                }
                if (item.isIs_praise()) {
                    tvLikeCount.setSelected(true);
                } else {
                    tvLikeCount.setSelected(false);
                }
                holder.addOnClickListener(R.id.tv_like_count);

                // 评论内容
                int width = AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(64);
                ExpandableTextView etv = holder.getView(R.id.tv_content);
                etv.setFutureTextViewWidth(width);
                etv.setClickable(true);
                // Collapsing first resets state carried over from a recycled row before the mode
                // below applies the item's own state.
                etv.collapse();
                holder.addOnClickListener(R.id.tv_content);
                holder.addOnLongClickListener(R.id.tv_comment);
                switch (displayMode) {
                    case 1: // 单行/多行缩略
                        // The item's expanded flag, kept by CommentExpandListener, chooses mode 1
                        // with no line limit or mode 0 for the shortened form.
                        if (item.isExpanded()) {
                            etv.setMaxLines(Integer.MAX_VALUE);
                            etv.bindText(CommentDialogHelper.highlightMentions(mContext, item.getReview_content()), width, 1);
                        } else {
                            etv.bindText(CommentDialogHelper.highlightMentions(mContext, item.getReview_content()), width, 0);
                        }
                        break;
                    case 2: // 全部展示
                        etv.setMaxLines(Integer.MAX_VALUE);
                        etv.setText(CommentDialogHelper.highlightMentions(mContext, item.getReview_content()));
                        break;
                }
                // The listener writes the expanded state back into the item, so it survives
                // recycling and is applied on the next bind.
                etv.setExpandListener(new CommentExpandListener(this, item));

                // 时间
                TextView tvTime = holder.getView(R.id.tv_time);
                tvTime.setText(DateUtils.getRelativeTime(item.getReview_timestamp()));

                TextView tvComment = holder.getView(R.id.tv_comment_text);
                TextView tvCommentCount = holder.getView(R.id.tv_comment_count);
                // Both are hidden first, so each mode below makes exactly one of them visible.
                tvComment.setVisibility(View.GONE);
                tvCommentCount.setVisibility(View.GONE);

                switch (displayMode) {
                    case 1: // 单行/多行缩略
                        // 评论/回复
                        if (item.getReview_count() > 0) {
                            tvCommentCount.setVisibility(View.VISIBLE);
                            tvCommentCount.setText(String.format(AppUtils.getString(R.string.comment_count),
                                    VideoUtils.formatPlayCount(item.getReview_count(), null)));
                        } else {
                            tvComment.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2: // 全部展示
                        //回复
                        tvComment.setVisibility(View.VISIBLE);
                        break;
                }

                // 楼中楼
                LinearLayout llCommentComment = holder.getView(R.id.ll_comment_comment);
                llCommentComment.setVisibility(View.GONE);
                RecyclerView rvCommentComment = holder.getView(R.id.rv_comment_comment);
                rvCommentComment.setFocusableInTouchMode(false);
                rvCommentComment.clearFocus();
                if (item.getReply_list() != null && !item.getReply_list().isEmpty()) {
                    // A blank ReplyListBean is appended as the last row, which ReplyAdapter draws
                    // as the all-replies footer. Checking the last id against 0 stops a rebind
                    // from appending a second one, as long as the blank bean reports id 0.
                    if (item.getReply_list().get(item.getReply_list().size() - 1).getReview_id() != 0) {
                        item.getReply_list().add(new Comment.ReviewListBean.ReplyListBean());
                    }
                    // A new ReplyAdapter is built on every bind; review_count supplies the number
                    // shown in the footer.
                    ReplyAdapter adapter = new ReplyAdapter(item.getReview_count(), item.getReply_list());
                    adapter.setLineLimit(replyDisplayCount);
                    // Taps on a reply line are forwarded as a click on the enclosing block, so
                    // they reach the same handler as ll_comment_comment.
                    adapter.setOnItemChildClickListener(new CommentChildClickListener(this, llCommentComment));
                    // Orientation 1 is vertical. Scrolling is turned off so the outer list scrolls
                    // and the nested list does not.
                    ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(mContext, 1);
                    manager.setScrollEnabled(false);
                    rvCommentComment.setLayoutManager(manager);
                    rvCommentComment.setAdapter(adapter);
                    llCommentComment.setVisibility(View.VISIBLE);
                } else {
                    llCommentComment.setVisibility(View.GONE);
                }
                llCommentComment.setClickable(true);
                holder.addOnClickListener(R.id.ll_comment_comment);
                rvCommentComment.setClickable(true);
                holder.addOnClickListener(R.id.rv_comment_comment);

                // 删除
                ImageView tvDel = holder.getView(R.id.tv_delete_comment);
                // Hidden by default so a recycled row doesn't keep the icon; it is shown and made
                // clickable only for the user's own comments.
                tvDel.setVisibility(View.GONE);
                if (item.isIs_self()) {
                    tvDel.setEnabled(true);
                    tvDel.setVisibility(View.VISIBLE);
                    holder.addOnClickListener(R.id.tv_delete_comment);
                }
                break;
            case 2:
                // Text rows show only the review content, in bold, with no click handlers.
                TextView tvDes = holder.getView(R.id.tv_comment_des);
                tvDes.setText(item.getReview_content());
                TextViewUtils.setBold(tvDes, true);
                break;
        }
    }

    public TextView getReplyTextView() {
        return replyTextView;
    }

    public String getContent(int replyPosition) {
        // Indexes mData directly; a position outside the list throws IndexOutOfBoundsException.
        return mData.get(replyPosition).getReview_content();
    }

    public String getReviewIdText(int replyPosition) {
        return mData.get(replyPosition).getReview_id() + "";
    }

    public boolean isBusy() {
        return replying;
    }

    /**
     * 标记已点赞
     */
    public void addPraise(int position) {
        expandedPositions.add(position);
    }

    /**
     * Stores the position in replyPosition.
     */
    public void setReplyTarget(TextView textView, int position) {
        // Sets the busy flag that isBusy reports until clearReplyTarget resets it.
        replyTextView = textView;
        replying = true;
        replyPosition = position;
    }

    /**
     * Clears the view and the busy flag but leaves replyPosition as it was.
     */
    public void clearReplyTarget() {
        if (replyTextView != null) {
            replyTextView = null;
        }
        if (replying) {
            replying = false;
        }
    }

    /**
     * 标记已取消点赞
     */
    public void removePraise(int position) {
        collapsedPositions.add(position);
    }

    public void removeComment(int position, SortComment sortComment) {
        // A single pass records the last index whose id is -1 (count stays 0 if none has it) and
        // how many rows are the user's own, all before anything is removed.
        List<Comment.ReviewListBean> origin = getData();
        boolean preSelf = origin.get(position).isIs_self();
        int count = 0;
        int selfCount = 0;
        boolean isSelf = false;
        for (int i = 0; i < origin.size(); i++) {
            Comment.ReviewListBean item = origin.get(i);
            if (item.getReview_id() == -1) {
                count = i;
            }
            if (item.isIs_self()) {
                selfCount++;
                isSelf = true;
            }
        }
        remove(position);
        // isSelf means selfCount is at least 1, so this holds only when the removed row was the
        // user's single own comment. Example: a -1 row at index 0 and one own comment at index 3;
        // removing 3 gives 1 - 1 = 0, so the row at index 0 is removed as well.
        if (isSelf && (preSelf ? selfCount - 1 : selfCount) == 0) {
            sortComment.setNoMyComment();
            remove(count);
        }
        // Once no rows are left, sortComment is restored and the empty layout is chosen by
        // isReplay.
        if (getData().isEmpty()) {
            sortComment.reStore();
            setEmptyView(isReplay ? R.layout.layout_replay_empty : R.layout.layout_comment_empty);
        }
    }
}
