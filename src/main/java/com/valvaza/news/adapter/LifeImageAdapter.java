/*
 * Binds a list of image URLs into picture cells whose size is fixed once in the constructor from
 * the image count, a video flag and the screen width. A single LayoutParams object is built there
 * and applied to every cell in convert. Each bind then picks an image-loading call from the Wi-Fi
 * state and a stored preference, and shows or hides the play icon and duration label.
 * UserLifeAdapter builds one of these for each picture grid, passing the photo list size as the
 * count.
 */
package com.valvaza.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

public class LifeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * Count given at construction. It chooses the cell size and the per-position margins in
     * convert, and it is not recomputed if the data later changes.
     */
    private int imageCount;
    /**
     * One shared instance is set on every item view, so all cells of this adapter have the same
     * width, height and 2dp margins.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private boolean showVideoIcon = false;
    private boolean placeholderEnabled;//是否设置占位图
    /**
     * Recomputed at the start of every convert, so a value from setNetworkImageMode only lasts
     * until the next bind.
     */
    private int networkImageMode = 3;
    /**
     * -1 means convert leaves the duration label's text alone.
     */
    private double duration = -1;

    /**
     * Variant that sizes a single video cell from an aspect ratio. Integer math truncates: with
     * ratio 16:9 and dp2px(177) = 531, width = 531 * 9 / 16 = 298.
     */
    public LifeImageAdapter(Context context, int count, boolean videoIcon, double duration, int ratioWidth, int ratioHeight) {
        super(R.layout.item_life_image);
        this.mContext = context;
        this.imageCount = count;
        this.showVideoIcon = videoIcon;
        this.duration = duration;
        int width = 0;
        int height = 0;
        if (count == 2) {
            // Example on a 1080 px screen where dp2px(16) is 48 and dp2px(30) is 90: width 540 -
            // 48 = 492, height 360 - 90 = 270.
            width = AppUtils.getScreenWidth() / 2 - AppUtils.dp2px(16);
            height = AppUtils.getScreenWidth() / 3 - AppUtils.dp2px(30);
        } else if (count == 1) {
            if (showVideoIcon) {
                if (ratioWidth > ratioHeight) {
                    height = AppUtils.dp2px(177);
                    width = height * ratioHeight / ratioWidth;
                } else {
                    // A ratio that is not wider than tall gets a fixed 180dp by 103dp box.
                    width = AppUtils.dp2px(180);
                    height = AppUtils.dp2px(103);
                }
            } else {
                // Single non-video image: half the screen plus 8dp wide, a third plus 15dp high.
                width = AppUtils.getScreenWidth()/2+AppUtils.dp2px(8);
                height = AppUtils.getScreenWidth()/3+AppUtils.dp2px(15);
            }
        } else {
            // Any count other than 1 or 2, including 0, falls here. Division is done in double and
            // then truncated, e.g. (1080 - 108) / 3.0 = 324.
            width = (int) ((AppUtils.getScreenWidth() - AppUtils.dp2px(36)) / 3.0);
            height = AppUtils.getScreenWidth() / 3 - AppUtils.dp2px(30);
        }
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(AppUtils.dp2px(2),
                AppUtils.dp2px(2),
                AppUtils.dp2px(2),
                AppUtils.dp2px(2));

    }

    public LifeImageAdapter(Context context, int count, boolean videoIcon, double duration) {
        super(R.layout.item_life_image);
        this.mContext = context;
        this.imageCount = count;
        this.showVideoIcon = videoIcon;
        this.duration = duration;
        int width = 0;
        int height = 0;
        if (count == 2) {
            width = AppUtils.getScreenWidth() / 2 - AppUtils.dp2px(16);
            height = AppUtils.getScreenWidth() / 3 - AppUtils.dp2px(30);
        } else if (count == 1) {
            if (showVideoIcon) {
                // Unlike the ratio constructor, a single video here spans the screen minus 30dp at
                // a fixed 200dp height.
                width = AppUtils.getScreenWidth()- AppUtils.dp2px(30);
                height = AppUtils.dp2px(200);
            } else {
                width = AppUtils.getScreenWidth()/2+AppUtils.dp2px(8);
                height = AppUtils.getScreenWidth()/3+AppUtils.dp2px(15);
            }

        } else {
            width = (int) ((AppUtils.getScreenWidth() - AppUtils.dp2px(36)) / 3.0);
            height = AppUtils.getScreenWidth() / 3 - AppUtils.dp2px(30);
        }
        layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.setMargins(AppUtils.dp2px(2),
                AppUtils.dp2px(2),
                AppUtils.dp2px(2),
                AppUtils.dp2px(2));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Off Wi-Fi the mode comes from the persisted "not_wifi_image_mode" value (default 3). On
        // Wi-Fi it is forced to 3.
        if (!NetworkUtils.isWifiConnected(mContext)) {
            networkImageMode = SharedPrefUtils.getNoClearInt(mContext,
                    "not_wifi_image_mode", 3);
        } else {
            networkImageMode = 3;
        }
        helper.itemView.setLayoutParams(layoutParams);
        ImageView iv_lift_pic = (ImageView) helper.getView(R.id.iv_lift_pic);
        ImageView iv_video_play_icon= (ImageView) helper.getView(R.id.iv_video_play_icon);
        TextView tv_duration= (TextView) helper.getView(R.id.tv_duration);
        // In a two-image row only the first picture gets a 5dp right gap. More than three images
        // get 1dp on all sides. Counts 1 and 3 keep the picture's layout margins as they are.
        if (imageCount==2 && helper.getAdapterPosition()==0){
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) iv_lift_pic.getLayoutParams();
            params.setMargins(0,0,AppUtils.dp2px(5),0);
            iv_lift_pic.setLayoutParams(params);
        } else if (imageCount>3){
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) iv_lift_pic.getLayoutParams();
            params.setMargins(AppUtils.dp2px(1),AppUtils.dp2px(1),AppUtils.dp2px(1),AppUtils.dp2px(1));
            iv_lift_pic.setLayoutParams(params);
        }

        // The video flag sets both views first. The duration block below may then override the
        // label's visibility.
        if (showVideoIcon) {
            iv_video_play_icon.setVisibility(View.VISIBLE);
            tv_duration.setVisibility(View.VISIBLE);
        } else {
            iv_video_play_icon.setVisibility(View.GONE);
            tv_duration.setVisibility(View.GONE);
        }

        // Durations under 1000 hide the label but still set its text. For example, 800 is hidden,
        // while 65000 is shown as formatted by DateUtils.formatDuration. The cast drops any
        // fractional part.
        if (duration != -1) {
            if (duration<1000) {
                tv_duration.setVisibility(View.GONE);
            } else {
                tv_duration.setVisibility(View.VISIBLE);
            }
            tv_duration.setText(DateUtils.formatDuration((long) duration));
        }

        // Mode 1 loads with a transform and the default placeholder, and modes 2 and 3 load with
        // the placeholder only. Any other mode starts no load, so the ImageView keeps whatever it
        // showed before.
        if (placeholderEnabled) {
            switch (networkImageMode) {
                case 1:
                    ImageLoader.loadWithPlaceholderTransform(mContext, item, iv_lift_pic, R.mipmap.ic_default);
                    break;
                case 2:
                case 3:
                    ImageLoader.loadWithPlaceholderId(mContext, item, iv_lift_pic, R.mipmap.ic_default);
                    break;
                default:
                    break;
            }
        } else {
            // Without placeholders the mode is ignored and a plain load is used.
            ImageLoader.loadSimple(mContext, item, iv_lift_pic);
        }


    }

    /**
     * Read only in convert, so it affects cells bound after the call.
     */
    public void setPlaceholderEnabled(boolean placeholderEnabled) {
        this.placeholderEnabled = placeholderEnabled;
    }

    /**
     * Also triggers notifyLoadMoreToLoading. The stored mode is replaced by convert's own Wi-Fi
     * check on the next bind.
     */
    public void setNetworkImageMode(int networkImageMode) {
        this.networkImageMode = networkImageMode;
        notifyLoadMoreToLoading();
    }
}
