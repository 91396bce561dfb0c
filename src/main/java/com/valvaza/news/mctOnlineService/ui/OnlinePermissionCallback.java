/*
 * Permission result callback created with the chat fragment. Both the granted and the denied
 * handler have empty bodies, so neither outcome changes anything.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.hyphenate.helpdesk.easeui.runtimepermission.PermissionsResultAction;

class OnlinePermissionCallback extends PermissionsResultAction {
    final ChatFragment fragment;

    OnlinePermissionCallback(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied(String permission) {

    }
}
