/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. An emoji of the chat input menu and its icon paths. */
package com.hyphenate.helpdesk.emojicon;

public class Emojicon {

    private String iconPath;
    private String bigIconPath;
    private String iconRemotePath;
    private String bigIconRemotePath;

    public String getIconPath() {
        return iconPath;
    }

    public String getBigIconPath() {
        return bigIconPath;
    }

    public String getIconRemotePath() {
        return iconRemotePath;
    }

    public String getBigIconRemotePath() {
        return bigIconRemotePath;
    }
}
