/*
 * Result handler for DynamicPresenter.likeDynamic; the view callback depends on isLike and the
 * outcome. A successful like posts the like task and calls showLikeCount, and a successful unlike
 * calls showUnreadCount. A failed like, from a non-1 state or an error, calls showFollowCount, and
 * a failed unlike calls showFansCount. The presenter's isRequesting flag is not used here.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.LikeTaskUtils;

class DynamicLikeObserver extends BaseObserver<BaseBean<String>> {
    final DynamicPresenter presenter;
    final boolean isLike;
    final int position;
    final long dynamicId;
    final int likeType;

    DynamicLikeObserver(DynamicPresenter p,
                        boolean isL,int pos,long id,int type) {
        presenter = p;
        isLike = isL;
        position = pos;
        dynamicId = id;
        likeType = type;
    }

    @Override
    public void onNext(BaseBean<String> praise) {
        if (praise.getState() == 1) {
            if (isLike) {
                // The long id is narrowed to int here, so values above Integer.MAX_VALUE wrap; for
                // example 2147483648 becomes -2147483648.
                LikeTaskUtils.postDynamicLike((int) dynamicId, likeType);
                presenter.view.showLikeCount(position);
            } else {
                presenter.view.showUnreadCount(position);
            }
        } else {
            if (isLike) {
                presenter.view.showFollowCount(position);
            } else {
                presenter.view.showFansCount(position);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (isLike) {
            presenter.view.showFollowCount(position);
        } else {
            presenter.view.showFansCount(position);
        }
    }

    @Override
    public void onComplete() {

    }
}
