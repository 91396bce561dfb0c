/* Stand-in for the QQ Open SDK (com.tencent.tauth / com.tencent.connect), which no registry serves: only the members
 * this app calls. The signed-in user's access token (the app id and open id are not kept: nothing reads them). */
package com.tencent.connect.auth;

public class QQToken {

    private String accessToken;
    private long expireTimeMillis;

    /** expiresIn is in seconds. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expireTimeMillis = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
