/*
 * Binds a mixed list of history or favorite entries and picks a layout and a bind method by
 * numeric item type: second-hand, discount and job posts share one layout, while sellers, houses,
 * dynamic posts and help posts each have their own. convert first shows or hides a selection
 * checkbox, then hands the row to the matching bind method. In edit mode, selection is kept as a
 * list of adapter positions plus a selectState flag that can force every box checked or unchecked.
 * toggleSelection, selectAll, deselectAll and deleteSelected change these and refresh the whole
 * list. A font size level, read once at construction, scales the main text in several layouts.
 */
package com.valvaza.news.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.BaseLifeHistoryFavoriteBean;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctmine.widget.SmoothCheckBox;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.FontUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.search.util.SearchTextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LifeHistoryFavoriteAdapter extends BaseMultiItemQuickAdapter<BaseLifeHistoryFavoriteBean, BaseViewHolder> {
    private Context mContext;
    private int fontSize;

    public LifeHistoryFavoriteAdapter(Context context) {
        super(new ArrayList<>());
        this.mContext = context;
        // Level 1 is used when nothing is stored, and a stored 0 is read as 2, so the fontSize > 0
        // checks in the binders pass for any non-negative stored value.
        fontSize = SharedPrefUtils.getNoClearInt(mContext, "font_size", 1);
        if (fontSize == 0) fontSize = 2;

        // 1: 二手, 2: 折扣, 3: 招聘/求职
        addItemType(1, R.layout.item_life_history_favorite_result);
        addItemType(2, R.layout.item_life_history_favorite_result);
        addItemType(3, R.layout.item_life_history_favorite_result);
        // Types 4, 7 and 5 each get their own layout, and 100 and 101 both go to bindHelp. convert
        // dispatches on these same numbers, so a new type needs both a layout here and a branch
        // there.
        addItemType(4, R.layout.item_life_history_favorite_seller_result);
        addItemType(7, R.layout.item_life_history_favorite_result_house);
        addItemType(5, R.layout.item_life_history_favorite_dynamic);
        //求助模块数据信息
        addItemType(100, R.layout.item_life_history_favorite_help);
        addItemType(101, R.layout.item_life_history_favorite_help_text);
    }

    /**
     * Binds a dynamic post: header, name, relative time, an optional text block and a picture grid
     * whose column count and height come from the number of thumbnails. getThumbs() must not be
     * null here.
     */
    private void bindDynamic(BaseViewHolder helper, final BaseLifeHistoryFavoriteBean item) {
        AuthHeaderView headerImg = (AuthHeaderView) helper.getView(R.id.view_auth_header);
        if (item.getIsCertification() == 4) {
            //如果官方系統 使用本地圖片
            headerImg.setHeaderPic(item.getGravatar(), R.drawable.ic_system_msg_header);
        } else {
            headerImg.setHeaderPic(item.getGravatar());
        }
        headerImg.setHeaderAhthPic(item.getIsCertification());
        headerImg.setOnClickListener(new VideoHeaderClickListener(this, item));
        TextView name = (TextView) helper.getView(R.id.tv_name);
        name.setText(item.getNickName());
        TextView date = (TextView) helper.getView(R.id.tv_time);
        date.setText(DateUtils.getRelativeTime(item.getReleaseTime()));

        final RelativeLayout rlContent = (RelativeLayout) helper.getView(R.id.rlContent);
        final TextView tvContent = (TextView) helper.getView(R.id.tv_content);
        if (fontSize > 0) FontUtils.setContentTextSize(tvContent, fontSize);
        // An empty title hides the whole text block. The other branch has to set it back to
        // VISIBLE, because recycled rows keep the visibility from their last bind.
        if (TextUtils.isEmpty(item.getTitle())) {
            rlContent.setVisibility(View.GONE);
        } else {
            rlContent.setVisibility(View.VISIBLE);
            tvContent.setText(item.getTitle());
        }

        RecyclerView pictures = (RecyclerView) helper.getView(R.id.rv_life_pics);
        // One or two thumbnails give that many columns, while zero or three and more give three.
        // For example, 2 thumbnails give 2 columns and 5 give 3.
        int picsPerLine = (item.getThumbs().size() > 0 && item.getThumbs().size() < 3) ? item.getThumbs().size() : 3;
        pictures.setLayoutManager(new GridLayoutManager(mContext, picsPerLine));
        // The inner adapter gets the thumbnail count, whether the post is a video, and the video
        // duration and size; its data is set only at the end of this method.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new LifeImageAdapter(mContext, item.getThumbs().size(),
                item.getDynamicsType() == BaseLifeHistoryFavoriteBean.DYNAMIC_TYPE_VIDEO, item.getVideo_duration(), item.getHeight(), item.getWidth());
        pictures.setAdapter(adapter);
        pictures.setNestedScrollingEnabled(false);

        ViewGroup.LayoutParams lp = pictures.getLayoutParams();
        int line = 0;
        // Row count: 0 thumbnails give 0 rows, and 1 to 3 give 1 row (width wraps for one picture,
        // otherwise match_parent). More than 3 give the ceiling of size / 3, e.g. 5 thumbnails
        // give 5 / 3 + 1 = 2 rows and 6 give 2.
        if (item.getThumbs().size() == 0 || item.getThumbs().size() > 3) {
            if (item.getThumbs().size() == 0 || item.getThumbs().size() <= 3) {
                line = 0;
            } else if (item.getThumbs().size() % picsPerLine == 0) {
                line = item.getThumbs().size() / picsPerLine;
            } else {
                line = item.getThumbs().size() / picsPerLine + 1;
            }
        } else {
            if (item.getThumbs().size() == 1) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            line = 1;
        }
        // A single picture sizes itself. Otherwise each row is a third of the screen width minus
        // 10dp: with a 1080px screen and 10dp = 30px, 2 rows give 2 * (360 - 30) = 660px, and 0
        // rows collapse the grid to height 0.
        if (item.getThumbs().size() == 1) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            lp.height = line * (AppUtils.getDisplayWidth() / 3 - AppUtils.dpToPx(10));
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        pictures.setLayoutParams(lp);
        pictures.setOnTouchListener(new VideoTouchListener(this, helper));
        adapter.setNewData(item.getThumbs());
    }

    /**
     * Binds a help post for both help view types and shows only the first thumbnail. The image
     * view is null-checked so the same method works with a layout that lacks it. With no
     * thumbnails the image is left as it is. getThumbs() must not be null.
     */
    private void bindHelp(BaseViewHolder helper, final BaseLifeHistoryFavoriteBean item) {
        AuthHeaderView headerImg = (AuthHeaderView) helper.getView(R.id.view_auth_header);
        if (item.getIsCertification() == 4) {
            //如果官方系統 使用本地圖片
            headerImg.setHeaderPic(item.getGravatar(), R.drawable.ic_system_msg_header);
        } else {
            headerImg.setHeaderPic(item.getGravatar());
        }
        headerImg.setHeaderAhthPic(item.getIsCertification());
        headerImg.setOnClickListener(new HelpHeaderClickListener(this, item));
        ((TextView) helper.getView(R.id.tv_area)).setText(item.getReleaseArea());
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getNickName());
        ((TextView) helper.getView(R.id.tv_time)).setText(DateUtils.getRelativeTime(item.getReleaseTime()));
        if (item.getThumbs().size() > 0) {
            ImageView img = helper.getView(R.id.iv_pic_help);
            if (img != null) {
                ImageLoader.loadSimple(mContext, item.getThumbs().get(0), img);
            }
        }

        ((TextView) helper.getView(R.id.tv_help_category)).setText(item.getTag());

        ((TextView) helper.getView(R.id.tv_help_content)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.tv_help_comment_count)).setText(item.getLeaveMessageCount() + "");
    }

    /**
     * Binds a house listing: header with a badge from resolveItemType, sale method, first picture,
     * title, floor area, address, price and price per square metre.
     */
    private void bindHouse(BaseViewHolder holder, final BaseLifeHistoryFavoriteBean item) {
        AuthHeaderView headerImg = (AuthHeaderView) holder.getView(R.id.view_auth_header);
        headerImg.setHeaderPic(item.getGravatar());
        headerImg.setHeaderAhthPic(resolveItemType(item.getAnnouncerType(), item.getIsCertification()));
        headerImg.setOnClickListener(new HouseHeaderClickListener(this, item));

        TextView userName = (TextView) holder.getView(R.id.tv_life_name);
        userName.setText(item.getNickName());
        TextView houseTime = holder.getView(R.id.tv_life_house_time);
        houseTime.setText(DateUtils.getRelativeTime(item.getReleaseTime()));
        TextView houseCategory = holder.getView(R.id.tv_life_category);
        houseCategory.setText(item.getSaleMethod());
        ImageView housePic = (ImageView) holder.getView(R.id.iv_house_pic);
        // A missing or empty picture list clears the image, so a recycled row does not keep the
        // previous listing's picture.
        if (item.getThumbs() != null && !item.getThumbs().isEmpty()) {
            ImageLoader.loadByNetworkMode(mContext, item.getThumbs().get(0), housePic);
        } else {
            housePic.setImageDrawable(null);
        }
        TextView houseContent = (TextView) holder.getView(R.id.tv_life_content);
        FontUtils.setHouseContentTextSize(houseContent, fontSize);
        houseContent.setText(item.getTitle());
        TextView houseSize = (TextView) holder.getView(R.id.tv_life_house_area);
        // A floor area of -1 shows the no-information text; any other value is followed by m².
        if (item.getFloorage() == -1)
            houseSize.setText(R.string.no_information);
        else
            houseSize.setText(item.getFloorage() + "m\u00B2");

        TextView houseAddress = (TextView) holder.getView(R.id.tv_life_house_address_detail);
        houseAddress.setText(item.getEstateArea() + " " + item.getEstateAddress());
        TextView housePrice = (TextView) holder.getView(R.id.tv_life_price);

        // A negative price shows the negotiable text. Otherwise the formatted price is shown, with
        // the rental unit appended only when the sale method equals the lease label.
        if (item.getPrice().compareTo(new BigDecimal(0)) < 0) {
            housePrice.setText(R.string.release_estate_price_negotiate);
        } else {
            if (item.getSaleMethod().equals(AppUtils.getString(R.string.release_estate_lease)))
                housePrice.setText("$" + SearchTextUtils.formatDecimal(item.getPrice()) + AppUtils.getString(R.string.release_estate_price_unit));
            else
                housePrice.setText("$" + SearchTextUtils.formatDecimal(item.getPrice()));
        }

        TextView housePerSize = (TextView) holder.getView(R.id.tv_life_house_area_price);
            // The per-area price line is hidden for the two sale methods compared here and for a
            // negative price, and shown in every other case.
            if (item.getSaleMethod().equals(AppUtils.getString(R.string.release_state_lease)) || item.getSaleMethod().equals(AppUtils.getString(R.string.release_state_trans))) {
                housePerSize.setVisibility(View.GONE);
            }else {
                if (item.getPrice().compareTo(new BigDecimal(0)) < 0) {
                    housePerSize.setVisibility(View.GONE);
                } else {
                    housePerSize.setVisibility(View.VISIBLE);
                }  
            }

        // The per-area price is filled only when price and area are both positive. A non-empty
        // average price on the item is used as is. Otherwise price / area is rounded with mode 0
        // (ROUND_UP) at the price's scale, e.g. 1000000 / 75 = 13333.33, shown as 13334.
        if (item.getPrice().compareTo(new BigDecimal(0)) > 0 && item.getFloorage() > 0) {
            if (TextUtils.isEmpty(item.getAveragePrice())) {
                housePerSize.setText("$" + item.getPrice().divide(new BigDecimal(item.getFloorage()), 0) + "/m\u00B2");
            } else {
                housePerSize.setText("$" + item.getAveragePrice() + "/m\u00B2");
            }
        } else {
            housePerSize.setText("");
        }
    }

    /**
     * Binds second-hand (1), discount (2) and job (3) posts, which share one layout. Shared views
     * are reset first and then switched on per type, so nothing from a previous bind of the holder
     * survives.
     */
    private void bindResult(BaseViewHolder holder, final BaseLifeHistoryFavoriteBean item) {
        AuthHeaderView headerImg = (AuthHeaderView) holder.getView(R.id.view_auth_header);
        // resolveItemType maps announcer type 2 to 4, so those announcers get the local system
        // header as well as the matching badge.
        if (resolveItemType(item.getAnnouncerType(), item.getIsCertification()) == 4) {
            //如果官方系統 使用本地圖片
            headerImg.setHeaderPic(item.getGravatar(), R.drawable.ic_system_msg_header);
        } else {
            headerImg.setHeaderPic(item.getGravatar());
        }
        headerImg.setHeaderAhthPic(resolveItemType(item.getAnnouncerType(), item.getIsCertification()));
        headerImg.setOnClickListener(new ResultHeaderClickListener(this, item));

        ((TextView) holder.getView(R.id.tv_life_name)).setText(item.getNickName());
        ((TextView) holder.getView(R.id.tv_life_time)).setText(DateUtils.getRelativeTime(item.getReleaseTime()));
        TextView tvLocation = holder.getView(R.id.tv_life_location);
        // Falls back to the address when the release area is empty; announcer type 2 hides the
        // location entirely.
        tvLocation.setText(TextUtils.isEmpty(item.getReleaseArea()) ? item.getAddress() : item.getReleaseArea());

        if (item.getAnnouncerType() == 2)
            tvLocation.setVisibility(View.GONE);
        else
            tvLocation.setVisibility(View.VISIBLE);

        TextView tvContent = holder.getView(R.id.tv_life_content);
        tvContent.setText(item.getTitle());
        if (fontSize > 0)
            FontUtils.setContentTextSize(tvContent, fontSize);
        RecyclerView images = (RecyclerView) holder.getView(R.id.rv_life_pics);
        // The grid is hidden up front and made visible only after a non-empty picture list has
        // been bound, so rows without pictures show no grid.
        images.setVisibility(View.GONE);
        if (item.getThumbs() != null) {
            if (!item.getThumbs().isEmpty()) {
                int picsPerLine = (item.getThumbs().size() > 0 && item.getThumbs().size() < 3) ? item.getThumbs().size() : 3;
                ViewGroup.LayoutParams lp = images.getLayoutParams();
                int line = 0;
                // Up to 3 pictures use 1 row, and more use the ceiling of size / 3, e.g. 4 give 2
                // rows and 7 give 3. Columns follow the same rule as in bindDynamic.
                if (item.getThumbs().size() <= 3) {
                    line = 1;
                } else {
                    if (item.getThumbs().size() % picsPerLine == 0) {
                        line = item.getThumbs().size() / picsPerLine;
                    } else {
                        line = item.getThumbs().size() / picsPerLine + 1;
                    }
                }
                // One picture wraps both sides. More pictures use a fixed height of rows times a
                // third of the screen width less 10dp.
                if (item.getThumbs().size() == 1) {
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    lp.height = line * (AppUtils.getDisplayWidth() / 3 - AppUtils.dpToPx(10));
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                GridLayoutManager manager = new GridLayoutManager(mContext, picsPerLine);
                images.setLayoutManager(manager);

                BaseQuickAdapter<String, BaseViewHolder> adapter = new SmallThumbAdapter(mContext, picsPerLine);
                images.setAdapter(adapter);
                images.setLayoutParams(lp);
                adapter.setNewData(item.getThumbs());
                images.setOnTouchListener(new ResultTouchListener(this, holder));
                images.setVisibility(View.VISIBLE);

            }
        }

        TextView tvPrice = holder.getView(R.id.tv_life_price);
        // Price shows only for view type 1, and only when the price's string form is not exactly
        // "0" or "0.0". A zero written with another scale, such as 0.00, stays visible.
        if (holder.getItemViewType() == 1) {
            if (item.getPrice().toString().equals("0") || item.getPrice().toString().equals("0.0")) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
            }
        } else {
            tvPrice.setVisibility(View.GONE);
        }

        TextView tvMiscis = holder.getView(R.id.tv_life_top_desc);
        // Type-specific views start hidden and are switched on by the branches below.
        tvMiscis.setVisibility(View.GONE);

        TextView tvLifeCategory = holder.getView(R.id.tv_life_category);
        TextView tvLifeCategoryDesc = holder.getView(R.id.tv_life_category_desc);
        tvLifeCategoryDesc.setVisibility(View.GONE);
        TextView tvPraise = holder.getView(R.id.tv_life_praise);
        tvPraise.setVisibility(View.GONE);
        TextView tvMessage = holder.getView(R.id.tv_life_message);
        tvMessage.setVisibility(View.GONE);
        // Job posts show the tag on top and are labelled wanted when the attribute is 1, recruit
        // otherwise. Discount posts show the tag beside the category. Second-hand posts fill the
        // like text but keep it hidden, show the message count, and show a negative price as
        // negotiable.
        if (item.getItemType() == 3) {
            tvMiscis.setVisibility(View.VISIBLE);
            tvMiscis.setText(item.getTag());
            if (item.getAttribute() == 1)
                tvLifeCategory.setText(R.string.release_type_wanted);
            else
                tvLifeCategory.setText(R.string.release_type_recruit);
        } else if (item.getItemType() == 2) {
            tvLifeCategory.setText(mContext.getString(R.string.discount_sale));
            tvLifeCategoryDesc.setVisibility(View.VISIBLE);
            tvLifeCategoryDesc.setText(item.getTag());
        } else if (item.getItemType() == 1) {
            tvLifeCategory.setText(mContext.getString(R.string.second_hand));
            tvPraise.setText(mContext.getString(R.string.life_search_like, item.getLikesCount() + ""));
            tvPraise.setVisibility(View.GONE);
            tvMessage.setText(mContext.getString(R.string.life_search_message, item.getLeaveMessageCount() + ""));
            tvMessage.setVisibility(View.VISIBLE);
            tvLifeCategoryDesc.setText(item.getTag());
            if (item.getPrice().compareTo(new BigDecimal(0)) < 0) {
                tvPrice.setText(R.string.release_estate_price_negotiate);
            } else {
                tvPrice.setText("$ " + SearchTextUtils.formatDecimal(item.getPrice()));
            }
            tvLifeCategoryDesc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a seller: a plain header image, the name sized by fontSize, area, star rating, price,
     * tag, and the address after the address label.
     */
    private void bindSeller(BaseViewHolder help, final BaseLifeHistoryFavoriteBean item) {
        ImageView head = (ImageView) help.getView(R.id.iv_seller_header);
        ImageLoader.loadByNetworkMode(mContext, item.getGravatar(), head);
        TextView sellerName = (TextView) help.getView(R.id.tv_seller_name);
        FontUtils.setSellerNameTextSize(sellerName, fontSize);
        sellerName.setText(item.getStoreName());
        TextView sellerOpen = (TextView) help.getView(R.id.tv_seller_area);
        sellerOpen.setText(item.getReleaseArea());
        SimpleRatingBar startBar = (SimpleRatingBar) help.getView(R.id.rating_star_score);
        float star = (float) item.getRatingStars();
        startBar.setRating(star);
        TextView sellerPrice = help.getView(R.id.tv_seller_price);
        // Same string-based zero test as in bindResult: "0" or "0.0" leaves the price empty. Any
        // other value is shown unformatted with the seller price suffix.
        if (item.getPrice().toString().equals("0") || item.getPrice().toString().equals("0.0")) {
            sellerPrice.setText("");
        } else {
            sellerPrice.setText("$" + item.getPrice() + AppUtils.getString(R.string.seller_price));
        }
        TextView sellerType = (TextView) help.getView(R.id.tv_seller_tag);
        sellerType.setText(item.getTag());
        TextView sellerAddress = (TextView) help.getView(R.id.tv_seller_address);
        sellerAddress.setText(AppUtils.getString(R.string.address) + item.getAddress());
    }

    /**
     * Sets up the selection checkbox first, then picks the bind method by view type; a view type
     * with no branch gets only the checkbox handling.
     */
    @Override
    protected void convert(BaseViewHolder helper, final BaseLifeHistoryFavoriteBean item) {
        if (editMode) {

            helper.getView(R.id.checkBox).setVisibility(View.VISIBLE);
            // Registers the checkbox as a child click target, so taps on it are reported through
            // the adapter's item child click callback.
            helper.addOnClickListener(R.id.checkBox);
            SmoothCheckBox selectedCheckBox = (SmoothCheckBox) helper.getView(R.id.checkBox);
            // State 0 checks a box only when its adapter position is in selectedPositions. States
            // 1 and 2 force every box on or off whatever the list holds.
            if (selectState == 0) {
                if (selectedPositions.contains(helper.getAdapterPosition())) {
                    selectedCheckBox.setChecked(true);
                } else {
                    selectedCheckBox.setChecked(false);
                }
            } else if ((selectState == 1)) {
                selectedCheckBox.setChecked(true);
            } else if ((selectState == 2)) {
                selectedCheckBox.setChecked(false);
            }
        } else {
            helper.getView(R.id.checkBox).setVisibility(View.GONE);
        }

        if (helper.getItemViewType() == 5)
            bindDynamic(helper, item);
        else if (helper.getItemViewType() == 7)
            bindHouse(helper, item);
        else if (helper.getItemViewType() == 4)
            bindSeller(helper, item);
        else if (helper.getItemViewType() == 1
                || helper.getItemViewType() == 2 || helper.getItemViewType() == 3)
            bindResult(helper, item);
        else if (helper.getItemViewType() == 101
                || helper.getItemViewType() == 100)
            bindHelp(helper, item);
    }

    // 是否处于编辑状态
    private boolean editMode;
    // 已选择的项目位置
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    // 0: 按已选位置显示, 1: 全选, 2: 全不选
    private int selectState = 0;
    // 选择限制数量
    private int selectionLimit = 1;
    // 获取是否处于编辑状态
    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Fills selectedPositions with every index of the current data, e.g. 3 items give [0, 1, 2],
     * so getSelectedDeleteIds and deleteSelected act on all rows. State 1 draws every box checked.
     */
    public void selectAll() {
        selectState = 1;
        // 全选适配器中的所有项
        selectedPositions.clear();
        for (int i = 0; i < mData.size(); i++) {
            selectedPositions.add(i);
        }
        notifyDataSetChanged();
    }

    /**
     * Maps each selected position to its item's delete id, in the order the positions were added;
     * every position must still be inside the current data.
     */
    public List<String> getSelectedDeleteIds(){
        List<String> rid = new ArrayList<>();
        for (int i : selectedPositions)
            rid.add(mData.get(i).getDeleteId());
        return  rid;
    }

    // 设置编辑状态
    public void setEditMode(boolean editMode) {
        // Replaces the list rather than clearing it, so a list obtained earlier from
        // getSelectedPositions keeps its old entries. selectState goes back to 0.
        this.editMode = editMode;
        selectState = 0;
        selectedPositions = new ArrayList<>(); // 清空已选择的项目
        // A full refresh, so every row shows or hides its checkbox and redraws its check state.
        notifyDataSetChanged();
    }

    // 获取选择限制数量
    public int getSelectionLimit() {
        return selectionLimit;
    }

    // 切换选择项目
    public boolean toggleSelection(Integer pos) {
        // pos is an Integer, so contains and remove match by value, not by index: toggling 5 in
        // [2, 5] leaves [2]. Resetting the state to 0 makes convert draw from the list again, so
        // after selectAll the toggled row alone turns unchecked. Returns true only when pos was
        // newly added.
        boolean select = false;
        selectState = 0;
        if (selectedPositions.contains(pos)) {
            // 如果已选择，则取消选择
            selectedPositions.remove(pos);
        } else {
            // 如果未选择，则选中
            selectedPositions.add(pos);
            select = true;
        }
        notifyDataSetChanged();
        return select;
    }

    public void deselectAll() {
        // State 2 draws every box unchecked, and emptying the list means nothing is returned as
        // selected or deleted.
        selectState = 2;
        // 取消选择适配器中的所有项
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public void setSelectionLimit(int limit) {
        selectionLimit = limit;
    }

    // 获取已选择的项目位置
    public ArrayList<Integer> getSelectedPositions() {
        // Returns the live list, not a copy. selectAll, deselectAll and deleteSelected clear this
        // same list in place.
        return selectedPositions;
    }

    // 删除所有选定的项目
    public void deleteSelected() {
        // pos is an int, so mData.remove drops by index: positions [4, 1] sort to [1, 4], then 4
        // and then 1 are removed. An exception, such as an out-of-range position, stops the
        // remaining removals, but the selection is still cleared and the list redrawn.
        try {
            // 按位置升序排列后倒序删除，避免删除后索引错位
            List<Integer> positions = new ArrayList<>(selectedPositions);
            Collections.sort(positions);
            for (int i = positions.size() - 1; i >= 0; i--) {
                int pos = positions.get(i);
                mData.remove(pos);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        selectedPositions.clear();
        notifyDataSetChanged();

    }

    // 获取选定项目的数量
    public int getSelectedCount() {
        return selectedPositions.size();
    }

    // 发布者类型为 2 时按类型 4 显示头像标识
    public int resolveItemType(int announcerType, int isCertification) {
        // For example, (2, 1) gives 4 and (1, 3) gives 3. bindHouse and bindResult pass the result
        // to the header badge.
        int itemT = isCertification;
        if (announcerType == 2) {
            itemT = 4;
        }
        return itemT;
    }

}
