/*
 * Receives the life banner response from an RxJava stream and starts loading the first entry's
 * thumbnail when that entry is usable; BannerBitmapCallback then shows the guide dialog.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctutils.ImageLoader;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 加载 Banner 首图
 */
class LifeBannerConsumer implements Consumer<BaseBean<List<LifeBannerEntity>>> {

    final MineFragment fragment;

    LifeBannerConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(BaseBean<List<LifeBannerEntity>> bean) {
        // The request goes out only when state is 1 and a non-null first entry exists. The
        // callback reads that first entry again.
        if (bean.getState() == 1 && bean.getResult() != null && !bean.getResult().isEmpty() && bean.getResult().get(0) != null) {
            ImageLoader.loadBitmap(fragment.activity, bean.getResult().get(0).getThumb(), new BannerBitmapCallback(this, bean));
        }
    }
}
