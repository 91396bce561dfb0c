/* Stand-in for the OPPO (ColorOS) push SDK (com.coloros.mcssdk), which no registry serves: only the members this app
 * calls. The push callback the app overrides. */
package com.coloros.mcssdk.callback;

public class PushAdapter {

    public void onRegister(int responseCode, String registerID) {
    }
}
