/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. (easeui) Plays voice messages; none can exist without a session, so there is no player to release. */
package com.hyphenate.helpdesk.easeui.recorder;

public class MediaManager {

    public static void release() {
    }
}
