/*
 * Dialog that lets the member pick an image mode for use without Wi-Fi. The three text views are
 * bound with ButterKnife, and this dialog handles their clicks itself. Each click reports a mode
 * code to the listener set through setOnModeClickListener, then dismisses the dialog. showCentered
 * shows the dialog centred in its window.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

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

public class NoWifiImageModeDialog extends Dialog implements View.OnClickListener {
    /**
     * The three view fields stay package-visible, so NoWifiImageModeDialog_ViewBinding can assign
     * them.
     */
    @BindView(R.id.tv_big_image)
    TextView tv_big_image;
    @BindView(R.id.tv_no_image)
    TextView tv_no_image;
    @BindView(R.id.tv_thumb)
    TextView tv_thumb;
    private OnModeSelectedListener modeListener;

    public NoWifiImageModeDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_not_wifi_image_mode, null);
        // Binding has to come before bindClickListeners, because the view fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, root);
        setContentView(root);
        bindClickListeners();
    }

    private void bindClickListeners() {
        this.tv_no_image.setOnClickListener(this);
        this.tv_thumb.setOnClickListener(this);
        this.tv_big_image.setOnClickListener(this);
    }

    public void showCentered() {
        // The window gravity is set before the dialog is shown.
        getWindow().setGravity(Gravity.CENTER);
        super.show();
    }

    @Override
    public void onClick(View v) {
        // Codes: 1 for no image, 2 for thumbnail, 3 for big image. Any other id falls back to 3.
        int mode = 3;
        switch (v.getId()) {
            case R.id.tv_big_image:
                mode = 3;
                break;
            case R.id.tv_no_image:
                mode = 1;
                break;
            case R.id.tv_thumb:
                mode = 2;
                break;
        }
        // modeListener is called without a null check, so setOnModeClickListener must be called
        // before any option is tapped.
        this.modeListener.onModeSelected(mode);
        dismiss();
    }

    public void setOnModeClickListener(OnModeSelectedListener listener) {
        this.modeListener = listener;
    }

    /**
     * Receives the mode code chosen in onClick.
     */
    public interface OnModeSelectedListener {
        void onModeSelected(int i);
    }
}
