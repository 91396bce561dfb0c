/*
 * Saves the introduction typed in the edit dialog and then closes that dialog.
 */
package com.valvaza.news.mctmine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class MyProfileIntroConfirmListener implements View.OnClickListener {

    final MyProfileActivity activity;

    final EditText text;

    final Dialog dialog;

    MyProfileIntroConfirmListener(MyProfileActivity activity, EditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The intro goes into the second of six slots with the rest null. The nickname confirm
        // uses the first slot instead.
        this.activity.updateProfileField(null, this.text.getText().toString(), null, null, null, null);
        this.dialog.dismiss();
    }

}
