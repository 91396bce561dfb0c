/*
 * Declares hooks for custom chat rows: how many extra row types exist, which type a message maps
 * to, and the row built for a message at a list position.
 */
package com.valvaza.news.kefu.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.valvaza.news.mctOnlineService.widget.chatrow.ChatRow;

/**
 * chat row provider.
 *
 */
public interface ChatRowProvider {
    
    int getCustomChatRowTypeCount();
    
    int getCustomChatRowType(Message message);
    
    ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter);
}
