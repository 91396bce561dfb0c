package com.valvaza.news.mctOnlineService.widget.chatrow;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Base of a chat row that a ChatRowProvider supplies for its own message types.
 */
public abstract class ChatRow extends LinearLayout {

    public ChatRow(Context context) {
        super(context);
    }
}
