/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. (easeui) The result of a runtime-permission request. */
package com.hyphenate.helpdesk.easeui.runtimepermission;

public abstract class PermissionsResultAction {

    public abstract void onGranted();

    public abstract void onDenied(String permission);
}
