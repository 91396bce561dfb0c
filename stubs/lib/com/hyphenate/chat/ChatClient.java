/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. The help-desk chat service is not rebuilt: the client's settings (app key, tenant, options) are not kept, as
 * no service uses them; a login with the token the app's backend gave is only remembered here (no session with a
 * service is opened), so the app's chat screen runs; logout forgets it. */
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
    private String user;

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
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

    public void changeAppKey(String appkey) throws HyphenateException {
    }

    public void changeTenantId(String tenantId) {
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public LeaveMsgManager leaveMsgManager() {
        return leaveMsgManager;
    }

    public static class Options {

        public Options setAppkey(String appkey) {
            return this;
        }

        public Options setTenantId(String tenantId) {
            return this;
        }

        public Options showAgentInputState() {
            return this;
        }

        public Options showVisitorWaitCount() {
            return this;
        }

        public Options showMessagePredict() {
            return this;
        }
    }
}
