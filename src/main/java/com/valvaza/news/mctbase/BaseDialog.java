package com.valvaza.news.mctbase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * A dialog drawn entirely by its layout: no title, transparent window, views bound with
 * ButterKnife. Not cancelable unless the subclass says so.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isFullScreen()) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        setCancelable(isCancelable());
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected boolean isCancelable() {
        return false;
    }

    protected boolean isFullScreen() {
        return false;
    }
}
