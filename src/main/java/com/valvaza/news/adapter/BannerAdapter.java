package com.valvaza.news.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.valvaza.news.mctmine.model.MinePageEntity;
import com.valvaza.news.mctutils.ImageLoader;

import java.util.List;

/**
 * Endless banner pager of the mine page: page i shows banner i % getRealCount(), so the pager can
 * keep scrolling in one direction.
 */
public class BannerAdapter extends PagerAdapter {

    private final List<MinePageEntity.BannerBean> banners;

    public BannerAdapter(List<MinePageEntity.BannerBean> banners) {
        this.banners = banners;
    }

    public int getRealCount() {
        return banners.size();
    }

    public MinePageEntity.BannerBean getBanner(int index) {
        return banners.get(index);
    }

    /**
     * Endless with two or more banners; a single banner does not scroll.
     */
    @Override
    public int getCount() {
        return banners.size() > 1 ? Integer.MAX_VALUE : banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.loadSimple(container.getContext(), banners.get(position % banners.size()).getThumb(), imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
