/*
 * A popup with an outside area, a cancel button and a confirm button, all routed to one click
 * handler by view id. Tapping outside or cancel dismisses the popup. Confirm only calls the
 * registered EmpowerListener, so the caller decides whether the popup closes.
 */
package com.valvaza.news.mctTask.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.BasePopup;

public class EmpowerView extends BasePopup implements View.OnClickListener {
    private TextView cancelButton;
    private TextView confirmButton;
    private EmpowerListener listener;

    public EmpowerView(Context context) {
        super(context);
    }

    public void setListener(EmpowerListener listener) {
        this.listener = listener;
    }

    @Override
    public View createView() {
        // The click targets exist only after inflation, so they are looked up and wired here
        // rather than in the constructor.
        View contentView = inflater.inflate(R.layout.view_contacts_empower, null);
        RelativeLayout outerLayout = contentView.findViewById(R.id.rlayout_outside);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        outerLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rlayout_outside) {
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }else if (id == R.id.tv_confirm) {
            // With no listener set, a confirm tap does nothing and the popup stays open.
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public interface EmpowerListener {
        void onConfirm();
    }
}
