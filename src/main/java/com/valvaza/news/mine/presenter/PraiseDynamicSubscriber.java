/*
 * Handles the praise reply from DynamicPresenter.praiseDynamic. On state 1 the item at the stored
 * position is updated first. Then, only for source 2, a like task is posted with the item id and
 * author id. Errors are ignored.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.LikeTaskUtils;
import com.valvaza.news.mctutils.MemberInfo;

class PraiseDynamicSubscriber extends BaseObserver<BaseBean<String>> {
  final int authorId;
  final long id;
  final int position;
  final DynamicPresenter presenter;
  final int source;

  PraiseDynamicSubscriber(DynamicPresenter dynamicPresenter, int position, int source, int authorId, long id) {
    this.presenter = dynamicPresenter;
    this.position = position;
    this.source = source;
    this.authorId = authorId;
    this.id = id;
  }

  @Override
  public void onNext(BaseBean<String> baseBean) {
    if (baseBean.getState() == 1) {
      this.presenter.view.setDynamicPage(this.position);
      if (this.source == 2) {
        // Example: source 2 with authorId equal to MemberInfo.getMemberId() returns right after
        // the view update, so no like task is posted for one's own item.
        if (this.authorId == MemberInfo.getMemberId()) {
          return;
        }
        LikeTaskUtils.postDynamicLike(this.id, this.authorId);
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
