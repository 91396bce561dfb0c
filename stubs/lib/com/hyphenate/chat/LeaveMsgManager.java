/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. A left message cannot reach the help-desk service, so the app's callback gets an error. */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.ValueCallBack;

public class LeaveMsgManager {

    LeaveMsgManager() {
    }

    public void createLeaveMsg(String ticketJson, String projectId, String target, ValueCallBack<String> callback) {
        callback.onError(ChatClient.SERVER_NOT_REACHABLE, "help-desk service not available");
    }
}
