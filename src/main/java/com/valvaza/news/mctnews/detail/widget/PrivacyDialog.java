package com.valvaza.news.mctnews.detail.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.valvaza.news.R;

/**
 * 隐私条款弹窗: shown on first launch; it closes only through the agree button, which tells the
 * callback.
 */
public class PrivacyDialog implements DialogInterface.OnClickListener {

    private final AlertDialog dialog;
    private final PrivacyDialogCallback callback;

    public PrivacyDialog(Context context, PrivacyDialogCallback callback) {
        this.callback = callback;
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.privacy_clause)
                .setMessage(R.string.privacy_content)
                .setPositiveButton(R.string.privacy_agree, this)
                .setCancelable(false)
                .create();
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialog.dismiss();
        callback.onAgree();
    }

    public interface PrivacyDialogCallback {
        void onAgree();
    }
}
