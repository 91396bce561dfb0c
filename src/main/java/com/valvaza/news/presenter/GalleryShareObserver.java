/*
 * Turns a gallery detail response into share data and opens the share dialog. It serves
 * ReviewManagePresenter.loadShareDetail when type is 2.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctnews.gallery.bean.NewsGalleryBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;

class GalleryShareObserver extends BaseObserver<BaseBean<NewsGalleryBean>> {
  final ReviewManagePresenter presenter;
  final ShareRequestBean shareBean;

  GalleryShareObserver(ReviewManagePresenter presenter, ShareRequestBean shareBean) {
    this.presenter = presenter;
    this.shareBean = shareBean;
  }

  @Override public void onNext(BaseBean<NewsGalleryBean> bean) {
    String imageUrl = null;
    // Only state 1 opens the dialog. With a null result the dialog still opens, with the share
    // bean left as the presenter created it.
    if (bean.getState() == 1) {
      NewsGalleryBean beanResult = bean.getResult();
      if (beanResult != null) {
        // The first image's URL becomes the share image. When the image list is null or empty,
        // imageUrl stays null.
        if (beanResult.getImages() != null && !beanResult.getImages().isEmpty())
          imageUrl = beanResult.getImages().get(0).getImage_url();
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

  @Override public void onComplete() {
  }
}
