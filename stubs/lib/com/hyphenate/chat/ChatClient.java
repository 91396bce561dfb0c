/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. The help-desk chat service is not rebuilt: the client keeps its settings in memory; a login with the token
 * the app's backend gave is only remembered here (no session with a service is opened), so the app's chat screen
 * runs; logout forgets it. */
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;

public class ChatClient {

    /** Error code of the SDK for a server that cannot be reached. */
    static final int SERVER_NOT_REACHABLE = 300;

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager();
    private final LeaveMsgManager leaveMsgManager = new LeaveMsgManager();
    private Options options = new Options();
    private String user;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean init(Context context, Options options) {
        this.options = options;
        return true;
    }

    public synchronized boolean isLoggedInBefore() {
        return user != null;
    }

    /** A token from the app's backend is needed; the user is then remembered as logged in. */
    public void loginWithToken(String username, String token, Callback callback) {
        if (username == null || username.isEmpty() || token == null || token.isEmpty()) {
            callback.onError(SERVER_NOT_REACHABLE, "no user or token");
            return;
        }
        synchronized (this) {
            user = username;
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        synchronized (this) {
            user = null;
        }
        callback.onSuccess();
    }

    public synchronized void changeAppKey(String appkey) throws HyphenateException {
        options.setAppkey(appkey);
    }

    public synchronized void changeTenantId(String tenantId) {
        options.setTenantId(tenantId);
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public LeaveMsgManager leaveMsgManager() {
        return leaveMsgManager;
    }

    public static class Options {
        private String appkey;
        private String tenantId;
        private boolean showAgentInputState;
        private boolean showVisitorWaitCount;
        private boolean showMessagePredict;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Options showAgentInputState() {
            showAgentInputState = true;
            return this;
        }

        public Options showVisitorWaitCount() {
            showVisitorWaitCount = true;
            return this;
        }

        public Options showMessagePredict() {
            showMessagePredict = true;
            return this;
        }
    }
}
