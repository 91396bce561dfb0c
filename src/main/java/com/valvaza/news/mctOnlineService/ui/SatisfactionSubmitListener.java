/*
 * Submits the satisfaction evaluation. If no tag has been selected, which requires picking solved
 * or unsolved, it only toasts a prompt. Otherwise it disables the commit button, shows a progress
 * dialog, and sends an evaluation message with empty text, the current degree and the selected
 * tags. SatisfactionCommitCallback then either closes the screen or restores the button.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

import com.hyphenate.helpdesk.model.MessageHelper;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

/**
 * 提交点击监听器
 */
class SatisfactionSubmitListener implements View.OnClickListener {
  final SatisfactionActivity activity;

  SatisfactionSubmitListener(SatisfactionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.selectedTags.size() <= 0) {
      AppUtils.showShortToast(
          activity.getResources().getString(R.string.online_service_solved_or_not));
    } else {
      activity.mTvCommit.setEnabled(false);
      activity.createProgressDialog(R.string.online_service_committing);
      // 发送满意度评价消息
      MessageHelper.sendEvalMessage(
          activity.message,
          /* evaluation content */ "",
          /* satisfaction level */ activity.degree,
          /* satisfaction tags */ activity.selectedTags,
          new SatisfactionCommitCallback(this));
    }
  }
}
