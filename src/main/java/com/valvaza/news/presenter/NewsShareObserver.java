/*
 * Turns a news detail response into share data and opens the share dialog. It serves
 * ReviewManagePresenter.loadShareDetail for any type other than 2, 3 or 9.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.detail.model.NewsDetailBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;

class NewsShareObserver extends BaseObserver<BaseBean<NewsDetailBean>> {
  final ReviewManagePresenter presenter;
  final ShareRequestBean shareBean;

  NewsShareObserver(ReviewManagePresenter presenter,  ShareRequestBean shareBean) {
    this.presenter = presenter;
    this.shareBean = shareBean;
  }

  @Override public void onNext(BaseBean<NewsDetailBean> bean) {
    String imageUrl = null;
    // Only state 1 opens the dialog. With a null result the dialog still opens, with the share
    // bean unfilled.
    if (bean.getState() == 1) {
      NewsDetailBean beanResult = bean.getResult();
      if (beanResult != null) {
        // The first thumbnail becomes the share image. When the list is null or empty, imageUrl
        // stays null.
        if (beanResult.getThumbs() != null && !beanResult.getThumbs().isEmpty()) {
          imageUrl = beanResult.getThumbs().get(0);
        }
        shareBean.setTitle(beanResult.getTitle());
        shareBean.setText(beanResult.getSummary());
        shareBean.setImageUrl(imageUrl);
        shareBean.setLink(beanResult.getShare_link());
      }
      presenter.view.showShareDialog(shareBean);
    }
  }

  /**
   * Errors call onSendSuccess on the view, while a state other than 1 calls nothing.
   */
  @Override public void onError(Throwable e) {
    presenter.view.onSendSuccess();
  }

  @Override
  public void onComplete() {

  }
}
