/*
 * Binds search results into several row layouts chosen by item type. Seller, house and ad items
 * each have their own binder, and every other type goes through the general binder. Each binder
 * resets or sets the views it owns, because rows are recycled across items. setKeyword and
 * setTextStyle must be called before binding for the keyword highlight and the font style to
 * apply. Image thumbnails are shown in a nested grid whose touches are passed to the row, and
 * getIdsAt maps list positions back to item ids.
 */
package com.valvaza.news.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctsearch.entity.SearchLifeResult;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.search.util.SearchTextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果视图
 */

public class SearchLifeResultAdapter extends BaseMultiItemQuickAdapter<SearchLifeResult.DataListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Only stored and returned here; no binding step in this class reads it.
     */
    private int searchType = 1;

    private String keyword = "";
    private int textStyle;

    public SearchLifeResultAdapter(Context mContext) {
        super(new ArrayList<>());
        this.mContext = mContext;
        // Types 1 to 3 share the general result layout; 4, 7 and 10 have their own layouts.
        addItemType(1, R.layout.item_life_search_result);
        addItemType(2, R.layout.item_life_search_result);
        addItemType(3, R.layout.item_life_search_result);
        addItemType(4, R.layout.item_life_search_seller_result);//卖家
        addItemType(7, R.layout.item_life_search_result_house);//房屋
        addItemType(10,R.layout.item_life_search_result_ad);//广告
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLifeResult.DataListBean item) {

            // Any view type other than 4, 7 or 10 falls through to bindSearchItem.
            if (helper.getItemViewType() == 4) {
                bindSellerItem(helper, item);
            } else if (helper.getItemViewType() == 7) {
                bindHouseItem(helper, item);
            } else if(helper.getItemViewType() == 10){
                bindAdItem(helper,item);
            } else {
                bindSearchItem(helper, item);
            }

    }

    private void bindAdItem(BaseViewHolder helper, SearchLifeResult.DataListBean item){
        helper
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, DateUtils.getRelativeTime(item.getReleaseTime()));
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.getView(R.id.tv_content_comment).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content_comment, item.getTitle());
        } else {
            helper.getView(R.id.tv_content_comment).setVisibility(View.GONE);
        }
        AuthHeaderView viewAuthHeader = helper.getView(R.id.view_auth_header);
        viewAuthHeader.setHeaderPic(item.getGravatar());
        viewAuthHeader.setHeaderAhthPic(mapItemType(item.getAnnouncerType(), item.getIsCertification()));
        RecyclerView rv_lift_grid = helper.getView(R.id.rv_life_pics);
        // The grid uses 1 column for one thumbnail, 2 for two and 3 for three or more.
        if (item.getThumbs().size() > 0) {
            rv_lift_grid.setVisibility(View.VISIBLE);
            int itemCount;//每排item数量
            itemCount = item.getThumbs().size() > 0 && item.getThumbs().size() < 3 ? item.getThumbs().size() : 3;
            rv_lift_grid.setLayoutManager(new GridLayoutManager(mContext, itemCount));
            // This uses the LifeImageAdapter from com.valvaza.news.adapter, not the one in this
            // package, and passes the thumbnail count, a video flag, the duration and the size.
            BaseQuickAdapter<String, BaseViewHolder> lifeImageAdapter = new com.valvaza.news.adapter.LifeImageAdapter(mContext, item.getThumbs().size(), item.getIsVideo() == 1,item.getDuration(),item.getHeight(),item.getWidth());
            rv_lift_grid.setAdapter(lifeImageAdapter);
            rv_lift_grid.setNestedScrollingEnabled(false);
            // Both branches use a content-wrapping height; with two or more thumbnails the grid
            // also stretches to the parent width.
            ViewGroup.LayoutParams lP = rv_lift_grid.getLayoutParams();
            if (item.getThumbs().size() == 1) {
                lP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lP.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            rv_lift_grid.setLayoutParams(lP);

            // Touches on the grid go to the row itself, so tapping a picture behaves like tapping
            // the ad row.
            rv_lift_grid.setOnTouchListener(new LifeListTouchListener(this, helper));
            lifeImageAdapter.setNewData(item.getThumbs());
        } else {
            rv_lift_grid.setVisibility(View.GONE);
        }

        // Text style and the 12sp time size are applied after the content, so they hold for every
        // ad row.
        TextView tv_content_comment = helper.getView(R.id.tv_content_comment);
        if(tv_content_comment!=null)
            FontUtils.setCommentTextStyle(tv_content_comment, textStyle);

        TextView tv_time = helper.getView(R.id.tv_time);
        if(tv_time!=null)
            tv_time.setTextSize(12);

    }

    /**
     * 绑定房屋item
     */
    private void bindHouseItem(BaseViewHolder helper, SearchLifeResult.DataListBean item) {
        AuthHeaderView viewAuthHeader = helper.getView(R.id.view_auth_header);
        viewAuthHeader.setHeaderPic(item.getGravatar());
        viewAuthHeader.setHeaderAhthPic(mapItemType(item.getAnnouncerType(), item.getIsCertification()));
        // Registers the header as a child click target, so the adapter's child-click listener
        // receives taps on the avatar.
        helper.addOnClickListener(R.id.view_auth_header);
        ((TextView) helper.getView(R.id.tv_life_name)).setText(item.getNickName());
        ((TextView) helper.getView(R.id.tv_life_house_time)).setText(DateUtils.getRelativeTime(item.getReleaseTime()));

        TextView tv_category = helper.getView(R.id.tv_life_category);
        tv_category.setText(item.getSaleMethod());

        ImageView iv_pic = helper.getView(R.id.iv_house_pic);
        // A missing or empty thumbnail list clears the image, so a recycled view never shows the
        // previous house's picture.
        if (item.getThumbs() != null && !item.getThumbs().isEmpty()) {
            ImageLoader.loadByNetworkMode(mContext, item.getThumbs().get(0), iv_pic);
        } else {
            iv_pic.setImageDrawable(null);
        }

        TextView tv_life_house_content = helper.getView(R.id.tv_life_content);

        FontUtils.setContentTextStyle(tv_life_house_content, textStyle);

        tv_life_house_content.setText(
                SearchTextUtils.highlightMatches(
                        ContextCompat.getColor(mContext, R.color.search_tips_keyword_red),
                        item.getSummary(),
                        keyword
                )
        );

        TextView tv_house_area = helper.getView(R.id.tv_life_house_area);

        // -1 marks an unknown area and shows the no-information text; other values are rounded to
        // whole numbers, for example 85.6 shows as 86m².
        if (item.getFloorage() == -1d) {
            tv_house_area.setText(R.string.no_information);
        } else {
            tv_house_area.setText(new DecimalFormat("0").format(item.getFloorage()) + "m\u00B2");
        }

        ((TextView) helper.getView(R.id.tv_life_house_address_detail)).setText(item.getEstateArea() + " " + item.getEstateAddress());

        TextView tv_life_house_price = helper.getView(R.id.tv_life_price);
        // A negative price shows the negotiable text; a price for the lease sale method gets the
        // unit suffix from resources; any other price is formatted by formatDecimal.
        if (item.getPrice().compareTo(new BigDecimal(0)) < 0) {
            tv_life_house_price.setText(R.string.release_estate_price_negotiate);
        } else if (item.getSaleMethod().equals(AppUtils.getString(R.string.release_estate_lease))) {
            tv_life_house_price.setText("$" + SearchTextUtils.formatDecimal(item.getPrice()) + AppUtils.getString(R.string.release_estate_price_unit));
        } else {
            tv_life_house_price.setText("$" + SearchTextUtils.formatDecimal(item.getPrice()));
        }

        TextView tv_life_house_area_price = helper.getView(R.id.tv_life_house_area_price);

        // The unit price is hidden for the two sale methods matched here and for a negative price,
        // and shown in every other case.
        if (item.getSaleMethod().equals(AppUtils.getString(R.string.release_state_lease)) || item.getSaleMethod().equals(AppUtils.getString(R.string.release_state_trans))) {
            tv_life_house_area_price.setVisibility(View.GONE);
        } else {
            if (item.getPrice().compareTo(new BigDecimal(0)) < 0) {
                tv_life_house_area_price.setVisibility(View.GONE);
            } else {
                tv_life_house_area_price.setVisibility(View.VISIBLE);
            }
        }
        // A positive average sets the text, otherwise it is cleared; visibility is decided above on its own.
        if (item.getAveragePrice() > 0) {
            tv_life_house_area_price.setText("$" + item.getAveragePrice() + "/m\u00B2");
        } else {
            tv_life_house_area_price.setText("");
        }

    }

    /**
     * 绑定搜索item
     */
    private void bindSearchItem(BaseViewHolder helper, SearchLifeResult.DataListBean item) {
        // The general binder handles all channels: it hides every optional view, turns some back
        // on for channel ids 1 to 3, and shows the thumbnail grid only when there are thumbnails.
        TextView tv_life_name = helper.getView(R.id.tv_life_name);
        TextView tv_life_time = helper.getView(R.id.tv_life_time);
        TextView tv_search_location = helper.getView(R.id.tv_search_location);
        TextView tv_life_content = helper.getView(R.id.tv_life_content);

        FontUtils.setContentTextStyle(tv_life_content, textStyle);

        RecyclerView rv_life_pics = helper.getView(R.id.rv_life_pics);
        TextView tv_life_category = helper.getView(R.id.tv_life_category);
        TextView tv_life_category_desc = helper.getView(R.id.tv_life_category_desc);
        TextView tv_life_price = helper.getView(R.id.tv_life_price);

        FontUtils.setLabelTextStyle(tv_life_price, textStyle);

        TextView tv_life_praise = helper.getView(R.id.tv_life_praise);
        TextView tv_life_message = helper.getView(R.id.tv_life_message);

        LinearLayout ll_item_search_top = helper.getView(R.id.ll_item_search_top);
        TextView tv_top_user_desc = helper.getView(R.id.tv_top_user_desc);

        FontUtils.setNameTextStyle(tv_top_user_desc, textStyle);

        RelativeLayout rl_top_user_info = helper.getView(R.id.rl_top_user_info);

        TextView tv_life_top_desc = helper.getView(R.id.tv_life_top_desc);

        FontUtils.setLabelTextStyle(tv_life_top_desc, textStyle);


        // All optional views start hidden, because a recycled row may still show views turned on
        // for an item from a different channel.
        ll_item_search_top.setVisibility(View.GONE);
        tv_top_user_desc.setVisibility(View.GONE);
        rl_top_user_info.setVisibility(View.GONE);
        tv_life_top_desc.setVisibility(View.GONE);

        tv_life_price.setVisibility(View.GONE);
        tv_life_praise.setVisibility(View.GONE);
        tv_life_message.setVisibility(View.GONE);
        tv_life_category_desc.setVisibility(View.GONE);

        AuthHeaderView viewAuthHeader = helper.getView(R.id.view_auth_header);
        viewAuthHeader.setHeaderPic(item.getGravatar());
        viewAuthHeader.setHeaderAhthPic(mapItemType(item.getAnnouncerType(), item.getIsCertification()));
        helper.addOnClickListener(R.id.view_auth_header);


        tv_life_name.setText(item.getNickName());
        tv_life_time.setText(DateUtils.getRelativeTime(item.getReleaseTime()));
        // The release area is preferred; the address is used only when the area is empty.
        tv_search_location.setText(TextUtils.isEmpty(item.getReleaseArea()) ? item.getAddress() : item.getReleaseArea());

        tv_life_content.setText(SearchTextUtils.highlightMatches(ContextCompat.getColor(mContext, R.color.search_tips_keyword_red), item.getTitle(), keyword));

        // Announcer type 2 hides the location, and mapItemType turns that same type into badge
        // value 4.
        if (item.getAnnouncerType() == 2) {
            tv_search_location.setVisibility(View.GONE);
        } else {
            tv_search_location.setVisibility(View.VISIBLE);
        }
        if (item.getChannelId() == 1) {// 二手
            ll_item_search_top.setVisibility(View.VISIBLE);
            rl_top_user_info.setVisibility(View.VISIBLE);
            tv_life_category.setText(mContext.getString(R.string.second_hand));
            tv_life_praise.setVisibility(View.VISIBLE);
            tv_life_praise.setText(mContext.getString(R.string.life_search_like, "" + item.getLikesCount()));
            tv_life_message.setVisibility(View.VISIBLE);
            tv_life_message.setText(mContext.getString(R.string.life_search_message, "" + item.getLeaveMessageCount()));
            tv_life_category_desc.setText(item.getTag());
            tv_life_category_desc.setVisibility(View.VISIBLE);
            // A negative price shows the negotiable text; a price whose string form is exactly "0"
            // or "0.0" keeps the label hidden; other values are shown formatted.
            if (item.getPrice().compareTo(new BigDecimal(0)) < 0) {
                tv_life_price.setText(R.string.release_estate_price_negotiate);
                tv_life_price.setVisibility(View.VISIBLE);
            } else if (!item.getPrice().toString().equals("0") && !item.getPrice().toString().equals("0.0")) {
                tv_life_price.setText("$" + SearchTextUtils.formatDecimal(item.getPrice()));
                tv_life_price.setVisibility(View.VISIBLE);
            } else {
                tv_life_price.setVisibility(View.GONE);
            }

        } else if (item.getChannelId() == 2) {// 优惠打折
            ll_item_search_top.setVisibility(View.VISIBLE);
            rl_top_user_info.setVisibility(View.VISIBLE);
            tv_life_category.setText(mContext.getString(R.string.discount_sale));
            tv_life_category_desc.setText(item.getTag());
            tv_life_category_desc.setVisibility(View.VISIBLE);

        } else if (item.getChannelId() == 3) {// 招聘
            ll_item_search_top.setVisibility(View.VISIBLE);
            tv_life_top_desc.setVisibility(View.VISIBLE);
            tv_life_top_desc.setText(item.getTag());
            rl_top_user_info.setVisibility(View.VISIBLE);
            if (item.getAttribute() == 1) {// 求工作
                tv_life_category.setText(R.string.release_type_wanted);
            } else {// 招聘
                tv_life_category.setText(R.string.release_type_recruit);
            }

        } else if (item.getChannelId() == 4) {// 卖家
            // Channel 4 only sets the category text; its price, counters and top bar stay hidden
            // from the reset above.
            tv_life_category.setText(mContext.getString(R.string.seller));
        }
        // Hidden first, and shown again at the end only when the item has thumbnails.
        rv_life_pics.setVisibility(View.GONE);
        if (item.getThumbs() != null && !item.getThumbs().isEmpty()) {

            int itemCount;//每排item数量
            itemCount = item.getThumbs().size() > 0 && item.getThumbs().size() < 3 ? item.getThumbs().size() : 3;

            int itemRow;//总行数
            ViewGroup.LayoutParams lP = rv_life_pics.getLayoutParams();
            // Three or fewer thumbnails make one row; otherwise the count is rounded up, for
            // example 7 thumbnails in 3 columns give 7 / 3 + 1 = 3 rows, and 6 give 2.
            itemRow = item.getThumbs().size() <= 3 ? 1 : item.getThumbs().size() % itemCount == 0 ? (item.getThumbs().size() / itemCount) : (item.getThumbs().size() / itemCount + 1);
            if (item.getThumbs().size() == 1) {
                lP.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lP.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // Example: on a 1080px screen at density 3 each row is 360 - 30 = 330px, so 3 rows
                // give a grid height of 990px.
                lP.height = itemRow * (AppUtils.getDisplayWidth() / 3 - AppUtils.dpToPx(10));
                lP.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            rv_life_pics.setLayoutManager(new GridLayoutManager(mContext, itemCount));
            // The column count becomes the image mode: 1 and 2 pick their own cell sizes, and 3
            // picks the three-column size.
            BaseQuickAdapter<String, BaseViewHolder> lifeImageAdapter = new LifeImageAdapter(mContext, itemCount);
            rv_life_pics.setAdapter(lifeImageAdapter);

            rv_life_pics.setLayoutParams(lP);
            lifeImageAdapter.setNewData(item.getThumbs());
            rv_life_pics.setOnTouchListener(new LifePicTouchListener(this, helper));

            rv_life_pics.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 绑定卖家item
     */
    private void bindSellerItem(BaseViewHolder helper, SearchLifeResult.DataListBean item) {
        ImageView iv_seller_header = helper.getView(R.id.iv_seller_header);
        // The seller binder loads the cover photo, highlights the keyword in the store name, sets
        // the rating and sets the collect button from the collected state.
        ImageLoader.loadByNetworkMode(mContext, item.getCoverPhoto(), iv_seller_header);

        TextView tv_seller_name = helper.getView(R.id.tv_seller_name);

        FontUtils.setNameTextStyle(tv_seller_name, textStyle);

        tv_seller_name.setText(SearchTextUtils.highlightMatches(ContextCompat.getColor(mContext, R.color.search_tips_keyword_red), item.getStoreName(), keyword));

        ((TextView) helper.getView(R.id.tv_seller_area)).setText(item.getReleaseArea());

        SimpleRatingBar seller_rating_star_score = helper.getView(R.id.rating_star_score);
        seller_rating_star_score.setRating((float) item.getRatingStars());

        TextView seller_price  = helper.getView(R.id.tv_seller_price);
        // A price of "0" or "0.0" clears the text; other values are shown as plain BigDecimal text
        // without formatDecimal.
        if (!item.getPrice().toString().equals("0") && !item.getPrice().toString().equals("0.0")) {
            seller_price.setText("$" + item.getPrice() + AppUtils.getString(R.string.seller_price));
        } else {
            seller_price.setText("");
        }

        ((TextView) helper.getView(R.id.tv_seller_tag)).setText(item.getTag());
        ((TextView) helper.getView(R.id.tv_seller_address)).setText(AppUtils.getString(R.string.address) + item.getAddress());

        TextView tv_seller_favorite = helper.getView(R.id.tv_seller_favorite);
        // The background, the label and the text colour all change together, so that a recycled
        // row shows the current collected state.
        if (item.isCollected()) {
            tv_seller_favorite.setBackgroundResource(R.drawable.shape_dark_orange_border_radius);
            tv_seller_favorite.setText(R.string.life_already_collect);
            tv_seller_favorite.setTextColor(mContext.getResources().getColor(R.color.common_text_orange));
        } else {
            tv_seller_favorite.setBackgroundResource(R.drawable.shape_dark_orange_radius);
            tv_seller_favorite.setText(R.string.life_collect);
            tv_seller_favorite.setTextColor(mContext.getResources().getColor(R.color.common_white));
        }

    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setKeyword(String keyword) {
        // Read by each highlight call, so rows bound before this call keep the old highlight until
        // they are bound again.
        this.keyword = keyword;
    }

    /**
     * 获取一组位置对应的ID
     *
     * @param positions 位置
     * @return id 列表
     */
    public String getIdsAt(List<Integer> positions) {
        // Positions at or past the end of the list are skipped, so positions [0, 2, 5] over three
        // items return the ids of items 0 and 2 joined as "a,b". Any exception, such as a negative
        // position or a null list, makes the whole call return an empty string.
        try {
            List<Object> ids = new ArrayList<>();
            for (Integer position : positions) {
                if (position < getData().size())
                    ids.add(mData.get(position).getId());
            }
            return TextUtils.join(",", ids);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The style is read by the FontUtils calls in each binder; notifyDataSetChanged rebinds
     * visible rows so the change shows at once.
     */
    public void setTextStyle(int style) {
        textStyle = style;
        notifyDataSetChanged();
    }

    // 发布者类型为 2 时使用 4，否则使用认证状态
    public int mapItemType(int announcerType, int certification) {
        // Used by the ad, house and general binders to choose the header badge.
        return announcerType == 2 ? 4 : certification;
    }


}
