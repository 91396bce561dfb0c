package com.valvaza.news.mctOnlineService.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;

/**
 * The messages of one conversation, oldest first. Taps and long presses on a row go to the
 * BubbleListener.
 */
public class MessageList extends ListView {

    private final MessageAdapter adapter;
    private BubbleListener bubbleListener;

    public MessageList(Context context) {
        super(context);
        adapter = new MessageAdapter(context);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (bubbleListener != null) bubbleListener.onBubbleClick(adapter.getItem(position));
        });
        setOnItemLongClickListener((parent, view, position, id) -> {
            if (bubbleListener != null) bubbleListener.onBubbleLongClick(adapter.getItem(position));
            return true;
        });
    }

    public MessageAdapter getMessageAdapter() {
        return adapter;
    }

    public void setItemClickListener(BubbleListener listener) {
        this.bubbleListener = listener;
    }

    public interface BubbleListener {
        boolean onBubbleClick(Message message);

        void onBubbleLongClick(Message message);

        void onUserAvatarClick(String username);

        void onResendClick(Message message);
    }

    /**
     * One row per message: its sender, as the app's profile provider shows it, and its text.
     */
    public class MessageAdapter extends ArrayAdapter<Message> {

        MessageAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        public void scrollToPosition(int position) {
            setSelection(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) super.getView(position, convertView, parent);
            view.setText("");
            UIProvider.getInstance().setNickAndAvatar(getContext(), getItem(position), null, view);
            view.append(view.length() > 0 ? ": " + getItem(position).getText() : getItem(position).getText());
            return view;
        }
    }
}
