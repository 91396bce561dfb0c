/*
 * Binds related-news items to the item_gallery_related cell. Each cell shows the title text and
 * the first thumbnail, which ImageLoader loads in a way chosen by imageMode.
 */
package com.valvaza.news.gallery.ui;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctnews.detail.model.NewsRelatedBean;
import com.valvaza.news.mctutils.ImageLoader;

import java.util.List;

public class RelatedNewsAdapter extends BaseQuickAdapter<NewsRelatedBean, BaseViewHolder> {

    private int imageMode = 3;

    public RelatedNewsAdapter(@Nullable List<NewsRelatedBean> data) {
        super(R.layout.item_gallery_related, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsRelatedBean item) {
        helper.setText(R.id.textView, item.getTitle());

        // Mode 1 loads with a default image through loadWithDefault, and modes 2 and 3 use
        // loadSimple. Any other mode leaves the image view untouched. Both loading paths read
        // thumbs index 0, so each item needs at least one thumbnail.
        switch (imageMode) {
            case 1:
                ImageLoader.loadWithDefault(mContext, item.getThumbs().get(0),
                        (ImageView) helper.getView(R.id.imageView));
                break;

            case 2:
            case 3:
                ImageLoader.loadSimple(mContext, item.getThumbs().get(0),
                        (ImageView) helper.getView(R.id.imageView));
                break;
        }
    }

    public void setImageMode(int mode) {
        imageMode = mode;
        notifyDataSetChanged();
    }

    public long getNewsId(int position) {
        return mData.get(position).getNews_id();
    }
}
