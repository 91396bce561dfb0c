/*
 * Submits the leave-message form. A click disables the submit button to stop duplicate
 * submissions. It then builds a NewTicketBody from the activity's content, name, phone and email
 * fields, with an empty subject. The body is serialized with Gson and sent through ChatClient's
 * leave-message manager with HelpDeskManager's app and IM ids. LeaveMsgCallback reports the
 * outcome.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.domain.NewTicketBody;
import com.valvaza.news.kefu.provider.HelpDeskManager;

class LeaveMsgClickListener implements View.OnClickListener {
  final LeaveMsgActivity activity;

  LeaveMsgClickListener(LeaveMsgActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Only LeaveMsgCallback's error path re-enables the button; on success the activity finishes
    // instead.
    activity.mTvLeaveMsgCommit.setEnabled(false);
    // 创建一个新的留言
    NewTicketBody ticketBody = new NewTicketBody();
    // 留言内容
    ticketBody.setContent(activity.mEditContent.getText().toString());
    // 留言主题
    ticketBody.setSubject("");
    NewTicketBody.CreatorBean creatorBean = new NewTicketBody.CreatorBean();
    creatorBean.setName(activity.mEditNameContent.getText().toString());
    creatorBean.setPhone(activity.mEditPhoneContent.getText().toString());
    creatorBean.setEmail(activity.mEditEmailContent.getText().toString());
    ticketBody.setCreator(creatorBean);
    ChatClient.getInstance()
            .leaveMsgManager()
            .createLeaveMsg(new Gson().toJson(ticketBody),
                    HelpDeskManager.getAppId(),
                    HelpDeskManager.getImId(),
                    new LeaveMsgCallback(this));
  }
}
