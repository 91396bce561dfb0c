/*
 * Shows a toast whose content is a caller-supplied view rather than the platform text layout.
 * showSuccess inflates view_toast, puts the success icon and the given string into it, and shows
 * it briefly. The instance methods wrap one Toast, and show returns the wrapper so calls can
 * chain.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.valvaza.news.R;

public class CustomToast {

    private Toast toast;

    public CustomToast(Context context, View view, int duration) {
        toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration);
    }

    public CustomToast show() {
        toast.show();
        return this;
    }

    /**
     * The view is inflated without a parent, so root layout params from view_toast are not
     * applied.
     */
    public static void showSuccess(Context context, @StringRes int resourceId) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(R.drawable.ic_success);
        TextView tvText = (TextView) view.findViewById(R.id.tv_text);
        tvText.setText(resourceId);
        new CustomToast(context, view, Toast.LENGTH_SHORT).show();
    }
}
