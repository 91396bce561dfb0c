/*
 * A popup about a reading task, with a close icon and a got-it button, whose clicks are routed by
 * view id. When notifications are enabled, got-it records a behaviour event through
 * BehaviourManager, posts it and dismisses. When notifications are off, createView relabels got-it
 * and replaces its listener, so that tap asks for notification access instead. Taps outside or on
 * the close icon dismiss in both cases.
 */
package com.valvaza.news.mctTask.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctrelease.widget.BasePopup;
import com.valvaza.news.mvvm.common.util.NotificationCheckUtil;

public class ReadTaskView extends BasePopup implements View.OnClickListener {
    private ImageView closeButton;
    private TextView gotItButton;

    public ReadTaskView(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        View contentView = inflater.inflate(R.layout.view_read_task, null);
        RelativeLayout outerLayout = contentView.findViewById(R.id.rlayout_outside);
        LinearLayout contentLayout = contentView.findViewById(R.id.llayout_content);
        closeButton = contentView.findViewById(R.id.iv_close);
        gotItButton = contentView.findViewById(R.id.tv_got_it);
        outerLayout.setOnClickListener(this);
        // The content layout gets its own listener so taps inside the card are consumed here
        // instead of reaching the outer layout, which dismisses. onClick has no case for this id,
        // so the popup stays open.
        contentLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        gotItButton.setOnClickListener(this);

        if (!NotificationCheckUtil.INSTANCE.isNotificationEnabled(contentView.getContext())) {
            gotItButton.setText(R.string.go_to_open);
            // This replaces the listener set a few lines above, so in this state onClick never
            // receives tv_got_it and no behaviour event is posted.
            gotItButton.setOnClickListener(v -> {
                NotificationCheckUtil.INSTANCE.requestNotify(contentView.getContext());
                dismiss();
            });
        }
        return contentView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlayout_outside:
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_got_it:
                // The order matters: initData fills the event fields on the shared behaviour
                // object, and only then does postBehaviour send it with the popup's context.
                BehaviourManager
                        .getInstance()
                        .getBehaviour()
                        .initData(1, "我的/任务中心", "阅读推送文章|事例");
                BehaviourManager
                        .getInstance()
                        .getBehaviour()
                        .postBehaviour(context);
                dismiss();
            default:
                break;
        }
    }
}
