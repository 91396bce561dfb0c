package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import android.app.Dialog;

import androidx.annotation.NonNull;

import com.valvaza.news.R;

/**
 * Asks how often to warn before playing video without Wi-Fi: once (mode 1) or every time (mode
 * 2). The choice is stored by the two button listeners and reported to the listener.
 */
public class NoWifiPlayTipsModeDialog extends Dialog {
    public static final int MODE_ONE_TIME = 1;
    public static final int MODE_ALWAYS = 2;
    /** The confirm button picks "once", the cancel button "every time". */
    public static final int MODE_CONFIRM = MODE_ONE_TIME;
    public static final int MODE_CANCEL = MODE_ALWAYS;

    OnNoWifiPlayTipsModeClickListener listener;

    public NoWifiPlayTipsModeDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_no_wifi_play_tips_mode, null);
        setContentView(view);
        view.findViewById(R.id.tv_confirm).setOnClickListener(new NoWifiPlayTipsConfirmListener(this));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new NoWifiPlayTipsCancelListener(this));
    }

    public void setOnNoWifiPlayTipsModeClickListener(OnNoWifiPlayTipsModeClickListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        getWindow().setGravity(Gravity.CENTER);
        show();
    }

    public interface OnNoWifiPlayTipsModeClickListener {
        void onTipsModeSelected(int mode);
    }
}
