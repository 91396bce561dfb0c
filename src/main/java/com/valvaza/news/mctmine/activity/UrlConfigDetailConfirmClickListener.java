/*
 * Confirms a URL typed into the add dialog. It checks the scheme, stores the URL under the
 * activity's config key, closes the dialog and returns the selected value to the caller.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.valvaza.news.mctutils.AppUtils;

class UrlConfigDetailConfirmClickListener implements View.OnClickListener {
    final UrlConfigDetailActivity activity;
    final EditText urlInput;

    UrlConfigDetailConfirmClickListener(UrlConfigDetailActivity activity, EditText urlInput) {
        this.activity = activity;
        this.urlInput = urlInput;
    }

    @Override
    public void onClick(View view) {
        String trim = this.urlInput.getText().toString().trim();
        if (!TextUtils.isEmpty(trim) && !trim.startsWith("http://") && !trim.startsWith("https://")) {
            AppUtils.showShortToast("url必须已http://或者https://开头");
            return;
        }
        this.activity.urlConfig.addUrlConfig(trim, this.activity.configKey);
        this.activity.inputDialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("result_value", this.activity.urlConfig.getSelectedValue());
        // -1 is Activity.RESULT_OK; the caller reads result_value, taken from getSelectedValue.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
