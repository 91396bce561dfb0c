/*
 * Binds hot-event items in a RecyclerView and counts pages as data is added. Item margins depend
 * on the item's position, and the image height is derived from the screen width. appendEvents adds
 * one loaded page and advances the counter, which getPage exposes.
 */
package com.valvaza.news.hotevent.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;

import java.util.ArrayList;

public class HotEventAdapter extends BaseQuickAdapter<HotEvent.DataListBean, BaseViewHolder> {
    /**
     * Starts at 1 and is only changed by appendEvents, which adds one per call.
     */
    private int page;

    public HotEventAdapter() {
        super(R.layout.item_hot_event, new ArrayList<HotEvent.DataListBean>());
        page = 1;
    }

    @Override
    protected void convert(BaseViewHolder helper, HotEvent.DataListBean item) {
        // The first item gets a 25dp top margin and the others get 12dp. The bottom-margin check
        // below gives the last item 25dp, so both ends of the list have wider spacing.
        if (helper.getAdapterPosition() == 0) {
            ((RecyclerView.LayoutParams) helper.getView(R.id.llParent).getLayoutParams()).topMargin = AppUtils.dpToPx(25);
        } else {
            ((RecyclerView.LayoutParams) helper.getView(R.id.llParent).getLayoutParams()).topMargin = AppUtils.dpToPx(12);
        }
        // mData.size() - 1 is the last index, so a list with one item gets 25dp at both top and
        // bottom.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            ((RecyclerView.LayoutParams) helper.getView(R.id.llParent).getLayoutParams()).bottomMargin = AppUtils.dpToPx(25);
        } else {
            ((RecyclerView.LayoutParams) helper.getView(R.id.llParent).getLayoutParams()).bottomMargin = AppUtils.dpToPx(12);
        }

        ImageView ivHotEventImg = helper.getView(R.id.iv_hot_event_img);
        // The height comes from the screen width minus 40dp. For example, a 1080px screen where
        // 40dp is 120px gives (1080 - 120) * 246 / 690 = 342 after integer division.
        ViewGroup.LayoutParams layoutParams = ivHotEventImg.getLayoutParams();
        // image keeps a 690:246 width-to-height ratio
        layoutParams.height = (AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(40)) * 246 / 690;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        ivHotEventImg.setLayoutParams(layoutParams);
        // The placeholder drawable shows while the picture loads, and the image is drawn with
        // rounded corners.
        ImageLoader.loadRoundedWithPlaceholder(mContext, item.getPic_url(), ivHotEventImg, R.drawable.ic_shape_rectangle_default);
    }

    /**
     * The counter is incremented before the data is added. After the first append, getPage returns
     * 2.
     */
    public void appendEvents(HotEvent hotEvent) {
        page = getPage() + 1;
        addData(hotEvent.getData_list());
    }

    public int getPage() {
        return page;
    }
}
