package com.valvaza.news.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;

/**
 * Small square thumbnails, picsPerLine to a row of the screen's width.
 */
class SmallThumbAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final int size;

    SmallThumbAdapter(Context context, int picsPerLine) {
        super(R.layout.item_life_image);
        this.size = AppUtils.getScreenWidth() / picsPerLine - AppUtils.dp2px(10);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.itemView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        helper.getView(R.id.iv_video_play_icon).setVisibility(View.GONE);
        helper.getView(R.id.tv_duration).setVisibility(View.GONE);
        ImageLoader.loadSimple(mContext, item, (ImageView) helper.getView(R.id.iv_lift_pic));
    }
}
