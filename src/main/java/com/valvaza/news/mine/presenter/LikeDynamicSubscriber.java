/*
 * Handles the like or unlike reply from DynamicPresenter.likeDynamic. Nothing happens unless the
 * state is 1. Then a like posts a like task with the id and type and calls setDynamicPage, while
 * an unlike only calls setDynamicCount; errors are ignored.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.LikeTaskUtils;

class LikeDynamicSubscriber extends BaseObserver<BaseBean<String>> {
  final boolean like;
  final long mId;
  final int mPosition;
  final DynamicPresenter presenter;
  final int type;

  LikeDynamicSubscriber(DynamicPresenter dynamicPresenter, boolean like, long id, int type, int position) {
    this.presenter = dynamicPresenter;
    this.like = like;
    this.mId = id;
    this.type = type;
    this.mPosition = position;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    if (baseBean.getState() == 1) {
      if (this.like) {
        // The long id is narrowed to int here, which keeps only its low 32 bits.
        LikeTaskUtils.postDynamicLike((int) this.mId, this.type);
        this.presenter.view.setDynamicPage(this.mPosition);
      } else {
        this.presenter.view.setDynamicCount(this.mPosition);
      }
    }
  }

  @Override
  public void onComplete() {
    }

  @Override
  public void onError(Throwable th) {
    }
}
