/*
 * Binds a list of image URLs into a grid, giving every cell one fixed size that the constructor
 * works out from the screen width and the layout mode. Each bound row reuses that single
 * LayoutParams object, then loads its image through ImageLoader for the current network mode. Mode
 * 1 and mode 2 have their own sizes, and any other value uses the three-column size.
 */
package com.valvaza.news.search.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;

public class LifeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    private RelativeLayout.LayoutParams itemLayoutParams;

    public LifeImageAdapter(Context context, int imageType) {
        super(R.layout.item_life_image);
        mContext = context;
        int itemWidth;
        int maxItemHeight;
        // Worked example for the else branch: a 1080px-wide screen at density 3 gives a width of
        // (1080 - 108) / 3 = 324px and a height of 360 - 42 = 318px.
        if (imageType == 1) {// 搜索 1 张
            itemWidth = AppUtils.getDisplayWidth() / 2 + AppUtils.dpToPx(8);
            maxItemHeight = AppUtils.getDisplayWidth() / 3 + AppUtils.dpToPx(15);
        } else if (imageType == 2) {// 搜索 2 张
            itemWidth = AppUtils.getDisplayWidth() / 2 - AppUtils.dpToPx(16);
            maxItemHeight = AppUtils.getDisplayWidth() / 2;
        } else {// 搜索 3 张及以上
            itemWidth = (AppUtils.getDisplayWidth() - AppUtils.dpToPx(36)) / 3;
            maxItemHeight = AppUtils.getDisplayWidth() / 3 - AppUtils.dpToPx(14);
        }

        // The cell size is fixed here and never recomputed, so a rotation or a change of screen
        // width needs a new adapter.
        itemLayoutParams = new RelativeLayout.LayoutParams(itemWidth, maxItemHeight);
        // 间距
        itemLayoutParams.setMargins(AppUtils.dpToPx(2), AppUtils.dpToPx(2), AppUtils.dpToPx(2), AppUtils.dpToPx(2));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Every item view shares this one params instance, so changing its size or margins changes
        // every cell in the grid.
        helper.itemView.setLayoutParams(itemLayoutParams);
        ImageView iv_pic = helper.getView(R.id.iv_lift_pic);
        ImageLoader.loadByNetworkMode(mContext, item, iv_pic);
    }

}
