/*
 * Shows a confirm-exit dialog with an OK and a Cancel text view. The constructor inflates the
 * layout, binds the two views into the fields through ButterKnife, sets the view as content and
 * then makes this dialog their click listener. OK notifies the optional OnFinishListener and
 * dismisses; Cancel only dismisses.
 */
package com.valvaza.news.mctforward.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;

/**
 * 退出对话框
 */
public class ExitDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tvOk)
    TextView tvOk;
    @BindView(R.id.tvCancelDialog)
    TextView tvCancelDialog;

    private OnFinishListener listener;
    public ExitDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_forward_exit, null);
        // Binding must come before bindListeners, since tvOk and tvCancelDialog stay null until it
        // runs.
        ButterKnife.bind(this, view);
        setContentView(view);

        bindListeners();
    }

    private void bindListeners() {
        tvOk.setOnClickListener(this);
        tvCancelDialog.setOnClickListener(this);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOk:
                // The listener is optional; if none is set, OK just closes the dialog.
                if (listener != null) {
                    listener.onFinish();
                }
                dismiss();
                break;
            case R.id.tvCancelDialog:
                dismiss();
                break;
        }
    }

    public void showCentered() {
        // Gravity is set on the window before show, so the dialog first appears centred.
        getWindow().setGravity(Gravity.CENTER);
        show();
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
