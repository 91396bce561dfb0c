/*
 * Cancelable dialog built from the dialog_emergency layout that shows one message in a bound text
 * view and tells an optional listener each time it is dismissed.
 */
package com.valvaza.news.mctnews.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseDialog;

public class EmergencyDialog extends BaseDialog {
    OnDismissListener dismissListener;

    /**
     * 当前内容
     */
    @BindView(R.id.tv_message)
    TextView tv_message;

    public EmergencyDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_emergency;
    }

    @Override
    protected boolean isCancelable() {
        return true;
    }

    @Override
    protected void initView() {
    }

    /**
     * A null or empty message is ignored, so the view keeps whatever text it already had.
     */
    public void setMessage(String message) {
        if (message != null && !message.equals("")) {
            tv_message.setText(message);
        }
    }

    @Override
    public void dismiss() {
        // The listener runs before super.dismiss(), while the dialog is still showing.
        if (dismissListener != null)
            dismissListener.onDismiss();
        super.dismiss();
    }

    public void setDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
