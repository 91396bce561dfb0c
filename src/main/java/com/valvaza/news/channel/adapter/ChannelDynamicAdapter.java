/*
 * Customizes the inherited dynamic-feed adapter for a channel page. Rows bound by convertRelease
 * hide the delete button, forward avatar taps, style the content text and show comment and like
 * counts. When a count is zero, a label string is shown instead of the number. Rows bound by
 * convertNormal hide the bottom bar and load a thumbnail according to imageLoadMode. Both bind
 * paths call the superclass first and then overwrite views it set. The public mutators change the
 * backing list mData or a display setting and then notify the list. The praise and review mutators
 * index straight into mData, so position must be inside it.
 */
package com.valvaza.news.channel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.adapter.UserDynamicAdapter;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.video.util.VideoUtils;

import java.util.List;

public class ChannelDynamicAdapter extends UserDynamicAdapter {
    /**
     * Set to 3 on Wi-Fi; otherwise read from the stored "not_wifi_image_mode" preference,
     * defaulting to 3. It is evaluated once, when the adapter is created, so a later network
     * change only takes effect through setImageLoadMode. Modes 2 and 3 use the plain placeholder
     * loader, mode 1 uses the transforming loader, and any other value loads no thumbnail.
     */
    private int imageLoadMode = NetworkUtils.isWifiConnected(AppUtils.getContext()) ? 3 :
            SharedPrefUtils.getNoClearInt(AppUtils.getContext(), "not_wifi_image_mode", 3);

    /**
     * Color handed to FontUtils for content text; it is 0 until setContentColor is called.
     */
    private int contentColor;

    @Override
    protected boolean supportsPreview() {
        return true;
    }

    @Override
    public void convertRelease(BaseViewHolder helper, UserDynamicBean.DynamicListBean item) {
        // The superclass binds first, so every value set below replaces what the base adapter
        // wrote.
        super.convertRelease(helper, item);
        helper.getView(R.id.iv_delete).setVisibility(View.GONE);
        // Registering the header as a child click target routes avatar taps to the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.view_auth_header);

        TextView tvContent = (TextView) helper.getView(R.id.tv_content_comment);
        if (tvContent != null) {
            FontUtils.applyFont(tvContent, contentColor);
        }
        TextView tvComment = (TextView) helper.getView(R.id.tvComment);
        // A review count of 0 shows the "comment" label; any other count is formatted by
        // formatPlayCount with 1 as its second argument.
        tvComment.setText((item.getReview_count() == 0 ? AppUtils.getString(R.string.comment) :
                VideoUtils.formatPlayCount(item.getReview_count(), 1)));

        TextView tvPraise = (TextView) helper.getView(R.id.tvPraise);
        tvPraise.setText(item.getPraise_count() == 0 ? AppUtils.getString(R.string.like) :
                VideoUtils.formatPlayCount(item.getPraise_count(), 1));
        // The like text color reflects whether the current member has already praised this item.
        tvPraise.setTextColor(AppUtils.getColor(item.isIs_praise() ? R.color.colorPrimary : R.color.dynamic_text_gray));

        TextView tvTime = (TextView) helper.getView(R.id.tv_time);
        if (tvTime != null) {
            tvTime.setTextSize(12);
        }

        if (!TextUtils.isEmpty(item.getTarget_nick_name())) {
            helper.setText(R.id.tv_name, item.getTarget_nick_name());
        }
        AuthHeaderView authHeaderView = (AuthHeaderView) helper.getView(R.id.view_auth_header);
        if (!TextUtils.isEmpty(item.getMember_name())) {
            // When the row belongs to the logged-in member, the locally stored head image is used
            // instead of the one in the item. The certification badge is only set when a member
            // name is present.
            if (item.getMember_name().equals(MemberInfo.getMemberName())) {
                authHeaderView.setHeaderPic(MemberInfo.getHeadImg());
            } else {
                authHeaderView.setHeaderPic(item.getHead_img());
            }
            authHeaderView.setHeaderAhthPic(item.getIs_certification());
        } else {
            authHeaderView.setHeaderPic(item.getHead_img());
        }

    }

    @Override
    public void convertNormal(BaseViewHolder helper, UserDynamicBean.DynamicListBean item) {
        super.convertNormal(helper, item);
        helper.getView(R.id.ll_bottom).setVisibility(View.GONE);
        // The cast requires the bottom line's parent to be a LinearLayout; with the bottom bar
        // gone, its top margin becomes 6dp.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) helper.getView(R.id.view_bottom_line).getLayoutParams();
        lp.topMargin = AppUtils.dp2px(6);

        if (!TextUtils.isEmpty(item.getTarget_nick_name())) {
            helper.setText(R.id.tv_name, item.getTarget_nick_name());
        }
        FontUtils.applyFont((TextView) helper.getView(R.id.tv_news_content), contentColor);
        switch (imageLoadMode) {
            case 2:
            case 3:
                ImageLoader.loadWithPlaceholderId(mContext, item.getThumb(),
                        (ImageView) helper.getView(R.id.iv_new_icon), R.mipmap.ic_default);
                break;
            case 1:
                ImageLoader.loadWithPlaceholderTransform(mContext, item.getThumb(),
                        (ImageView) helper.getView(R.id.iv_new_icon), R.mipmap.ic_default);
                break;
        }
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears the praised flag and lowers the count by one, for example from 5 to 4. The
     * "cancelPraise" payload lets a payload-aware bind tell this update apart from a full rebind.
     */
    public void cancelPraiseAt(int position) {
        mData.get(position).setIs_praise(false);
        mData.get(position).setPraise_count(mData.get(position).getPraise_count() - 1);
        notifyItemChanged(position, "cancelPraise");
    }

    /**
     * Mirror of cancelPraiseAt: sets the praised flag and raises the count by one, for example
     * from 4 to 5, with the "addPraise" payload.
     */
    public void addPraiseAt(int position) {
        mData.get(position).setIs_praise(true);
        mData.get(position).setPraise_count(mData.get(position).getPraise_count() + 1);
        notifyItemChanged(position, "addPraise");
    }


    /**
     * Every visible row rebinds, so the new color reaches both bind paths at once.
     */
    public void setContentColor(int color) {
        this.contentColor = color;
        notifyDataSetChanged();
    }

    public void setImageLoadMode(int mode) {
        this.imageLoadMode = mode;
        notifyDataSetChanged();
    }

    /**
     * The new items keep their given order ahead of the existing ones. A full data-set change is
     * sent rather than an insert notification.
     */
    public void prependData(List<UserDynamicBean.DynamicListBean> data) {
        mData.addAll(0, data);
        notifyDataSetChanged();
    }

    /**
     * Shows the empty view once the last row is gone.
     */
    public void showEmptyItem() {
        setEmptyView(R.layout.layout_news_empty);
    }

    /**
     * The count is replaced, not incremented, and then every row rebinds.
     */
    public void setReviewCount(int position, int reviewCount) {
        mData.get(position).setReview_count(reviewCount);
        notifyDataSetChanged();
    }
}
