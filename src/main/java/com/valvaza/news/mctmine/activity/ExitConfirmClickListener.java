/*
 * Decides what leaving the video editor does. With an empty title, description and video URL it
 * finishes at once; otherwise it asks whether to save a draft.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ExitConfirmClickListener implements View.OnClickListener {
  final AddEditVideoActivity activity;

  ExitConfirmClickListener(AddEditVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    //退出判断的处理
    String titleStr = activity.mTitleEditText.getText().toString();
    String descStr = activity.mDescEditText.getText().toString();
    // All three must be empty to skip the popup; any single filled value, such as a title alone,
    // shows it.
    if (TextUtils.isEmpty(titleStr) && TextUtils.isEmpty(descStr) && TextUtils.isEmpty(activity.videoParam.getVideoUrl())) {
      //都没有的时候,直接退出
      activity.finish();
    } else {
      //有一项则选择是否保存草稿
      ReleaseExitPopup popup = new ReleaseExitPopup(view.getContext());
      popup.setTexts(activity.getString(R.string.is_save_temp_article),
          activity.getString(R.string.to_exit),
          activity.getString(R.string.save));
      // Both option listeners get this object and reach the activity through its activity field.
      popup.setOnLeftOptionClickListener(new LeftOptionClickListener(this));
      popup.setOnRightOptionClickListener(new RightOptionSaveDraftListener(this));
      popup.show();
    }
  }
}
