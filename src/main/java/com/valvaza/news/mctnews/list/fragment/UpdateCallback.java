/*
 * Receives update-service events for the H5 ad fragment, reached through the service connection's
 * fragment. A new version shows a VersionUpdateDialog wired to VersionDialogListener, errors
 * become toasts, and completion is ignored.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctmine.service.UpdateService;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.AppUtils;

class UpdateCallback implements UpdateService.UpdateCallback {

    final H5AdServiceConnection parent;

    UpdateCallback(H5AdServiceConnection parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNewVersion(VersionBean bean) {
        // If an update dialog is already showing, the new notice is dropped rather than stacking a
        // second dialog.
        if (parent.fragment.versionDialog != null && parent.fragment.versionDialog.isShowing()) {
            return;
        }
        // A new dialog replaces the fragment's versionDialog reference, which the listener and
        // PermissionCallback later dismiss.
        parent.fragment.versionDialog = new VersionUpdateDialog(parent.fragment.getActivity());
        parent.fragment.versionDialog.setContent(bean.getDescription());
        // Versions with is_enable set become forced dialogs; the same flag later decides whether
        // confirm dismisses the dialog.
        if (bean.isIs_enable()) {
            parent.fragment.versionDialog.makeForced();
        }
        parent.fragment.versionDialog.setListener(new VersionDialogListener(this, bean));
        parent.fragment.versionDialog.show();
    }

    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
    }
}
