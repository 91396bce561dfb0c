/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. A left message (the ticket JSON) is posted, off the main thread, to the stand-in backend named by the
 * one setting, the system property "valvaza.server" (path kefu/tickets); without it, or on a refusal, the app's
 * callback gets an error. */
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.ValueCallBack;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class LeaveMsgManager {

    LeaveMsgManager() {
    }

    public void createLeaveMsg(String ticketJson, String projectId, String target, ValueCallBack<String> callback) {
        String root = System.getProperty("valvaza.server");
        if (root == null || root.isEmpty()) {
            callback.onError(ChatClient.SERVER_NOT_REACHABLE, "help-desk service not available");
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL((root.endsWith("/") ? root : root + "/") + "kefu/tickets?project="
                        + URLEncoder.encode(projectId, "UTF-8") + "&target=" + URLEncoder.encode(target, "UTF-8")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(ticketJson.getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                    byte[] b = new byte[4096];
                    for (int n; (n = in.read(b)) > 0; ) body.write(b, 0, n);
                }
                String text = body.toString("UTF-8");
                if (code == 200 && text.contains("\"state\":1")) {
                    callback.onSuccess(text);
                } else {
                    callback.onError(code, text);
                }
            } catch (Exception e) {
                callback.onError(ChatClient.SERVER_NOT_REACHABLE, String.valueOf(e));
            }
        }).start();
    }
}
