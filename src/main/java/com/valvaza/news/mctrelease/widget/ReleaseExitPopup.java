/*
 * Shows a full-screen confirm popup with a title and left and right options, built by createView
 * inside BasePopup's constructor. A click on the outside area or on either option first dismisses
 * the popup, which fires OnDialogDismissListener. A left or right click then calls the matching
 * option listener if one is set. setTexts relabels the views, and show logs and swallows any
 * exception raised while showing.
 */
package com.valvaza.news.mctrelease.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.socks.library.KLog;
import com.valvaza.news.R;

public class ReleaseExitPopup extends BasePopup implements View.OnClickListener {

    private TextView leftView, rightView, titleView;
    private RelativeLayout outsideLayout;
    private RelativeLayout contentLayout;
    private OnDialogDismissListener dismissListener;
    private OnLeftOptionClickListener leftOptionListener;
    private OnRightOptionClickListener rightOptionListener;
    private Context dialogContext;

    public ReleaseExitPopup(Context context) {
        super(context);
        this.dialogContext = context;
    }

    /**
     * Works once the constructor has returned; with false, taps on the outside area no longer
     * reach onClick and no longer dismiss the popup.
     */
    public void setOutsideClickable(boolean isClickable){
        outsideLayout.setClickable(isClickable);
    }

    @Override
    public View createView() {
        View view = inflater.inflate(R.layout.view_release_exit, null);
        outsideLayout = view.findViewById(R.id.rl_outside);
        contentLayout = view.findViewById(R.id.rl_content);
        titleView = view.findViewById(R.id.tv_title);
        leftView = view.findViewById(R.id.tv_left);
        rightView = view.findViewById(R.id.tv_right);
        outsideLayout.setOnClickListener(this);
        // Clicks on contentLayout match no branch in onClick, so the listener only makes the
        // content area consume taps.
        contentLayout.setOnClickListener(this);
        leftView.setOnClickListener(this);
        rightView.setOnClickListener(this);
        return view;
    }

    @Override
    public boolean isPopupShowing() {
        return super.isPopupShowing();
    }

    @Override
    public void show() {

        // Any exception while showing is logged with KLog and dropped, so callers are not told
        // when showing fails.
        try {

            if (!isPopupShowing()){
                super.show();
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // An outside tap calls neither option listener, but dismissListener still fires through
        // the overridden dismiss.
        if (viewId == R.id.rl_outside) {
            dismiss();
        } else if (viewId == R.id.tv_left){
            // Dismissal runs before the option callback, so dismissListener fires first and the
            // callback runs with this popup already hidden.
            dismiss();
            if (leftOptionListener != null) {
                leftOptionListener.onLeftOptionClick();
            }
        } else if (viewId == R.id.tv_right) {
            dismiss();
            if (rightOptionListener != null) {
                rightOptionListener.onRightOptionClick();
            }
        }
    }

    public interface OnDialogDismissListener {
        void onDialogDismiss();
    }

    public interface OnLeftOptionClickListener {
        void onLeftOptionClick();
    }

    public interface OnRightOptionClickListener {
        void onRightOptionClick();
    }

    public void setOnDialogDismissListener(OnDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setOnLeftOptionClickListener(OnLeftOptionClickListener leftOptionListener){
        this.leftOptionListener = leftOptionListener;
    }

    public void setOnRightOptionClickListener(OnRightOptionClickListener rightOptionListener){
        this.rightOptionListener = rightOptionListener;
    }

    /**
     * 设置标题和按钮文本，为 null 的保持不变
     */
    public void setTexts(String title, String leftStr, String rightStr) {

        if (title != null) {
            titleView.setText(title);
        }

        if (leftStr != null) {
            leftView.setText(leftStr);
        }

        if (rightStr != null) {
            rightView.setText(rightStr);
        }
    }

    /**
     * Fires dismissListener on every call, even when the window was not showing, because the check
     * in BasePopup.dismiss guards only the hide. Dismissals the window makes by itself, such as on
     * the back key, bypass this method and do not fire it.
     */
    @Override
    public void dismiss() {
        super.dismiss();

        if (dismissListener != null) {
            dismissListener.onDialogDismiss();
        }
    }
}
