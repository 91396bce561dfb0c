/* Stand-in for the Hyphenate/Easemob help-desk (kefu) SDK, which no registry serves: only the members this app
 * calls. (easeui) A confirm dialog that reports the choice to the caller; its views come from the platform dialog,
 * with no resources of its own. */
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.os.Bundle;

public class AlertDialog {

    private final android.app.AlertDialog dialog;

    public AlertDialog(Context context, int title, int msg, final Bundle bundle, final AlertDialogUser user,
                       boolean showCancel) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (user != null) user.onResult(true, bundle);
                });
        if (showCancel) {
            builder.setNegativeButton(android.R.string.cancel, (d, which) -> {
                if (user != null) user.onResult(false, bundle);
            });
        }
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }
}
