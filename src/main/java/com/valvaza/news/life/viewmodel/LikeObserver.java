/*
 * Turns the like request's response into a success or failure Resource on
 * LifeViewModel.likeResult, tagged with the position and liked flag captured when the request
 * started.
 */
package com.valvaza.news.life.viewmodel;

import app.arch.state.Resource;

import com.socks.library.KLog;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.LikeTaskUtils;

class LikeObserver extends BaseObserver<BaseBean<String>> {
    final LifeViewModel viewModel;
    final int position;
    final boolean liked;
    final long contentId;
    final int dataType;

    LikeObserver(LifeViewModel viewModel, int position, boolean liked, long contentId, int dataType) {
        this.viewModel = viewModel;
        this.position = position;
        this.liked = liked;
        this.contentId = contentId;
        this.dataType = dataType;
    }

    @Override
    public void onNext(BaseBean<String> listBaseBean) {
        if (listBaseBean.getState() == 1) {
            // Only state 1 counts as success. In that case LikeTaskUtils.postDynamicLike receives
            // the content id and data type before the result is published.
            LikeTaskUtils.postDynamicLike(contentId, dataType);
            viewModel.likeResult.setValue(Resource.Companion.success(position, liked));
        } else {
            // A non-1 state yields failure with the same position and liked values as success, so
            // either outcome names the same item.
            viewModel.likeResult.setValue(Resource.Companion.failure(Integer.valueOf(position), Boolean.valueOf(liked)));
        }
    }

    @Override
    public void onError(Throwable e) {
        KLog.e(e);
        // Request errors are logged and then reported the same way as a non-1 state.
        viewModel.likeResult.setValue(Resource.Companion.failure(Integer.valueOf(position), Boolean.valueOf(liked)));
    }

    @Override
    public void onComplete() {
    }
}
