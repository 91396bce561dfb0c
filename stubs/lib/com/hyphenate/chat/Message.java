/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. A chat message as the app reads it (a text message keeps its text). */
package com.hyphenate.chat;

public class Message {

    public enum Direct {
        SEND, RECEIVE
    }

    private final String msgId;
    private final String from;
    private final Direct direct;
    private String text = "";

    Message(String msgId, String from, Direct direct) {
        this.msgId = msgId;
        this.from = from;
        this.direct = direct;
    }

    /** A new outgoing text message to the given conversation. */
    public static Message createTxtSendMessage(String content, String to) {
        Message m = new Message(java.util.UUID.randomUUID().toString(), "", Direct.SEND);
        m.text = content;
        return m;
    }

    /** A new outgoing image message to the given conversation. */
    public static Message createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return new Message(java.util.UUID.randomUUID().toString(), "", Direct.SEND);
    }

    /** A new outgoing voice message of timeLength seconds to the given conversation. */
    public static Message createVoiceSendMessage(String filePath, int timeLength, String to) {
        return new Message(java.util.UUID.randomUUID().toString(), "", Direct.SEND);
    }

    public String messageId() {
        return msgId;
    }

    public String from() {
        return from;
    }

    public Direct direct() {
        return direct;
    }

    /** The text of a text message; "" for other kinds. */
    public String getText() {
        return text;
    }
}
