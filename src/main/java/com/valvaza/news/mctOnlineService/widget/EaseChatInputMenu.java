package com.valvaza.news.mctOnlineService.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.helpdesk.emojicon.Emojicon;
import com.valvaza.news.R;

/**
 * The chat input bar: a text box and a send button. It has no emoji panel and no camera item, so
 * refreshEmoji and onCameraResult have nothing to update.
 */
public class EaseChatInputMenu extends LinearLayout {

    private final EditText editText;
    private InputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView sendView = new TextView(context);
        sendView.setText(R.string.confirm_submit);
        sendView.setOnClickListener(v -> {
            String content = editText.getText().toString();
            if (!TextUtils.isEmpty(content.trim()) && listener != null) {
                editText.setText("");
                listener.onSendMessage(content);
            }
        });
        addView(sendView);
    }

    public void setChatInputMenuListener(InputMenuListener listener) {
        this.listener = listener;
    }

    public boolean isMenuVisible() {
        return getVisibility() == View.VISIBLE;
    }

    public void showMenu() {
        setVisibility(View.VISIBLE);
    }

    public void refreshEmoji() {
    }

    public void onCameraResult() {
    }

    public interface InputMenuListener {
        void onSendMessage(String content);

        void onRecorderCompleted(float seconds, String filePath);

        void onBigExpressionClicked(Emojicon emojicon);
    }
}
