package com.valvaza.news.mctbase.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;

import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.SharedPrefUtils;

class TopBgBitmapCallback implements ImageLoader.ImageLoadListener {

  final TopSearchView searchView;
  final String picKey;

  TopBgBitmapCallback(TopSearchView searchView, String picKey) {
    this.searchView = searchView;
    this.picKey = picKey;
  }

  @Override
  public void onSuccess(Bitmap resource) {
    Bitmap cropBitmap;
    RelativeLayout.LayoutParams desImgParams = (RelativeLayout.LayoutParams) searchView.mIvTopBg.getLayoutParams();
    int bgViewHeight = desImgParams.height + (searchView.mIvTopBg.getPaddingTop() + searchView.mIvTopBg.getPaddingBottom()) + desImgParams.topMargin + desImgParams.bottomMargin;
    int desWidth = AppUtils.getScreenWidth(searchView.getContext());
    int souWidth = resource.getWidth();
    int souHeight = resource.getHeight();
    // scale the bitmap to the screen width, then crop its top part that does not fit the background view
    float ratioSouw = desWidth * 1.0f / souWidth;
    // Example: screen 1080, bitmap 540x400 gives ratio 2 and scaled height 800. With a 300 px
    // view, cutTop is 250 source rows and realCutHeight is 150.
    int desHeight = (int) (souHeight * ratioSouw);
    int cutHeight = desHeight - bgViewHeight;
    int cutTop = 0;
    if (cutHeight > 0) {
      cutTop = (int) (cutHeight * (1 / ratioSouw));
    }
    int realCutHeight = souHeight;
    if (cutTop > 0) {
      realCutHeight = (int) ((desHeight - cutHeight) * (1 / ratioSouw));
    }
    int restHeight = 0;
    // Keeps cutTop plus height within the bitmap. In the example 400 does not exceed 400, so
    // rows 250..400 are kept.
    if (realCutHeight + cutTop > resource.getHeight()) {
      cutTop = resource.getHeight() - realCutHeight;
      restHeight = 0;
    } else {
      restHeight = resource.getHeight() - (realCutHeight + cutTop);
    }
    cropBitmap = Bitmap.createBitmap(resource, 0, cutTop, souWidth, realCutHeight + restHeight);
    searchView.mIvTopBg.setImageBitmap(cropBitmap);
    // The key is stored only after a successful crop. On failure the default background and logo
    // stay.
    SharedPrefUtils.saveStringWithSuffix(searchView.getContext(), "home_head_pic_", picKey);
    searchView.mIvTopBg.setBackground(null);
    searchView.mIvLogo.setVisibility(View.GONE);
  }

  @Override
  public void onFailed() {

  }
}
