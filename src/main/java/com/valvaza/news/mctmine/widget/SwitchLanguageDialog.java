/*
 * Shows a three-option language picker in an AlertDialog and reports the choice as an integer
 * code. The constructor inflates the layout, registers this object as the click handler of all
 * three text views and creates the dialog, so show can be called right away. Every click reports a
 * code and then dismisses the dialog.
 */
package com.valvaza.news.mctmine.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;

public class SwitchLanguageDialog implements View.OnClickListener {
    private AlertDialog dialog;
    private Context mContext;
    private OnLanguageSelectedListener mListener;

    /**
     * Codes passed to onLanguageSelected: 1 for tv_zh, 2 for tv_km, 3 for tv_en.
     */
    public interface OnLanguageSelectedListener {
        void onLanguageSelected(int i);
    }

    public SwitchLanguageDialog(Context context, OnLanguageSelectedListener listener) {
        this.mContext = context;
        this.mListener = listener;
        // The dialog is built here, so dialog is non-null for show and dismissDialog.
        initDialog();
    }

    private void dismissDialog() {
        this.dialog.dismiss();
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.mContext);
        // The view is inflated without a parent; the builder attaches it as the dialog's content.
        View root = View.inflate(this.mContext, R.layout.dialog_switch_language, null);
        TextView tvZh = (TextView) root.findViewById(R.id.tv_zh);
        TextView tvKm = (TextView) root.findViewById(R.id.tv_km);
        TextView tvEn = (TextView) root.findViewById(R.id.tv_en);
        tvZh.setOnClickListener(this);
        tvKm.setOnClickListener(this);
        tvEn.setOnClickListener(this);
        builder.setView(root);
        this.dialog = builder.create();
    }

    public void show() {
        this.dialog.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_en) {
            // mListener is called without a null check, so the constructor must receive a non-null
            // listener.
            this.mListener.onLanguageSelected(3);
        } else if (id == R.id.tv_km) {
            this.mListener.onLanguageSelected(2);
        } else if (id == R.id.tv_zh) {
            this.mListener.onLanguageSelected(1);
        }
        // Dismissal runs after the listener returns, including for an id that matches none of the
        // branches.
        dismissDialog();
    }
}
