/*
 * A full-screen dialog with a fixed layout that closes when the root area or the close button is
 * tapped.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseDialog;

public class InputCodeSuccessDialog extends BaseDialog {

    protected InputCodeSuccessDialog() {
        super(null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_input_code_success;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @OnClick({R.id.rlRoot, R.id.ivClose, R.id.ivBackground})
    public void onClick(View view) {
        int viewId = view.getId();
        // The background image is bound to this handler too, but it matches neither ID, so tapping
        // it leaves the dialog open.
        if (viewId == R.id.ivClose || viewId == R.id.rlRoot) {
            dismiss();
        }
    }



}
