/*
 * Binds a user's activity feed in which each entry is a shared news item (type 0), a user post
 * with a picture grid (type 1) or a refresh-point divider (type 99, which gets only its layout).
 * Every bind first picks the grid's image mode from the network state, then dispatches to
 * convertNormal or convertRelease. When anonymous is set, the header shows the signed-in member's
 * own name, avatar and certification along with a delete button; otherwise it shows the name and
 * picture given to setUserInfo. A bind with a payload updates only the like icon, colour and
 * count. Position helpers read or remove entries for the screen's click handlers.
 */
package com.valvaza.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.video.util.VideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户动态列表适配器
 */
public class UserDynamicAdapter extends BaseMultiItemQuickAdapter<UserDynamicBean.DynamicListBean, BaseViewHolder> {
    /**
     * Holds the position of the entry the screen is acting on, or -1 for none; removeAndCheckEmpty
     * shifts it so it keeps pointing at the same entry.
     */
    protected int selectedPosition = -1;
    private boolean selectMode;
    /**
     * Holds the positions marked while selectMode is on, in the order they were added;
     * setCheckMode replaces it with an empty list.
     */
    private ArrayList<Integer> checkedPositions = new ArrayList<>();
    private ArrayList<Long> newsIds = new ArrayList<>();
    /**
     * Holds the image mode passed to each picture grid; it is recomputed at the start of every
     * convert call.
     */
    private int picColumns = 3;
    private String userName;
    private String headerPic;
    /**
     * When true, the header uses MemberInfo data and shows the delete button instead of using
     * userName and headerPic.
     */
    private boolean anonymous = false;
    /**
     * Holds the certification badge shown in the header when anonymous is false; it stays 0 until
     * setAuthHeaderPicRes is called.
     */
    private int authHeaderPicRes = 0;

    public UserDynamicAdapter() {

        super(new ArrayList<>());
        // The item type of each bean selects one of these layouts; convert binds nothing for type
        // 99.
        addItemType(0, R.layout.item_user_dynamic);
        addItemType(1, R.layout.item_user_dynamic_release);
        addItemType(99, R.layout.item_nykx_news_list_refresh_point);
    }

