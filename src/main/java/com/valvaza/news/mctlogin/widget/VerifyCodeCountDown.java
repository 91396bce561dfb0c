package com.valvaza.news.mctlogin.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.valvaza.news.R;

/**
 * Sixty-second countdown on a "get verification code" button: while it runs the button is
 * disabled and shows the seconds left; at the end it is enabled again with the retry text.
 */
public class VerifyCodeCountDown extends CountDownTimer {
    private final TextView button;
    private int retryText = R.string.re_get_verify_code;

    public VerifyCodeCountDown(TextView button) {
        super(60_000, 1_000);
        this.button = button;
    }

    /**
     * The text shown before the first code, and the one shown once a countdown ends.
     */
    public void setTexts(int normalText, int retryText) {
        this.retryText = retryText;
        button.setText(normalText);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(retryText);
    }
}
