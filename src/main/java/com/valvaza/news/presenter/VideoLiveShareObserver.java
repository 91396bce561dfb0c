/*
 * Fills share data from a live-video detail response and opens the share dialog. It serves
 * ReviewManagePresenter.loadShareDetail when type is 9.
 */
package com.valvaza.news.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctvideo.entity.VideoLiveDetail;

class VideoLiveShareObserver extends BaseObserver<BaseBean<VideoLiveDetail>> {
  final ReviewManagePresenter presenter;
  final ShareRequestBean shareBean;

  VideoLiveShareObserver(ReviewManagePresenter presenter,  ShareRequestBean shareBean) {
    super();
    this.presenter = presenter;
    this.shareBean = shareBean;
  }

  @Override public void onNext(BaseBean<VideoLiveDetail> bean) {
    String imageUrl = null;
    // Only state 1 opens the dialog. A null result leaves the share bean unfilled, but the dialog
    // still opens.
    if (bean.getState() == 1) {
      VideoLiveDetail beanResult = bean.getResult();
      if (beanResult != null) {
        // The cover image is used as-is, so a null cover gives a null share image; there is no
        // list to check here.
        imageUrl = beanResult.getCoverImg();
        shareBean.setTitle(beanResult.getTitle());
        shareBean.setText(beanResult.getSummary());
        shareBean.setImageUrl(imageUrl);
        shareBean.setLink(beanResult.getShareLink());
      }
      presenter.view.showShareDialog(shareBean);
    }
  }

  /**
   * Errors call onSendSuccess on the view, while a state other than 1 does nothing.
   */
  @Override public void onError(Throwable throwable) {
    presenter.view.onSendSuccess();
  }

  @Override
  public void onComplete() {

  }
}