    public void setUserInfo(String userName, String headerPic) {
        this.userName = userName;
        this.headerPic = headerPic;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void convertNormal(BaseViewHolder helper, final UserDynamicBean.DynamicListBean item) {
        // Without setUserInfo, or when the name is null, the row falls back to the unknown-user
        // string.
        String nameText = "";
        if (anonymous) {
            nameText = MemberInfo.getDisplayName();
        } else {
            nameText = userName;
            if (nameText == null) {
                nameText = AppUtils.getString(R.string.unknow_user);
            }
        }
        // A zero action_timestamp means there is no numeric time, so the row shows only the date
        // parsed from the action_time string instead of a relative time.
        helper.setText(R.id.tv_name, nameText)
                .addOnClickListener(R.id.iv_delete)
                .setText(R.id.tv_time, item.getAction_timestamp() != 0l ? DateUtils.getRelativeTime(item.getAction_timestamp()) : DateUtils.convertToDateOnly(item.getAction_time()))
                .setText(R.id.tv_news_content, item.getNews_title())
                .addOnClickListener(R.id.ll_like).addOnClickListener(R.id.ll_comment)
                .addOnClickListener(R.id.ll_share);
        if (!TextUtils.isEmpty(item.getReview_content())) {
            helper.getView(R.id.tv_content_comment).setVisibility(View.VISIBLE);
            TextView tv = helper.getView(R.id.tv_content_comment);
            // The SPANNABLE buffer type keeps the comment text as a Spannable, so spans can be
            // added to it after it is set.
            tv.setText(item.getReview_content(), TextView.BufferType.SPANNABLE);
        } else {
            helper.getView(R.id.tv_content_comment).setVisibility(View.GONE);
        }
        /** 如果是视频，右下角要显示播放按钮 */
        if (item.getNews_type() == 8) {
            helper.getView(R.id.iv_play_icon).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_play_icon).setVisibility(View.GONE);
        }
        // Counts above zero are shortened by formatPlayCount; a count of zero shows the Like label
        // instead of a number, and the comment count below follows the same rule.
        if (item.getPraise_count() > 0) {
            helper.setText(R.id.tv_like_count, VideoUtils.formatPlayCount(item.getPraise_count(), 1));
        } else {
            helper.setText(R.id.tv_like_count, AppUtils.getString(R.string.like));
        }
        if (item.getReview_count() > 0) {
            helper.setText(R.id.tv_comment_count, VideoUtils.formatPlayCount(item.getReview_count(), 1));
        } else {
            helper.setText(R.id.tv_comment_count, AppUtils.getString(R.string.comment));
        }
        String avatar = "";
        if (anonymous) {
            avatar = MemberInfo.getHeadImg();
        } else {
            avatar = headerPic;
            // A null picture becomes an empty string, so setHeaderPic never receives null.
            if (avatar == null) {
                avatar = "";
            }
        }
        helper.<AuthHeaderView>getView(R.id.view_auth_header).setHeaderPic(avatar);
        // Own entries take the member's certification state; other entries take authHeaderPicRes.
        helper.<AuthHeaderView>getView(R.id.view_auth_header).setHeaderAhthPic(anonymous ? MemberInfo.getIsCertification() : authHeaderPicRes);
        if (item.isIs_praise()) {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_dynamic_like_selected);
            ((TextView) helper.getView(R.id.tv_like_count))
                    .setTextColor(AppUtils.getColor(R.color.comment_text_red));
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_dynamic_like);
            ((TextView) helper.getView(R.id.tv_like_count))
                    .setTextColor(AppUtils.getColor(R.color.dynamic_text_gray));
        }
        // Only own entries can be deleted from the feed; the iv_delete click was registered above.
        helper.getView(R.id.iv_delete).setVisibility(anonymous ? View.VISIBLE : View.GONE);

        //加载动态封面
        ImageView imageView = helper.getView(R.id.iv_new_icon);
        //图片加载
        ImageLoader.loadWithPlaceholderId(mContext, item.getThumb(), imageView, R.mipmap.img_default);
    }

    /**
     * Each position helper reads mData directly and assumes the position lies within the list.
     */
    public int getDynamicId(int position) {
        return mData.get(position).getDynamic_id();
    }

    public UserDynamicBean.DynamicListBean getDynamicItem(int position) {
        return mData.get(position);
    }

    public UserDynamicBean.DynamicListBean getDynamicBean(int position) {
        return mData.get(position);
    }

    public int getIsDynamic(int position) {
        return mData.get(position).getIs_dynamic();
    }

    public int getReviewId(int position) {
        return mData.get(position).getReview_id();
    }

    /**
     * Adds to size the dynamic ids of the first n entries, where n is the number of checked
     * positions. For example, with two checked, entries 0 and 1 holding ids 7 and 9, and size 10,
     * the result is 26.
     */
    public int sumDynamicIds(int size) {
        for (int i = 0; i < checkedPositions.size(); i++) {
            if (i != checkedPositions.size()) {
                size += mData.get(i).getDynamic_id();
            }
        }
        return size;
    }

    /**
     * 移除数据并且判断是否已经空了
     *
     * @param position 位置
     * @return 是否已经空了
     */
    public boolean removeAndCheckEmpty(int position) {

        // Entries after the removed one move up, so a selected position beyond it drops by one:
        // for example, with 5 selected, removing 2 makes it 4. Removing the selected entry itself
        // or a later one leaves the value unchanged.
        if (position < selectedPosition) {
            selectedPosition = selectedPosition - 1;
        }
        mData.remove(position);
        // notifyItemRemoved animates only this row out instead of redrawing the whole list.
        this.notifyItemRemoved(position);
        boolean isEmpty = false;
        isEmpty = mData.size() == 0;
        return isEmpty;
    }

    public void setAuthHeaderPicRes(int authHeaderPicRes) {
        this.authHeaderPicRes = authHeaderPicRes;
    }

    public int getAuthHeaderPicRes() {
        return authHeaderPicRes;
    }

    /**
     * Requires a non-empty list and returns the index field of the last entry.
     */
    public int getLastIndex() {
        return mData.get(mData.size() - 1).getIndex();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Needs selectedPosition to point at an entry. It does not notify, so the caller must refresh
     * the list afterwards.
     */
    public void removeSelected() {
        mData.remove(selectedPosition);
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through convert. Any payload runs only the
        // like-state update below, so a change notified with a payload refreshes likes without
        // reloading the row's images.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position);
        } else {
            UserDynamicBean.DynamicListBean newsListBean = mData.get(position);
            if (newsListBean.isIs_praise()) {
                holder.setImageResource(R.id.iv_like, R.drawable.icon_dynamic_like_selected);
                // Release rows (type 1) show the like count in tvPraise and other rows show it in
                // tv_like_count, matching the ids used by convertRelease and convertNormal.
                if (holder.getItemViewType() == 1) {
                    ((TextView) holder.getView(R.id.tvPraise))
                            .setTextColor(AppUtils.getColor(R.color.comment_text_red));
                } else {
                    ((TextView) holder.getView(R.id.tv_like_count))
                            .setTextColor(AppUtils.getColor(R.color.comment_text_red));
                }
            } else {
                holder.setImageResource(R.id.iv_like, R.drawable.icon_dynamic_like);
                if (holder.getItemViewType() == 1) {
                    ((TextView) holder.getView(R.id.tvPraise))
                            .setTextColor(AppUtils.getColor(R.color.dynamic_text_gray));
                } else {
                    ((TextView) holder.getView(R.id.tv_like_count))
                            .setTextColor(AppUtils.getColor(R.color.dynamic_text_gray));
                }
            }
            if (newsListBean.getPraise_count() > 0) {
                if (holder.getItemViewType() == 1) {
                    holder.setText(R.id.tvPraise, VideoUtils.formatPlayCount(newsListBean.getPraise_count(), 1));
                } else {
                    holder.setText(R.id.tv_like_count, VideoUtils.formatPlayCount(newsListBean.getPraise_count(), 1));
                }
            } else {
                if (holder.getItemViewType() == 1) {
                    holder.setText(R.id.tvPraise, AppUtils.getString(R.string.like));
                } else {
                    holder.setText(R.id.tv_like_count, AppUtils.getString(R.string.like));
                }
            }
        }
    }

    /**
     * Subclasses can return true to turn on placeholders in each picture grid; here they are
     * always off.
     */
    protected boolean supportsPreview() {
        return false;
    }

    public void convertRelease(BaseViewHolder helper, final UserDynamicBean.DynamicListBean item) {
        String nameText = "";
        if (anonymous) {
            nameText = MemberInfo.getDisplayName();
        } else {
            nameText = userName;
            if (nameText == null) {
                nameText = AppUtils.getString(R.string.unknow_user);
            }
        }
        helper.setText(R.id.tv_name, nameText).addOnClickListener(R.id.iv_delete)
                .setText(R.id.tv_time, item.getAction_timestamp() != 0l ? DateUtils.getRelativeTime(item.getAction_timestamp()):DateUtils.getRelativeTimeFromString(item.getAction_time()))
                .addOnClickListener(R.id.ll_like).addOnClickListener(R.id.ll_comment).addOnClickListener(R.id.ll_share);
        // For every language index except 1, the three action labels get an 8 dp start margin, a 3
        // dp top margin and wrap-content size. One LayoutParams object is shared by all three
        // views.
        if(LanguageUtils.getLanguageIndex() != 1){
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(AppUtils.dpToPx(8),AppUtils.dpToPx(3),0,0);
            helper.getView(R.id.tvPraise).setLayoutParams(linearParams);
            helper.getView(R.id.tvComment).setLayoutParams(linearParams);
            helper.getView(R.id.tvShare).setLayoutParams(linearParams);
        }
        if (!TextUtils.isEmpty(item.getReview_content())) {
            helper.getView(R.id.tv_content_comment).setVisibility(View.VISIBLE);
            TextView tv = helper.getView(R.id.tv_content_comment);
            tv.setText(item.getReview_content(), TextView.BufferType.SPANNABLE);
        } else {
            helper.getView(R.id.tv_content_comment).setVisibility(View.GONE);
        }
        if (item.getPraise_count() > 0) {
            helper.setText(R.id.tvPraise, VideoUtils.formatPlayCount(item.getPraise_count(), 1));
        } else {
            helper.setText(R.id.tvPraise, AppUtils.getString(R.string.like));
        }
        if (item.getReview_count() > 0) {
            helper.setText(R.id.tvComment, VideoUtils.formatPlayCount(item.getReview_count(), 1));
        } else {
            helper.setText(R.id.tvComment, AppUtils.getString(R.string.comment));
        }
        String avatar = "";
        if (anonymous) {
            avatar = MemberInfo.getHeadImg();
        } else {
            avatar = headerPic;
            if (avatar == null) {
                avatar = "";
            }
        }
        helper.<AuthHeaderView>getView(R.id.view_auth_header).setHeaderPic(avatar);
        helper.<AuthHeaderView>getView(R.id.view_auth_header).setHeaderAhthPic(anonymous ? MemberInfo.getIsCertification() : authHeaderPicRes);
        helper.getView(R.id.iv_delete).setVisibility(anonymous ? View.VISIBLE : View.GONE);
        if (item.isIs_praise()) {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_dynamic_like_selected);
            ((TextView) helper.getView(R.id.tvPraise))
                    .setTextColor(AppUtils.getColor(R.color.comment_text_red));
        } else {
            helper.setImageResource(R.id.iv_like, R.drawable.icon_dynamic_like);
            ((TextView) helper.getView(R.id.tvPraise))
                    .setTextColor(AppUtils.getColor(R.color.dynamic_text_gray));
        }
        RecyclerView lifeRecyclerView = helper.getView(R.id.rv_life_pics);
        if (item.getDynamic_thumbArr().size() > 0) {
            lifeRecyclerView.setVisibility(View.VISIBLE);
            int column = 1;
            // Grid columns follow the picture count up to three: 1 or 2 pictures give that many
            // columns, and 3 or more give 3, so for example 5 pictures fill rows of 3 and 2.
            if (item.getDynamic_thumbArr().size() > 0 && item.getDynamic_thumbArr().size() < 3) {
                column = item.getDynamic_thumbArr().size();
            } else {
                column = 3;
            }

            lifeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, column));

            // A new LifeImageAdapter is built on every bind, with the picture count, whether
            // dynamic_type 12 marks a video, the video duration, and the height and width.
            LifeImageAdapter lifeImageAdapter = new LifeImageAdapter(mContext, item.getDynamic_thumbArr().size(), item.getDynamic_type() == 12, item.getVideo_duration(), item.getHeight(), item.getWidth());
            lifeImageAdapter.setPlaceholderEnabled(supportsPreview());
            lifeImageAdapter.setNetworkImageMode(picColumns);
            lifeRecyclerView.setAdapter(lifeImageAdapter);
            // Turning off nested scrolling keeps the grid from scrolling on its own inside the
            // feed list.
            lifeRecyclerView.setNestedScrollingEnabled(false);
            ViewGroup.LayoutParams layoutParams = lifeRecyclerView.getLayoutParams();
            if (item.getDynamic_thumbArr().size() != 0 && item.getDynamic_thumbArr().size() <= 3) {
                if (item.getDynamic_thumbArr().size() == 1) {
                    layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                } else {
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                }
            } else if (item.getDynamic_thumbArr().size() != 0 && item.getDynamic_thumbArr().size() > 3) {
                int width = item.getDynamic_thumbArr().size() % column;
                int height;
                if (width > 0) {
                    height = item.getDynamic_thumbArr().size() / column;
                } else {
                    height = item.getDynamic_thumbArr().size() / column;
                }
            }
            // This final sizing wins over the width set above: a single picture wraps its content
            // in both directions, and any other count fills the parent width and wraps its height.
            if (item.getDynamic_thumbArr().size() == 1) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }
            lifeRecyclerView.setLayoutParams(layoutParams);
            // Touches on the grid go to HolderTouchListener, which gets this adapter and the row's
            // holder.
            lifeRecyclerView.setOnTouchListener(new HolderTouchListener(this, helper));
            // Data is set last, after the layout manager, the grid adapter's settings and the
            // sizing are in place.
            lifeImageAdapter.setNewData(item.getDynamic_thumbArr());
        } else {
            // Rows without pictures must hide the grid, because a recycled holder may have shown
            // one for an earlier entry.
            lifeRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final UserDynamicBean.DynamicListBean item) {
        // Off Wi-Fi, the image mode comes from the not_wifi_image_mode preference, with a default
        // of 3; on Wi-Fi it is always 3.
        if (!NetworkUtils.isWifiConnected(mContext)) {
            picColumns = SharedPrefUtils.getNoClearInt(AppUtils.getAppContext(), "not_wifi_image_mode", 3);
        } else {
            picColumns = 3;
        }
        switch (helper.getItemViewType()) {
            case 0:
                convertNormal(helper, item);
                break;
            case 1:
                convertRelease(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Switching check mode clears all marks by using a fresh list, then redraws every row.
     */
    public void setCheckMode(boolean checkMode) {
        selectMode = checkMode;
        checkedPositions = new ArrayList<>();
        notifyDataSetChanged();
    }

    public int getDynamicActionId(int position) {
        return mData.get(position).getDynamic_action_id();
    }

    public void removeChecked() {
        // Walks checkedPositions from the last added to the first, removing by index at each
        // stored position, then redraws once.
        for (int i = checkedPositions.size() - 1; i >= 0; i--) {
            int position = checkedPositions.get(i);
            mData.remove(position);
        }
        notifyDataSetChanged();
    }

    public int getFirstIndex() {
        return mData.get(0).getIndex();
    }

    /**
     * Adds the entry's news id to newsIds and redraws the whole list.
     */
    public void recordNewsId(int position) {
        newsIds.add(mData.get(position).getNews_id());
        notifyDataSetChanged();
    }

    public void appendItems(List<UserDynamicBean.DynamicListBean> dynamicList) {
        // Appends to the end with no range notification, so the whole list is redrawn.
        mData.addAll(dynamicList);
        notifyDataSetChanged();
    }

    public int getActionType(int position) {
        return mData.get(position).getAction_type();
    }

    public void replaceItems(List<UserDynamicBean.DynamicListBean> dynamicList) {
        // Uses the caller's list object itself as the data, so later changes the caller makes to
        // that list change what the adapter shows.
        this.mData = dynamicList;
        notifyDataSetChanged();
    }
}
