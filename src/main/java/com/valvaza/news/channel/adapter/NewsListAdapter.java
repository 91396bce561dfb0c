/*
 * Binds a feed of ChannelListBean entries to row layouts chosen by each entry's item type, and
 * keeps the backing list in step with paging, pull-down refresh, top-entry swaps and removals. For
 * each row with a title (dynamic rows need none), convert runs shared steps: it picks the image
 * mode from the network state, sets divider visibility and applies font sizes. It then hands the
 * row to the binder for its type, if one exists. The binders share three adapter fields: imageMode
 * picks which ImageLoader call draws thumbnails, showDelete drives the delete button, and
 * clickedPosition, set by highlightNews, makes the next bind of that row add one to its review
 * count and then clears the mark. refreshData records lastTopIndex, which convert reads to hide
 * one divider and removeLastTop uses as an index, while markRead puts news ids into the
 * application-wide read list that decides each title's colour.
 */
package com.valvaza.news.channel.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.adapter.LifeImageAdapter;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.DislikeUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.video.util.VideoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseMultiItemQuickAdapter<ChannelListBean, BaseViewHolder> {
    /**
     * Set by refreshData to the filtered refresh size minus one and -1 until then; convert hides
     * the divider on the row at lastTopIndex - 1, and removeLastTop removes the entry at this
     * index.
     */
    private int lastTopIndex = -1;//下拉刷新得到的最后一条新闻的位置
    /**
     * Handed to FontUtils for titles and summaries in convert; dynamic rows apply it to their
     * content text only when it is above 0.
     */
    private int fontSize;
    /**
     * Selects the thumbnail loader in the binders: 1 uses the center-crop rounded loads (fade
     * loads for novels), 2 and 3 the rounded loads, and any other value starts no load at all.
     * convert overwrites it on every bind.
     */
    private int imageMode = 3;

    // 当前点击的新闻位置
    private int clickedPosition = -1;

    // 是否显示删除按钮
    private boolean showDelete = false;

    /**
     * Registers one layout per item type id; BaseMultiItemQuickAdapter inflates the layout
     * matching the type each entry reports. Type 99 has a layout but no branch in convert, so
     * those rows get only the shared steps.
     */
    public NewsListAdapter(List<ChannelListBean> data) {
        super(data);
        addItemType(2, R.layout.item_news_list_text_only);
        addItemType(1, R.layout.item_news_list_text_image);
        addItemType(9, R.layout.item_news_list_text_multi_image);
        addItemType(5, R.layout.item_news_list_gallery);
        addItemType(4, R.layout.item_news_list_video);
        addItemType(8, R.layout.item_news_list_ad);
        addItemType(6, R.layout.item_nykx_news_list_novel);
        addItemType(7, R.layout.item_life_history_favorite_dynamic);
        addItemType(99, R.layout.item_nykx_news_list_refresh_point);
    }

    /**
     * Called by the base adapter for each row it binds; the shared steps below run before the
     * type-specific binder so the binders see the current imageMode.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChannelListBean item) {
        // Rows other than dynamic ones (type 7) with a null or empty title return here before any
        // binding, so the holder keeps whatever an earlier bind left in it.
        if (helper.getItemViewType() != 7 && TextUtils.isEmpty(item.getTitle())) {
            return;
        }
        //如果不是wifi环境，就用设置里的非wifi设置
        if (!NetworkUtils.isWifiConnected(mContext)) {
            imageMode = SharedPrefUtils.getNoClearInt(mContext, "not_wifi_image_mode", 3);
        } else {
            imageMode = 3;
        }
        View viewLine = helper.getView(R.id.viewLine);
        // Not every layout has viewLine, hence the null check. Example: after a refresh of 5
        // entries lastTopIndex is 4, so only the row at adapter position 3 hides its divider;
        // while lastTopIndex is -1 the target is -2 and every divider shows.
        if (viewLine != null) {
            viewLine.setVisibility(helper.getAdapterPosition() == lastTopIndex - 1 ? View.INVISIBLE : View.VISIBLE);
        }
        TextView titleView = helper.getView(R.id.tv_title);
        if (titleView != null) {
            FontUtils.applyTitleFontSize(titleView, fontSize);
        }
        TextView summaryView = helper.getView(R.id.tvSummary);
        if (summaryView != null) {
            FontUtils.applySummaryFontSize(summaryView, fontSize);
        }
        // Dispatch by the view type registered in the constructor; type 99 and unknown types fall
        // to default and get nothing more.
        switch (helper.getItemViewType()) {
            case 2:
                convertTextOnly(helper, item);
                break;
            case 1:
                convertTextImage(helper, item);
                break;
            case 9:
                convertMultiImage(helper, item);
                break;
            case 8:
                convertAd(helper, item);
                break;
            case 5:
                convertGallery(helper, item);
                break;
            case 4:
                convertVideo(helper, item);
                break;
            case 6:
                convertNovel(helper, item);
                break;
            case 7:
                convertDynamic(helper, item);
                break;
            default:
                break;
        }
    }

    /**
     * Binds a dynamic post: author header, name, relative time, optional text and a nested grid of
     * thumbnails. Unlike the news binders it reads neither clickedPosition nor the read list, and
     * sets no title colour.
     */
    public void convertDynamic(BaseViewHolder holder, ChannelListBean item) {
        AuthHeaderView view = holder.getView(R.id.view_auth_header);
        // A certification value of 4 passes ic_system_msg_header along with the head image; any
        // other value passes the head image alone. The certification value is then given to the
        // header view in both cases.
        if (item.getIs_certification() == 4) {
            view.setHeaderPic(item.getHead_img(), R.drawable.ic_system_msg_header);
        } else {
            view.setHeaderPic(item.getHead_img());
        }
        view.setHeaderAhthPic(item.getIs_certification());
        view.setOnClickListener(new UserHeaderClickListener(this, item));

        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvTime = holder.getView(R.id.tv_time);

        tvName.setText(item.getNick_name());
        // A non-zero release_timestamp wins; with 0 the relative text is derived from the
        // release_time string instead. The binders below that show a time use the same rule.
        tvTime.setText(item.getRelease_timestamp() != 0 ? DateUtils.getRelativeTime(item.getRelease_timestamp()) : DateUtils.getRelativeTimeFromString(item.getRelease_time()));

        RelativeLayout rlContent = holder.getView(R.id.rlContent);
        TextView tvContent = holder.getView(R.id.tv_content);
        if (getFontSize()>0){
            FontUtils.applyTitleFontSize(tvContent,getFontSize());
        }
        // The whole content block is GONE when the title is empty, so no blank space is left where
        // the text would be.
        if (!TextUtils.isEmpty(item.getTitle())) {
            rlContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getTitle());
        } else {
            rlContent.setVisibility(View.GONE);
        }

        RecyclerView rv_life_pics = holder.getView(R.id.rv_life_pics);
        // Hidden first, so a recycled holder that showed pictures before stays hidden when this
        // item has none.
        rv_life_pics.setVisibility(View.GONE);
        if (item.getThumbs().size() > 0) {
            rv_life_pics.setVisibility(View.VISIBLE);
            // Columns follow the thumbnail count up to three: 1 thumbnail gives 1 column, 2 give
            // 2, and 3 or more give 3, so for example 5 thumbnails fill two rows (3 + 2).
            int col = 3;
            if (item.getThumbs().size() > 0 && item.getThumbs().size() < 3) {
                col = item.getThumbs().size();
            }
            rv_life_pics.setLayoutManager(new GridLayoutManager(mContext, col));
            // A new LifeImageAdapter is built on every bind, given the thumbnail count, whether
            // dynamic_type is 12, and the item's duration, height and width.
            LifeImageAdapter mAdapter = new LifeImageAdapter(mContext, item.getThumbs().size(), item.getDynamic_type() == 12,item.getDuration(),item.getHeight(),item.getWidth());
            rv_life_pics.setAdapter(mAdapter);
            // Turning off nested scrolling keeps the inner grid out of nested scrolling with the
            // outer list.
            rv_life_pics.setNestedScrollingEnabled(false);
            ViewGroup.LayoutParams linearParams = rv_life_pics.getLayoutParams();
            // Net effect of this block and the next: one thumbnail ends with WRAP_CONTENT width
            // and height, while any other count ends with MATCH_PARENT width and WRAP_CONTENT
            // height, because the second block overwrites the width for every count but 1.
            if (item.getThumbs().size() == 0 || (item.getThumbs().size() > 3)) {
                int left = item.getThumbs().size() % col;
                int lineCount = item.getThumbs().size() / col;
            } else if (item.getThumbs().size() == 1) {
                linearParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            if (item.getThumbs().size() == 1) {
                linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            rv_life_pics.setLayoutParams(linearParams);
            rv_life_pics.setOnTouchListener(new TouchForwardListener(this, holder));
            mAdapter.setNewData(item.getThumbs());
        }
    }

    /**
     * Binds a gallery row. An is_top of 1 switches to a compact layout with no cover and no user
     * block; any other value shows the cover beside a fixed-height info block. The photo count is
     * gallery_image_count followed by the img_unit string.
     */
    public void convertGallery(BaseViewHolder holder, ChannelListBean item){
        // Consumes the mark set by highlightNews: the highlighted row's review count rises by one
        // on this bind (for example 7 becomes 8) and the mark is cleared, so later binds of the
        // same row don't add again.
        if (clickedPosition == holder.getAdapterPosition()) {
            item.setReview_count(item.getReview_count() + 1);
            clickedPosition = -1;
        }
        //用户头像
        CircleImageView userHeadImage = holder.getView(R.id.civPortrait);
        ImageLoader.loadWithPlaceholderId(mContext, item.getHead_img_url(), userHeadImage, R.drawable.ic_default_user_head);
        // addOnClickListener registers ivDelete with the base adapter's child click handling, so
        // taps on it reach the adapter's item child click listener.
        holder.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.ivDelete)
                .setText(R.id.tvAuthor, item.getAuthor())
                .setText(R.id.tvAuthorTop, item.getAuthor())
                .setText(R.id.tv_time, item.getRelease_timestamp() != 0 ? DateUtils.getRelativeTime(item.getRelease_timestamp()) : DateUtils.getRelativeTimeFromString(item.getRelease_time()))
                .setText(R.id.tvPhotoCount, item.getGallery_image_count() + AppUtils.getString(R.string.img_unit))
        ;
        TextView tvReadCount = holder.getView(R.id.tvReadCount);
        // The news_read_count format string receives the click count after
        // VideoUtils.formatPlayCount has formatted it.
        tvReadCount.setText(String.format(AppUtils.getString(R.string.news_read_count), VideoUtils.formatPlayCount(item.getClick_count(), 1)));

        holder.setVisible(R.id.ivDelete, showDelete);

        ImageView ivTop = holder.getView(R.id.ivTop);
        RelativeLayout rlCover = holder.getView(R.id.rlCover);
        RelativeLayout rlUserInfo = holder.getView(R.id.rlUserInfo);
        TextView tvAuthor = holder.getView(R.id.tvAuthor);
        TextView tvPhotoCount = holder.getView(R.id.tvPhotoCount);
        TextView tv_title = holder.getView(R.id.tv_title);
        LinearLayout llInfo = holder.getView(R.id.llInfo);
        // Params are rebuilt from the current ones, which keeps only width and height and starts
        // with no rules or margins, so rules added on an earlier bind of this recycled row (such
        // as ALIGN_PARENT_BOTTOM) don't combine with the ones added below.
        RelativeLayout.LayoutParams llInfoLayoutParams = new RelativeLayout.LayoutParams(llInfo.getLayoutParams());
        RelativeLayout rlBottomInfo = holder.getView(R.id.rlBottomInfo);
        RelativeLayout.LayoutParams tv_titleLayoutParams = new RelativeLayout.LayoutParams(tv_title.getLayoutParams());
        RelativeLayout.LayoutParams rlBottomInfoLayoutParams = new RelativeLayout.LayoutParams(rlBottomInfo.getLayoutParams());

        // Top rows: the info block wraps its content, the title loses its margins and the bottom
        // info sits 8 dp below the title.
        if (item.getIs_top() == 1) {
            ivTop.setVisibility(View.VISIBLE);
            tvAuthor.setVisibility(View.VISIBLE);
            rlCover.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.GONE);
            tvPhotoCount.setVisibility(View.GONE);

            llInfoLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            llInfo.setLayoutParams(llInfoLayoutParams);

            tv_titleLayoutParams.setMargins(0, 0, 0, 0);
            tv_title.setLayoutParams(tv_titleLayoutParams);

            rlBottomInfoLayoutParams.setMargins(0, AppUtils.dpToPx(8), 0, 0);
            rlBottomInfoLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_title);
            rlBottomInfo.setLayoutParams(rlBottomInfoLayoutParams);
        } else {
            ivTop.setVisibility(View.GONE);
            tvAuthor.setVisibility(View.GONE);
            rlCover.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.VISIBLE);
            tvPhotoCount.setVisibility(View.VISIBLE);

            // Non-top rows: the info block is fixed at 98 dp and placed below the user info with a
            // 5 dp top gap; title and bottom info keep 12 dp on the right, and the bottom info is
            // pinned to the block's bottom.
            llInfoLayoutParams.height = AppUtils.dpToPx(98);
            llInfoLayoutParams.addRule(RelativeLayout.BELOW, R.id.rlUserInfo);
            llInfoLayoutParams.setMargins(0, AppUtils.dpToPx(5), 0, 0);
            llInfo.setLayoutParams(llInfoLayoutParams);

            tv_titleLayoutParams.setMargins(0, 0, AppUtils.dpToPx(12), 0);
            tv_title.setLayoutParams(tv_titleLayoutParams);

            rlBottomInfoLayoutParams.setMargins(0, 0, AppUtils.dpToPx(12), 0);
            rlBottomInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlBottomInfo.setLayoutParams(rlBottomInfoLayoutParams);
        }

        // Only the first thumbnail is used as the cover; with no thumbnails no load is started.
        if (!item.getThumbs().isEmpty()) {
            switch (imageMode) {
                case 1:
                    ImageLoader.loadCenterCropRounded(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover));
                    break;
                case 2:
                case 3:
                    ImageLoader.loadRoundedWithPlaceholder(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover), R.mipmap.ic_default);
                    break;
                default:
                    break;
            }
        }

        // Titles whose news id is in the application-wide read list get the read colour, others
        // cFF2a3c58; both branches set a colour, so a recycled row never keeps the previous one.
        if (ValvazaApplication.Companion.getInstance().getReadList().contains(item.getNews_id())) {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.cFF2a3c58));
        }

        holder.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * Same flow as convertGallery without the photo count: an is_top of 1 hides ivCover and the
     * user block, while other rows get a 92 dp info block below the user info.
     */
    public void convertTextImage(BaseViewHolder holder, ChannelListBean item) {
        // Same highlight step as in convertGallery: one extra review on this bind, then the mark
        // is cleared.
        if (clickedPosition == holder.getAdapterPosition()) {
            item.setReview_count(item.getReview_count() + 1);
            clickedPosition = -1;
        }
        //用户头像
        CircleImageView userHeadImage = holder.getView(R.id.civPortrait);
        ImageLoader.loadWithPlaceholderId(mContext, item.getHead_img_url(), userHeadImage, R.drawable.ic_default_user_head);
        holder.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.ivDelete)
                .setText(R.id.tvAuthor, item.getAuthor())
                .setText(R.id.tvAuthorTop, item.getAuthor())
                .setText(R.id.tv_time, item.getRelease_timestamp() != 0 ? DateUtils.getRelativeTime(item.getRelease_timestamp()) : DateUtils.getRelativeTimeFromString(item.getRelease_time()))
        ;
        TextView tvReadCount = holder.getView(R.id.tvReadCount);
        tvReadCount.setText(String.format(AppUtils.getString(R.string.news_read_count), VideoUtils.formatPlayCount(item.getClick_count(), 1)));

        holder.setVisible(R.id.ivDelete, showDelete);

        ImageView ivTop = holder.getView(R.id.ivTop);
        ImageView ivCover = holder.getView(R.id.ivCover);
        RelativeLayout rlUserInfo = holder.getView(R.id.rlUserInfo);
        TextView tvAuthor = holder.getView(R.id.tvAuthor);
        TextView tv_title = holder.getView(R.id.tv_title);
        LinearLayout llInfo = holder.getView(R.id.llInfo);
        // Rebuilt from width and height only, for the same reason as in convertGallery: rules and
        // margins from an earlier bind must not carry over.
        RelativeLayout.LayoutParams llInfoLayoutParams = new RelativeLayout.LayoutParams(llInfo.getLayoutParams());
        RelativeLayout rlBottomInfo = holder.getView(R.id.rlBottomInfo);
        RelativeLayout.LayoutParams tv_titleLayoutParams = new RelativeLayout.LayoutParams(tv_title.getLayoutParams());
        RelativeLayout.LayoutParams rlBottomInfoLayoutParams = new RelativeLayout.LayoutParams(rlBottomInfo.getLayoutParams());

        if (item.getIs_top() == 1) {
            ivTop.setVisibility(View.VISIBLE);
            tvAuthor.setVisibility(View.VISIBLE);
            ivCover.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.GONE);

            llInfoLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            llInfo.setLayoutParams(llInfoLayoutParams);

            tv_titleLayoutParams.setMargins(0, 0, 0, 0);
            tv_title.setLayoutParams(tv_titleLayoutParams);

            rlBottomInfoLayoutParams.setMargins(0, AppUtils.dpToPx(8), 0, 0);
            rlBottomInfoLayoutParams.addRule(RelativeLayout.BELOW, R.id.tv_title);
            rlBottomInfo.setLayoutParams(rlBottomInfoLayoutParams);
        } else {
            ivTop.setVisibility(View.GONE);
            tvAuthor.setVisibility(View.GONE);
            ivCover.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.VISIBLE);

            llInfoLayoutParams.height = AppUtils.dpToPx(92);
            llInfoLayoutParams.addRule(RelativeLayout.BELOW, R.id.rlUserInfo);
            llInfoLayoutParams.setMargins(0, AppUtils.dpToPx(5), 0, 0);
            llInfo.setLayoutParams(llInfoLayoutParams);

            tv_titleLayoutParams.setMargins(0, 0, AppUtils.dpToPx(12), 0);
            tv_title.setLayoutParams(tv_titleLayoutParams);

            rlBottomInfoLayoutParams.setMargins(0, 0, AppUtils.dpToPx(12), 0);
            rlBottomInfoLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            rlBottomInfo.setLayoutParams(rlBottomInfoLayoutParams);
        }

        // The first thumbnail becomes the cover, loaded according to imageMode.
        if (!item.getThumbs().isEmpty()) {
            switch (imageMode) {
                case 1:
                    ImageLoader.loadCenterCropRounded(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover));
                    break;
                case 2:
                case 3:
                    ImageLoader.loadRoundedWithPlaceholder(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover), R.mipmap.ic_default);
                    break;
                default:
                    break;
            }
        }

        if (ValvazaApplication.Companion.getInstance().getReadList().contains(item.getNews_id())) {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.cFF2a3c58));
        }

        holder.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * Like the text-and-image binder, but is_top only toggles visibility (no layout params are
     * rebuilt), and the cover row shows three thumbnails.
     */
    public void convertMultiImage(BaseViewHolder holder, ChannelListBean item) {
        if (clickedPosition == holder.getAdapterPosition()) {
            item.setReview_count(item.getReview_count() + 1);
            clickedPosition = -1;
        }
        //用户头像
        CircleImageView userHeadImage = holder.getView(R.id.civPortrait);
        ImageLoader.loadWithPlaceholderId(mContext, item.getHead_img_url(), userHeadImage, R.drawable.ic_default_user_head);
        holder.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.ivDelete)
                .setText(R.id.tvAuthor, item.getAuthor())
                .setText(R.id.tvAuthorTop, item.getAuthor())
                .setText(R.id.tv_time, item.getRelease_timestamp() != 0 ? DateUtils.getRelativeTime(item.getRelease_timestamp()) : DateUtils.getRelativeTimeFromString(item.getRelease_time()))
        ;
        TextView tvReadCount = holder.getView(R.id.tvReadCount);
        tvReadCount.setText(String.format(AppUtils.getString(R.string.news_read_count), VideoUtils.formatPlayCount(item.getClick_count(), 1)));

        holder.setVisible(R.id.ivDelete, showDelete);

        ImageView ivTop = holder.getView(R.id.ivTop);
        LinearLayout llCover = holder.getView(R.id.llCover);
        RelativeLayout rlUserInfo = holder.getView(R.id.rlUserInfo);
        TextView tvAuthor = holder.getView(R.id.tvAuthor);

        if (item.getIs_top() == 1) {
            ivTop.setVisibility(View.VISIBLE);
            tvAuthor.setVisibility(View.VISIBLE);
            llCover.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.GONE);
        } else {
            ivTop.setVisibility(View.GONE);
            tvAuthor.setVisibility(View.GONE);
            llCover.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.VISIBLE);

        }

        // A non-empty list is the only check here; indices 0, 1 and 2 are read into the first,
        // second and third cover views.
        if (!item.getThumbs().isEmpty()) {
            switch (imageMode) {
                case 1:
                    ImageLoader.loadCenterCropRounded(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCoverFirst));
                    ImageLoader.loadCenterCropRounded(mContext, item.getThumbs().get(1), (ImageView) holder.getView(R.id.ivCoverSecond));
                    ImageLoader.loadCenterCropRounded(mContext, item.getThumbs().get(2), (ImageView) holder.getView(R.id.ivCoverThird));
                    break;
                case 2:
                case 3:
                    ImageLoader.loadRoundedWithPlaceholder(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCoverFirst), R.mipmap.ic_default);
                    ImageLoader.loadRoundedWithPlaceholder(mContext, item.getThumbs().get(1), (ImageView) holder.getView(R.id.ivCoverSecond), R.mipmap.ic_default);
                    ImageLoader.loadRoundedWithPlaceholder(mContext, item.getThumbs().get(2), (ImageView) holder.getView(R.id.ivCoverThird), R.mipmap.ic_default);
                    break;
                default:
                    break;
            }
        }

        if (ValvazaApplication.Companion.getInstance().getReadList().contains(item.getNews_id())) {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.cFF2a3c58));
        }

        holder.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * Binds a novel row: title, author, summary, category and a read count using the read_count
     * string. It reads neither clickedPosition, is_top nor showDelete.
     */
    public void convertNovel(BaseViewHolder holder, ChannelListBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_author, item.getAuthor())
                .setText(R.id.tv_des, item.getSummary())
                .setText(R.id.tv_category, item.getCategory())
        ;
        TextView tvReadCount = holder.getView(R.id.tv_read_count);
        tvReadCount.setText(String.format(AppUtils.getString(R.string.read_count), VideoUtils.formatPlayCount(item.getClick_count(), 1)));

        if (!item.getThumbs().isEmpty()) {
            switch (imageMode) {
                case 1:
                    ImageLoader.loadRoundedWithFade(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.iv_img));
                    break;
                case 2:
                case 3:
                    ImageLoader.loadRounded(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.iv_img));
                    break;
                default:
                    break;
            }
        }

        if (ValvazaApplication.Companion.getInstance().getReadList().contains(item.getNews_id())) {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.cFF2a3c58));
        }

        holder.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * Text-only row: no thumbnail is loaded; an is_top of 1 shows ivTop and tvAuthor and hides the
     * user block, and any other value does the reverse.
     */
    public void convertTextOnly(BaseViewHolder holder, ChannelListBean item) {
        if (clickedPosition == holder.getAdapterPosition()) {
            item.setReview_count(item.getReview_count() + 1);
            clickedPosition = -1;
        }
        //用户头像
        CircleImageView userHeadImage = holder.getView(R.id.civPortrait);
        ImageLoader.loadWithPlaceholderId(mContext, item.getHead_img_url(), userHeadImage, R.drawable.ic_default_user_head);
        holder.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.ivDelete)
                .setText(R.id.tv_time, item.getRelease_timestamp() != 0 ? DateUtils.getRelativeTime(item.getRelease_timestamp()) : DateUtils.getRelativeTimeFromString(item.getRelease_time()))
                .setText(R.id.tvAuthor, item.getAuthor())
                .setText(R.id.tvAuthorTop, item.getAuthor())
        ;
        TextView tvReadCount = holder.getView(R.id.tvReadCount);
        tvReadCount.setText(String.format(AppUtils.getString(R.string.news_read_count), VideoUtils.formatPlayCount(item.getClick_count(), 1)));

        holder.setVisible(R.id.ivDelete, showDelete);

        ImageView ivTop = holder.getView(R.id.ivTop);
        RelativeLayout rlUserInfo = holder.getView(R.id.rlUserInfo);
        TextView tvAuthor = holder.getView(R.id.tvAuthor);

        if (item.getIs_top() == 1) {
            ivTop.setVisibility(View.VISIBLE);
            tvAuthor.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.GONE);
        } else {
            ivTop.setVisibility(View.GONE);
            tvAuthor.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.VISIBLE);

        }

        if (ValvazaApplication.Companion.getInstance().getReadList().contains(item.getNews_id())) {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.cFF2a3c58));
        }

        holder.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * Binds a video row; it shows the summary and the play count, and its layout may lack
     * tvDuration and rlVideoCover, which are null-checked.
     */
    public void convertVideo(BaseViewHolder holder, ChannelListBean item) {
        if (clickedPosition == holder.getAdapterPosition()) {
            item.setReview_count(item.getReview_count() + 1);
            clickedPosition = -1;
        }
        //用户头像
        CircleImageView userHeadImage = holder.getView(R.id.civPortrait);
        ImageLoader.loadWithPlaceholderId(mContext, item.getHead_img_url(), userHeadImage, R.drawable.ic_default_user_head);
        TextView tvDuration = holder.getView(R.id.tvDuration);
        // Hidden first and shown only for a positive duration, so a recycled row never keeps an
        // older video's length; 1000L makes the product a long, so for example 75 becomes 75000L
        // and large values can't overflow int.
        if (tvDuration != null) {
            tvDuration.setVisibility(View.GONE);
            int duration = item.getDuration();
            if (duration > 0) {
                tvDuration.setText(DateUtils.formatDuration(1000L * duration));
                tvDuration.setVisibility(View.VISIBLE);
            }
        }
        holder.setText(R.id.tv_title, item.getTitle())
                .addOnClickListener(R.id.ivDelete)
                .setText(R.id.tvSummary, item.getSummary())
                .setText(R.id.tvAuthor, item.getAuthor())
                .setText(R.id.tvAuthorTop, item.getAuthor())
                .setText(R.id.tv_time, item.getRelease_timestamp() != 0 ? DateUtils.getRelativeTime(item.getRelease_timestamp()) : DateUtils.getRelativeTimeFromString(item.getRelease_time()))
        ;

        TextView tvPlayCount = holder.getView(R.id.tvReadCount);
        // Video rows show play_count through the video_play_count string instead of the click
        // count.
        tvPlayCount.setText(String.format(AppUtils.getString(R.string.video_play_count), VideoUtils.formatPlayCount(item.getPlay_count(), 1)));

        holder.setVisible(R.id.ivDelete, showDelete);

        ImageView ivTop = holder.getView(R.id.ivTop);
        RelativeLayout rlUserInfo = holder.getView(R.id.rlUserInfo);
        RelativeLayout rlVideoCover = holder.getView(R.id.rlVideoCover);
        TextView tvAuthor = holder.getView(R.id.tvAuthor);

        // Top rows hide the user block and, when present, the video cover; other rows show both.
        if (item.getIs_top() == 1) {
            ivTop.setVisibility(View.VISIBLE);
            tvAuthor.setVisibility(View.VISIBLE);
            rlUserInfo.setVisibility(View.GONE);
            if (rlVideoCover != null) {
                rlVideoCover.setVisibility(View.GONE);
            }
        } else {
            ivTop.setVisibility(View.GONE);
            tvAuthor.setVisibility(View.GONE);
            rlUserInfo.setVisibility(View.VISIBLE);
            if (rlVideoCover != null) {
                rlVideoCover.setVisibility(View.VISIBLE);
            }
        }

        if (!item.getThumbs().isEmpty()) {
            switch (imageMode) {
                case 1:
                    ImageLoader.loadCenterCropRounded(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover));
                    break;
                case 2:
                case 3:
                    ImageLoader.loadRoundedWithPlaceholder(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover), R.mipmap.ic_default);
                    break;
                default:
                    break;
            }
        }

        if (ValvazaApplication.Companion.getInstance().getReadList().contains(item.getNews_id())) {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.cFF2a3c58));
        }

        holder.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(Typeface.BOLD));

    }

    /**
     * Binds an ad row; it sets no tvAuthor and no read count, but uses the same time, cover,
     * read-colour and bold-title steps as the news binders.
     */
    private void convertAd(BaseViewHolder holder, ChannelListBean item) {
        if (clickedPosition == holder.getAdapterPosition()) {
            item.setReview_count(item.getReview_count() + 1);
            clickedPosition = -1;
        }
        //用户头像
        CircleImageView userHeadImage = holder.getView(R.id.civPortrait);
        ImageLoader.loadWithPlaceholderId(mContext, item.getHead_img_url(), userHeadImage, R.drawable.ic_default_user_head);
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tvAuthorTop, item.getAuthor())
                .setText(R.id.tv_time, item.getRelease_timestamp() != 0 ? DateUtils.getRelativeTime(item.getRelease_timestamp()) : DateUtils.getRelativeTimeFromString(item.getRelease_time()))
        ;
        holder.addOnClickListener(R.id.ivDelete);
        holder.setVisible(R.id.ivDelete, showDelete);

        if (!item.getThumbs().isEmpty()) {
            switch (imageMode) {
                case 1:
                    ImageLoader.loadCenterCropRounded(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover));
                    break;
                case 2:
                case 3:
                    ImageLoader.loadRoundedWithPlaceholder(mContext, item.getThumbs().get(0), (ImageView) holder.getView(R.id.ivCover), R.mipmap.ic_default);
                    break;
                default:
                    break;
            }
        }

        if (ValvazaApplication.Companion.getInstance().getReadList().contains(item.getNews_id())) {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.news_item_title_read));
        } else {
            holder.setTextColor(R.id.tv_title, AppUtils.getColor(R.color.cFF2a3c58));
        }

        holder.setTypeface(R.id.tv_title, Typeface.defaultFromStyle(Typeface.BOLD));

        ImageView ivTop = holder.getView(R.id.ivTop);
        // When the layout has ivTop, this block overrides the showDelete choice made above: top
        // rows hide ivDelete and the user block, and other rows show both whatever showDelete is.
        if (ivTop != null) {
            if (item.getIs_top() == 1) {
                ivTop.setVisibility(View.VISIBLE);
                holder.setVisible(R.id.ivDelete, false);
                holder.getView(R.id.rlUserInfo).setVisibility(View.GONE);
            } else {
                ivTop.setVisibility(View.GONE);
                holder.setVisible(R.id.ivDelete, true);
                holder.getView(R.id.rlUserInfo).setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Appends a page at the end. Every is_top flag in the page is cleared first, so appended
     * entries never bind as top rows, and disliked entries are then filtered out. The flags are
     * changed on the caller's entry objects.
     */
    public void appendData(List<ChannelListBean> data) {
        data = resetTopFlags(data, true);

        List<ChannelListBean> filteredData = DislikeUtils.filterDisliked(data);
        mData.addAll(filteredData);
        notifyDataSetChanged();
    }

    public void setEmptyCallback(boolean notifyDataSetChangeFinished) {
    }

    /**
     * Adds the news id of the entry at position to the application-wide read list and redraws
     * every row, so its title takes the read colour; position must lie within mData.
     */
    public void markRead(int position) {
        ValvazaApplication.Companion.getInstance().getReadList().add(mData.get(position).getNews_id());
        notifyDataSetChanged();
    }

    /**
     * With showTop true every entry's is_top is set to 0; with false only the first entry with
     * is_top 1 keeps it. Entries are changed in place and the same list is returned. Example:
     * flags [1,0,1] become [0,0,0] with true and [1,0,0] with false.
     */
    private List<ChannelListBean> resetTopFlags(List<ChannelListBean> data, boolean showTop) {
        int topIndex = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIs_top() == 1) {
                if (showTop) {
                    data.get(i).setIs_top(0);
                } else {
                    if (topIndex == -1) {
                        topIndex = i;
                    } else {
                        if (i != topIndex) {
                            data.get(i).setIs_top(0);
                        }
                    }
                }
            }
        }
        return data;
    }

    /**
     * Scans the whole list, so with duplicate ids the last match wins, and with no match
     * clickedPosition keeps its old value. The full redraw lets that row's binder consume the
     * mark.
     */
    public void highlightNews(long newsId) {
        for (int newsPosition = 0; newsPosition < mData.size(); newsPosition++) {
            if (mData.get(newsPosition).getNews_id() == newsId) {
                clickedPosition = newsPosition;
            }
        }

        notifyDataSetChanged();
    }

    public int getFontSize() {
        return fontSize;
    }


    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }


    /**
     * Makes the list returned by filterDisliked the backing list itself rather than copying into
     * mData, so later add and remove calls act on that list; lastTopIndex is left as it was.
     */
    public void replaceData(List<ChannelListBean> newsEntities) {
        List<ChannelListBean> filteredData = DislikeUtils.filterDisliked(newsEntities);

        mData = filteredData;
        notifyDataSetChanged();
    }

    public ChannelListBean getItemAt(int position) {
        return mData.get(position);
    }

    /**
     * Reads the index field of the last entry; on an empty list mData.get(-1) throws, so there
     * must be at least one entry.
     */
    public long getLastIndex() {
        return mData.get(mData.size() - 1).getIndex();
    }

    /**
     * Only the first entry with is_top 1 in data is taken as the new top. Without one, data is
     * appended as it is, with no dislike filtering and flags unchanged.
     */
    public void insertTopData(List<ChannelListBean> data) {
        boolean isHasTop = false;
        int topPosition = -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIs_top() == 1) {
                isHasTop = true;
                topPosition = i;
                break;
            }
        }
        if (!isHasTop) {
            mData.addAll(data);
        } else {
            // With a top entry, the current first row is removed and the new top takes position 0,
            // so mData must not be empty. The top is also removed from the caller's list, and the
            // rest lose their top flags, are filtered and are appended. The top entry itself does
            // not pass through the dislike filter.
            mData.remove(0);
            mData.add(0, data.get(topPosition));
            data.remove(topPosition);
            data = resetTopFlags(data, true);
            data = DislikeUtils.filterDisliked(data);
            mData.addAll(resetTopFlags(data, true));
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty refresh changes nothing. After filtering, new top entries go first, then new
     * non-top entries, then the existing non-top entries, and existing top entries are dropped.
     */
    public void refreshData(List<ChannelListBean> data) {//下拉刷新
        if (null == data || data.isEmpty()) return;
        data = DislikeUtils.filterDisliked(data);
        List<ChannelListBean> topData = new ArrayList<>();
        List<ChannelListBean> refreshData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getIs_top() == 1) {
                topData.add(data.get(i));
            } else {
                refreshData.add(data.get(i));
            }
        }
        for (int i = 0; i < mData.size(); i++) {
            if (!(mData.get(i).getIs_top() == 1)) {
                refreshData.add(mData.get(i));
            }
        }
        mData.clear();
        mData.addAll(topData);
        mData.addAll(refreshData);

        // Counts every filtered entry, tops included. Example: 2 tops and 3 others give 5, so
        // lastTopIndex is 4 and convert hides the divider at position 3.
        lastTopIndex = data.size() - 1;
        notifyDataSetChanged();
    }

    /**
     * Reads the timestamp of the last entry; as with getLastIndex, the list must not be empty.
     */
    public long getLastReleaseTime() {
        return mData.get(mData.size() - 1).getRelease_timestamp();
    }

    /**
     * notifyItemRemoved updates only that row rather than redrawing all; the result is true when
     * the list has become empty, as when the only entry is removed.
     */
    public boolean removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        if (mData.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Positions at or past the end are skipped, as are entries whose news id is 0 or less; the
     * rest are joined by commas in the given order, with duplicates kept. Example: ids 12, 0 and
     * 34 at positions 0, 1 and 2, with positions [0, 1, 2, 9], give "12,34".
     */
    public String getNewsIds(List<Integer> listPositionVisitedRV) {
        List<Long> listIds = new ArrayList<>();

        for (Integer p : listPositionVisitedRV) {
            if (p < getData().size()) {
                ChannelListBean manuscript = getItemAt(p);
                long id = manuscript.getNews_id();
                if (id > 0) {
                    listIds.add(id);
                }
            }
        }

        return TextUtils.join(",", listIds);

    }

    /**
     * Removes the entry at lastTopIndex, the value left by the last refreshData; no change
     * notification is sent here.
     */
    public void removeLastTop() {
        mData.remove(lastTopIndex);
    }


    /**
     * The next convert call replaces this value: with 3 on Wi-Fi, else with the saved non-Wi-Fi mode.
     */
    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
        notifyDataSetChanged();
    }
}
