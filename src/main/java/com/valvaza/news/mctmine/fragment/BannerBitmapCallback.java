/*
 * Shows the task guide dialog once the first banner thumbnail has loaded as a bitmap. The consumer
 * that starts the load passes itself and the whole response in. The dialog takes its activity from
 * that consumer's fragment and its entity from the response's first entry.
 */
package com.valvaza.news.mctmine.fragment;

import android.graphics.Bitmap;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;
import com.valvaza.news.mctmine.widget.TaskGuideDialog;
import com.valvaza.news.mctutils.ImageLoader;

import java.util.List;

/**
 * Banner 图片加载完成后显示任务引导弹窗
 */
class BannerBitmapCallback implements ImageLoader.ImageLoadListener {

    final LifeBannerConsumer outer;

    final BaseBean bean;

    BannerBitmapCallback(LifeBannerConsumer outer, BaseBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onSuccess(Bitmap resource) {
        // The unchecked cast and get(0) depend on LifeBannerConsumer having checked that the first
        // entry exists before creating this callback.
        TaskGuideDialog dialog = new TaskGuideDialog(outer.fragment.getActivity(), ((List<LifeBannerEntity>) bean.getResult()).get(0), resource, 2);
        dialog.showGuide();
        dialog.setOnDismissListener(new DialogDismissListener(this));
    }

    /**
     * A failed image load shows no dialog.
     */
    @Override
    public void onFailed() {}
}
