/*
 * Mirror of SolvedClickListener for the unsolved option. It highlights the unsolved button, turns
 * the solved one grey, and picks the tags named "未解决" through filterTags.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

import com.valvaza.news.R;

/**
 * 处理未解决用户问题的动作监听器
 */
class UnsolvedClickListener implements View.OnClickListener {
  final SatisfactionActivity activity;

  UnsolvedClickListener(SatisfactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.mTvUnSolve.setBackground(
        activity.getResources().getDrawable(R.drawable.online_service_send_btn_bg));
    activity.mTvUnSolve.setTextColor(
        activity.getResources().getColor(R.color.online_service_send_msg_text));
    activity.mTvSolved.setBackground(
        activity.getResources().getDrawable(R.drawable.shape_satisfaction));
    activity.mTvSolved.setTextColor(
        activity.getResources().getColor(R.color.online_service_evaluation_gray));
    activity.filterTags("未解决");
  }
}
