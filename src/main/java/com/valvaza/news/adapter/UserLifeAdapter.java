/*
 * Shows a user's posts in several card layouts chosen by the item's view type, with convert
 * dispatching to one binder per type. Types 1 and 3 share bindLifeCard, which sets the avatar and
 * then binds a text-and-picture card or a house card. Every binder reads either the logged-in
 * member's name, avatar and certification from MemberInfo or the item's own fields, depending on
 * isMine. That same flag shows the delete button, whose clicks go to the adapter's child-click
 * listener through addOnClickListener. Type 1 cards build a fresh nested LifeImageAdapter grid on
 * each bind.
 */
package com.valvaza.news.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctmine.model.UserLifeEntity;
import com.valvaza.news.mctmine.widget.AuthHeaderView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.MemberInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UserLifeAdapter extends BaseMultiItemQuickAdapter<UserLifeEntity, BaseViewHolder> {
    /**
     * Must be set before binding. It affects name, avatar, certification badge and delete
     * visibility in every card type.
     */
    private boolean isMine=true;

    /**
     * The type numbers registered here must match the cases in convert.
     */
    public UserLifeAdapter(){
        super(new ArrayList<UserLifeEntity>());
        addItemType(2,R.layout.item_user_dynamic_comment);
        addItemType(1, R.layout.item_user_life);
        addItemType(3, R.layout.item_user_life_estate);
        addItemType(4, R.layout.item_life_dynamic_seller);
        addItemType(5, R.layout.item_life_dynamic_help);
        addItemType(6, R.layout.item_life_dynamic_help_text);
    }

    /**
     * Location shows the release area, falling back to the address when the area is empty. The
     * source type branches compare with equals on the returned string, so a null source type
     * throws a NullPointerException. A value other than "1", "2" or "3" leaves the price and job
     * views as a previous bind left them.
     */
    private void bindLifeItem(BaseViewHolder helper,UserLifeEntity item) {
        helper.getView(R.id.iv_delete).setVisibility(isMine?View.VISIBLE:View.GONE);
        helper.setText(R.id.iv_life_name, isMine?MemberInfo.getNickName():item.getNickName())
                .setText(R.id.iv_life_time, DateUtils.getRelativeTimeFromString(item.getReleaseTime()))
                .setText(R.id.iv_search_location,
                        TextUtils.isEmpty(item.getReleaseArea())?item.getAddress():item.getReleaseArea())
                .addOnClickListener(R.id.iv_delete)
                .setText(R.id.tv_life_category_desc,item.getTag())
                .setText(R.id.tv_life_message, AppUtils.getString(R.string.user_life_item_message)+item.getLeaveMessageCount());

        if (!TextUtils.isEmpty(item.getTitle())){
            helper.getView(R.id.iv_life_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.iv_life_content,item.getTitle());
        }else{
            helper.getView(R.id.iv_life_content).setVisibility(View.GONE);
        }

        // Certification level 4 hides the location line.
        if (item.getIsCertification()==4){
            helper.getView(R.id.iv_search_location).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.iv_search_location).setVisibility(View.VISIBLE);
        }

        // Shown by default. Only the source type "3" branch hides it again.
        helper.getView(R.id.tv_life_category_desc).setVisibility(View.VISIBLE);
        TextView tv_life_category= (TextView) helper.getView(R.id.tv_life_category);
        if (item.getSourceType().equals("1")){
            tv_life_category.setText(AppUtils.getString(R.string.second_hand));
            TextView tv_life_price= (TextView) helper.getView(R.id.iv_life_price);
            tv_life_price.setVisibility(View.VISIBLE);
            TextView tv_life_job_type= (TextView) helper.getView(R.id.tv_life_job_type);
            tv_life_job_type.setVisibility(View.GONE);

            // Prices are compared as literal strings. "-1" or "-1.0" shows the negotiable text,
            // and "0" or "0.0" hides the price. Anything else, e.g. "12.5", shows "$ 12.5", so
            // "0.00" would show as "$ 0.00".
            if (item.getPrice().equals("-1") || item.getPrice().equals("-1.0")){
                tv_life_price.setText(AppUtils.getString(R.string.release_estate_price_negotiate));
            }else if (item.getPrice().equals("0")||item.getPrice().equals("0.0")){
                tv_life_price.setVisibility(View.GONE);
            }else{
                tv_life_price.setText("$ " + item.getPrice());
                tv_life_price.setVisibility(View.VISIBLE);
            }
            helper.getView(R.id.tv_life_message).setVisibility(View.VISIBLE);

        }else if (item.getSourceType().equals("2")){
            // This branch hides price, job type and message count.
            tv_life_category.setText(AppUtils.getString(R.string.release_type_discount));
            TextView tv_life_price= (TextView) helper.getView(R.id.iv_life_price);
            tv_life_price.setVisibility(View.GONE);
            TextView tv_life_job_type= (TextView) helper.getView(R.id.tv_life_job_type);
            tv_life_job_type.setVisibility(View.GONE);
            helper.getView(R.id.tv_life_message).setVisibility(View.GONE);

        }else if (item.getSourceType().equals("3")){
            // Recruitment type 1 gets the wanted label and any other value gets the recruit label.
            // The tag moves into the job type view and the category description is hidden.
            if (item.getRecruitmentType() == 1) {
                tv_life_category.setText(AppUtils.getString(R.string.release_type_wanted));
            } else {
                tv_life_category.setText(AppUtils.getString(R.string.release_type_recruit));
            }
            TextView tv_life_price= (TextView) helper.getView(R.id.iv_life_price);
            tv_life_price.setVisibility(View.GONE);
            TextView tv_life_job_type= (TextView) helper.getView(R.id.tv_life_job_type);
            tv_life_job_type.setVisibility(View.VISIBLE);
            tv_life_job_type.setText(item.getTag());
            helper.getView(R.id.tv_life_message).setVisibility(View.GONE);
            helper.getView(R.id.tv_life_category_desc).setVisibility(View.GONE);
        }


    }

    /**
     * House card. The price gets the unit suffix only when the sale method equals the lease
     * string, and a negotiable price ("-1" or "-1.0") replaces the number with the negotiable
     * text.
     */
    private void bindHouseItem(BaseViewHolder helper,UserLifeEntity item) {
        helper.getView(R.id.iv_delete).setVisibility(isMine?View.VISIBLE:View.GONE);
        helper.setText(R.id.tv_life_name, isMine?MemberInfo.getNickName():item.getNickName())
                .setText(R.id.tv_life_house_address_detail, item.getEstateArea() + " " + item.getEstateAddress())
                .addOnClickListener(R.id.iv_delete)
                .setText(R.id.tv_life_category, item.getSaleMethod())
                .setText(R.id.tv_life_house_time, DateUtils.getRelativeTimeFromString(item.getReleaseTime()));

        if (item.getPrice().equals("-1") || item.getPrice().equals("-1.0")) {
            helper.setText(R.id.tv_life_price, AppUtils.getString(R.string.release_estate_price_negotiate));
        } else {
            if (item.getSaleMethod().equals(AppUtils.getString(R.string.release_estate_lease)))
            {
                helper.setText(R.id.tv_life_price,"$"+item.getPrice()+AppUtils.getString(R.string.release_estate_price_unit));
            }else{
                helper.setText(R.id.tv_life_price,"$"+item.getPrice());
            }
        }

        if (!TextUtils.isEmpty(item.getTitle())){
            helper.getView(R.id.tv_life_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_life_content,item.getTitle());
        }else{
            helper.getView(R.id.tv_life_content).setVisibility(View.GONE);
        }


        TextView tv_life_house_area= (TextView) helper.getView(R.id.tv_life_house_area);
        // DecimalFormat("0") rounds half-even, so "85.5" shows as "86m²" and "84.5" as "84m²". A
        // non-numeric floorage makes Double.valueOf throw NumberFormatException.
        if (item.getFloorage().equals("-1") || item.getFloorage().equals("-1.0")) {
            tv_life_house_area.setText(R.string.no_information);
        }else{
            tv_life_house_area.setText(new DecimalFormat("0").format(Double.valueOf(item.getFloorage()))+"m\u00b2");
        }
        TextView tv_life_house_area_price= (TextView) helper.getView(R.id.tv_life_house_area_price);

        // The per-area price is hidden for the two sale methods matched here and for negotiable
        // prices. Otherwise it is shown.
        if (item.getSaleMethod().equals(AppUtils.getString(R.string.release_state_lease)) || item.getSaleMethod().equals(AppUtils.getString(R.string.release_state_trans))) {
            tv_life_house_area_price.setVisibility(View.GONE);
        } else {
            if (item.getPrice().equals("-1") || item.getPrice().equals("-1.0")) {
                tv_life_house_area_price.setVisibility(View.GONE);
            } else {
                tv_life_house_area_price.setVisibility(View.VISIBLE);
            }
        }

        // Text is set only for a priced item with floorage above 0. A supplied average price wins.
        // Otherwise price / floorage is formatted with no decimals, e.g. 300000 / 120 gives
        // "$2500/m²".
        if (!item.getPrice().equals("-1") && !item.getPrice().equals("-1.0")) {
            if (Double.valueOf(item.getFloorage())>0){
                if (TextUtils.isEmpty(item.getAveragePrice())) {
                    String per=String.format("%.0f", Double.valueOf(item.getPrice()) / Double.valueOf(item.getFloorage()));
                    tv_life_house_area_price.setText("$" + per + "/m\u00b2");
                } else {
                    tv_life_house_area_price.setText("$" + item.getAveragePrice() + "/m\u00b2");
                }
            }

        }

        ImageView iv_house_pic= (ImageView) helper.getView(R.id.iv_house_pic);
        // Only the first photo is loaded. With no photos the image view keeps its earlier content.
        if (item.getPhotoList().size()>0){
            ImageLoader.loadRounded(mContext, item.getPhotoList().get(0),iv_house_pic);
        }

    }

    /**
     * Card for a forwarded news item with an optional comment. The comment title is rendered
     * through CommentDialogHelper.fromHtmlBreaks, and time comes from getReleaseTimel rather than
     * the string time used by the life and house cards.
     */
    private void bindDynamicItem(BaseViewHolder helper, UserLifeEntity item) {
        helper.setText(R.id.tv_name, isMine?MemberInfo.getNickName():item.getNickName())
                .addOnClickListener(R.id.iv_delete)
                .setText(R.id.tv_time, DateUtils.getRelativeTime(item.getReleaseTimel()))
                .setText(R.id.tv_news_content,item.getForwardTitle());
        if (!TextUtils.isEmpty(item.getTitle())){
            helper.getView(R.id.tv_content_comment).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content_comment, CommentDialogHelper.fromHtmlBreaks(item.getTitle()));

        }else{
            helper.getView(R.id.tv_content_comment).setVisibility(View.GONE);
        }
        helper.getView(R.id.iv_delete).setVisibility(isMine?View.VISIBLE:View.GONE);
        AuthHeaderView view= (AuthHeaderView) helper.getView(R.id.view_auth_header);
        view.setHeaderPic(isMine?MemberInfo.getGravatar():item.getGravatar());
        view.setHeaderAhthPic(isMine?MemberInfo.getIsCertification():item.getIsCertification());

        // The thumbnail field is split on ";" and only the first part is loaded. For example,
        // "a.jpg;b.jpg" loads "a.jpg", and a string with no ";" is used whole.
        if (item.getForwardThumb()!=null){
            String[] thumbs = item.getForwardThumb().split(";");
            ImageLoader.loadWithPlaceholderId(mContext, thumbs[0], (ImageView) helper.getView(R.id.iv_new_icon), R.mipmap.ic_default);
        }


    }

    /**
     * Seller card. The header photo is null-checked before its size is read, and the rating is
     * narrowed to float for the rating bar.
     */
    private void bindSellerItem(BaseViewHolder helper, UserLifeEntity item) {
        AuthHeaderView view= (AuthHeaderView) helper.getView(R.id.view_auth_header);
        view.setHeaderPic(isMine?MemberInfo.getGravatar():item.getGravatar());
        view.setHeaderAhthPic(isMine?MemberInfo.getIsCertification():item.getIsCertification());

        TextView tv_name= (TextView) helper.getView(R.id.tv_name);
        tv_name.setText(isMine?MemberInfo.getNickName():item.getNickName());

        TextView tv_time= (TextView) helper.getView(R.id.tv_time);
        tv_time.setText(DateUtils.getRelativeTime(item.getReleaseTimel()));

        ImageView iv_seller_header= (ImageView) helper.getView(R.id.iv_seller_header);
        List<String> seller_header_pic=item.getPhotoList();
        if (seller_header_pic!=null && item.getPhotoList().size()>0) {
            ImageLoader.loadRounded(mContext, item.getPhotoList().get(0),iv_seller_header);
        }

        TextView tv_seller_name= (TextView) helper.getView(R.id.tv_seller_name);
        tv_seller_name.setText(item.getStoreName());

        TextView tv_seller_area= (TextView) helper.getView(R.id.tv_seller_area);
        tv_seller_area.setText(item.getReleaseArea());

        SimpleRatingBar rating_star_score=helper.getView(R.id.rating_star_score);
        rating_star_score.setRating((float) item.getRatingStars());

        TextView tv_seller_price= (TextView) helper.getView(R.id.tv_seller_price);
        // An empty, "0" or "0.0" price shows blank. Otherwise the price is prefixed with "$" and
        // followed by the seller price suffix.
        if (TextUtils.isEmpty(item.getPrice()) || item.getPrice().equals("0") || item.getPrice().equals("0.0")){
            tv_seller_price.setText("");
        }else{
            tv_seller_price.setText("$"+item.getPrice()+AppUtils.getString(R.string.seller_price));
        }

        TextView tv_seller_tag= (TextView) helper.getView(R.id.tv_seller_tag);
        tv_seller_tag.setText(item.getTag());

        TextView tv_seller_address= (TextView) helper.getView(R.id.tv_seller_address);
        tv_seller_address.setText(AppUtils.getString(R.string.address)+item.getAddress());

        helper.addOnClickListener(R.id.iv_delete);
        helper.getView(R.id.iv_delete).setVisibility(isMine?View.VISIBLE:View.GONE);
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    /**
     * Serves both types 5 and 6. The null check on the picture view lets it run on a layout that
     * lacks that view.
     */
    public void bindHelpItem(BaseViewHolder helper, UserLifeEntity item) {
        AuthHeaderView view= (AuthHeaderView) helper.getView(R.id.view_auth_header);
        view.setHeaderPic(isMine?MemberInfo.getGravatar():item.getGravatar());
        view.setHeaderAhthPic(isMine?MemberInfo.getIsCertification():item.getIsCertification());

        TextView tv_name= (TextView) helper.getView(R.id.tv_name);
        tv_name.setText(isMine?MemberInfo.getNickName():item.getNickName());

        TextView tv_time= (TextView) helper.getView(R.id.tv_time);
        tv_time.setText(DateUtils.getRelativeTime(item.getReleaseTimel()));

        helper.setText(R.id.tv_release_area,item.getReleaseArea());

        if (item.getPhotoList().size()>0){
            ImageView iv_pic = helper.getView(R.id.iv_pic_help);
            if (iv_pic != null) {
                ImageLoader.loadSimple(mContext, item.getPhotoList().get(0), iv_pic);
            }
        }

        TextView tv_help_category= (TextView) helper.getView(R.id.tv_help_category);
        tv_help_category.setText(item.getTag());

        TextView tv_help_content= (TextView) helper.getView(R.id.tv_help_content);
        tv_help_content.setText(item.getTitle());

        TextView tv_help_comment_count= (TextView) helper.getView(R.id.tv_help_comment_count);
        // Concatenating with an empty string passes text, so a numeric count is never taken by
        // setText as a resource id.
        tv_help_comment_count.setText(""+item.getLeaveMessageCount());

        helper.addOnClickListener(R.id.iv_delete);
        helper.getView(R.id.iv_delete).setVisibility(isMine?View.VISIBLE:View.GONE);

    }

    @Override
    protected void convert(BaseViewHolder helper, UserLifeEntity item) {
        // View types without a case here are left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                bindLifeCard(helper, item,1);
                break;
            case 3:
                bindLifeCard(helper, item,3);
                break;
            case 2:
                bindDynamicItem(helper, item);
                break;
            case 4:
                bindSellerItem(helper, item);
                break;
            case 5:
            case 6:
                bindHelpItem(helper, item);
                break;
        }
    }

    /**
     * Sets the avatar shared by both card types, then delegates. Type 1 uses bindLifeItem plus a
     * picture grid, and any other value uses bindHouseItem.
     */
    private void bindLifeCard(BaseViewHolder helper, UserLifeEntity item,int type) {
        AuthHeaderView view = helper.getView(R.id.view_auth_header);
        view.setHeaderPic(isMine?MemberInfo.getGravatar():item.getGravatar());
        view.setHeaderAhthPic(isMine?MemberInfo.getIsCertification():item.getIsCertification());
        if (type == 1) {
            bindLifeItem(helper,item);
            RecyclerView rv_life_pics=helper.getView(R.id.rv_life_pics);
            // Columns equal the photo count for 1 or 2 photos and are 3 otherwise. For example, 2
            // photos give 2 columns, 5 give 3, and 0 gives 3 but the grid is hidden below.
            int spanCount = 3;
            if (item.getPhotoList().size()>0 && item.getPhotoList().size()<3){
                spanCount = item.getPhotoList().size();
            }
            rv_life_pics.setLayoutManager(new GridLayoutManager(mContext,spanCount));
            // A new adapter is created each bind because its cell size is fixed from the photo
            // count at construction. No video icon is shown, and -1 leaves the duration label
            // untouched.
            LifeImageAdapter adapter=new LifeImageAdapter(mContext,item.getPhotoList().size(),false,-1);
            rv_life_pics.setAdapter(adapter);
            rv_life_pics.setNestedScrollingEnabled(false);
            rv_life_pics.getLayoutParams();

            if (item.getPhotoList().size()==0) {
                rv_life_pics.setVisibility(View.GONE);
            } else {
                rv_life_pics.setVisibility(View.VISIBLE);
            }

            // Lets touches on the picture grid also reach the card's item view.
            rv_life_pics.setOnTouchListener(new PicTouchListener(this, helper));

            adapter.setNewData(item.getPhotoList());
        } else {
            bindHouseItem(helper,item);
        }

    }
}
