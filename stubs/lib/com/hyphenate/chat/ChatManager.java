/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. No session can be opened, so no message is ever sent, received or stored. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatManager {

    ChatManager() {
    }

    /** No message is stored without a session. */
    public Message getMessage(String msgId) {
        return null;
    }

    /** Older messages of a conversation before startMsgId: none without a session. */
    public List<Message> loadMessages(String startMsgId, int pageSize) {
        return new ArrayList<>();
    }

    public void clearConversation(String conversationId) {
    }

    /** Without a session the message cannot go out; it keeps its failed state. */
    public void resendMessage(Message message) {
    }

    /** Without a session the message cannot go out; it keeps its failed state. */
    public void sendMessage(Message message) {
    }

    /** Without a session no agent types and no queue exists, so listeners are never called. */
    public void addAgentInputListener(AgentInputListener listener) {
    }

    public void removeAgentInputListener(AgentInputListener listener) {
    }

    public void addVisitorWaitListener(VisitorWaitListener listener) {
    }

    public void removeVisitorWaitListener(VisitorWaitListener listener) {
    }

    public interface VisitorWaitListener {
        void waitCount(int count);
    }

    public interface AgentInputListener {
        void onInputState(String input);
    }
}
