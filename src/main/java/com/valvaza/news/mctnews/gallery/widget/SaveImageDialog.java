/*
 * Bottom-anchored save-image dialog with Save and Cancel: Save passes the dialog to
 * SaveClickListener.onSave without dismissing it, and Cancel dismisses. Every show() call is
 * routed to showAtBottom, which sets the window to screen width at the bottom and shows only while
 * the activity is not finishing.
 */
package com.valvaza.news.mctnews.gallery.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;

/**
 * Description：保存图片 提示弹窗
 */
public class SaveImageDialog extends Dialog implements View.OnClickListener{
    @BindView(R.id.tvSave)
    TextView tvSave;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    private Activity activity;
    private SaveClickListener listener;

    public SaveImageDialog(Activity context, SaveClickListener listener) {
        super(context, R.style.dialog);
        this.activity = context;
        this.listener = listener;
        // Runs in the constructor so the views are bound and listening before the first show.
        initView();
    }

    private void initView() {
        // Inflated with a null parent, so the layout_ attributes of the XML root are not applied;
        // the window parameters in showAtBottom set the size.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_save_image, null);
        ButterKnife.bind(this, contentView);

        tvSave.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        setContentView(contentView);
    }

    public void showAtBottom(){
        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = win.getAttributes();
        // Uses the full display width in pixels; the layout params are set again on each call.
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        params.x = 0;
        params.y = 0;
        win.setAttributes(params);
        try {
            if(!activity.isFinishing()) {
                // super.show() is required here because this class's show() calls showAtBottom, so
                // calling show() would recurse without end.
                super.show();
            }
        }catch (Exception e){}
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.tvSave:
                //点击保存图片
                listener.onSave(this);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    @Override
    public void show() {
        showAtBottom();
    }

    public interface SaveClickListener {
        void onSave(SaveImageDialog dialog);
    }
}
