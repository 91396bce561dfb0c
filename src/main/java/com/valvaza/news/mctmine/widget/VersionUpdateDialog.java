/*
 * Presents an update notice in a transparent-styled dialog stretched to the screen width, with its
 * text set through setContent and its close and confirm views wired to listener objects that
 * receive this dialog. ButterKnife fills the view fields before any of them is touched, so that
 * binding must stay ahead of the theme and click setup. makeForced hides the close icon, turns off
 * both cancel paths and installs a key listener.
 */
package com.valvaza.news.mctmine.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.ThemeUtils;

public class VersionUpdateDialog extends Dialog {
    @BindView(R.id.tv_version_update_content) TextView mTvVersionUpdateContent;
    @BindView(R.id.tv_update_confirm) TextView mTvUpdateConfirm;
    @BindView(R.id.ll_dialog_container) LinearLayout mLlDialogContainer;
    @BindView(R.id.iv_update_close) ImageView mIvUpdateClose;
    Context mContext;
    UpdateListener mListener;
    public VersionUpdateDialog(@NonNull Context context) {
        super(context, R.style.BackgroundTransparentDialog);
        mContext = context;
        setupViews();
    }
    private void setupViews() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_version_update, null);
        ButterKnife.bind(this, view);
        // Must follow ButterKnife.bind, which assigns mLlDialogContainer.
        ThemeUtils.applyNightBackground(mContext, mLlDialogContainer);
        setContentView(view);
        mIvUpdateClose.setOnClickListener(new VersionUpdateDismissListener(this));
        mTvUpdateConfirm.setOnClickListener(new VersionUpdateConfirmListener(this));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Widens the window to the full display width in pixels; the height keeps whatever the
        // window already has.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(lp);
    }
    public void setContent(String content) {
        mTvVersionUpdateContent.setText(content);
    }
    public void setListener(UpdateListener listener) {
        mListener = listener;
    }

    public void makeForced() {
        // INVISIBLE keeps the icon's space, so the layout does not shift when the dialog becomes
        // forced.
        mIvUpdateClose.setVisibility(View.INVISIBLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new VersionUpdateKeyListener(this));
    }

    public interface UpdateListener {
        void onConfirm();
        void onClose();
    }
}
