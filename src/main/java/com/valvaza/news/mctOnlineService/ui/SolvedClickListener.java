/*
 * Marks the "solved" option as chosen. It gives it the highlighted background and text color and
 * resets the unsolved option to the grey style. It then asks the activity to pick the tags named
 * "已解决".
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

import com.valvaza.news.R;

class SolvedClickListener implements View.OnClickListener {
  final SatisfactionActivity activity;

  SolvedClickListener(SatisfactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.mTvSolved.setBackground(
        activity.getResources().getDrawable(R.drawable.online_service_send_btn_bg));
    activity.mTvSolved.setTextColor(
        activity.getResources().getColor(R.color.online_service_send_msg_text));
    activity.mTvUnSolve.setBackground(
        activity.getResources().getDrawable(R.drawable.shape_satisfaction));
    activity.mTvUnSolve.setTextColor(
        activity.getResources().getColor(R.color.online_service_evaluation_gray));
    activity.filterTags("已解决");
  }
}
