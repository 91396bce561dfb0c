/*
 * Shows a small popup with a set-cover action over a half-transparent background and reports taps
 * to a CoverEditListener supplied by the caller. The listener field is package-private because
 * CoverEditClickListener reads it at click time, so setting or replacing it after construction
 * still takes effect. The popup also holds a cover URL that callers store and read back.
 */
package com.valvaza.news.mctmine.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.valvaza.news.R;

/**
 * 切换封面弹窗
 */
public class EditCoverPopup extends PopupWindow {

    /**
     * Null until setOnEditClickListener is called; a click while it is null is ignored.
     */
    CoverEditListener listener;
    /** 封面图片*/
    private String coverUrl;

    public EditCoverPopup(Context context) {
        super(context);
        setupView(context);
    }

    public void setOnEditClickListener(CoverEditListener listener) {
        this.listener = listener;
    }


    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    private void setupView(Context context) {
        final View popupView = LayoutInflater.from(context).inflate(R.layout.popup_edit_cover, null);
        setContentView(popupView);
        setAnimationStyle(R.style.PopWindowAnimation);
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.release_half_transparent_bg)));
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // The click only forwards to the listener; nothing here dismisses the popup.
        popupView.findViewById(R.id.tv_set_cover).setOnClickListener(new CoverEditClickListener(this));
    }

    public interface CoverEditListener {
        void onSetCoverClick(View view);
    }
}
