/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. The help-desk service is not rebuilt: no message carries agent or rating details, and a rating cannot be
 * sent (the app's callback gets an error). */
package com.hyphenate.helpdesk.model;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;

import java.util.List;

public class MessageHelper {

    /** Error code of the SDK for a call that needs a logged-in user. */
    private static final int USER_NOT_LOGIN = 201;

    public static AgentInfo getAgentInfo(Message message) {
        return null;
    }

    public static EvaluationInfo getEvalRequest(Message message) {
        return null;
    }

    public static void sendEvalMessage(Message message, String summary, EvaluationInfo.Degree degree,
                                       List<EvaluationInfo.TagInfo> tags, Callback callback) {
        callback.onError(USER_NOT_LOGIN, "not logged in");
    }
}
