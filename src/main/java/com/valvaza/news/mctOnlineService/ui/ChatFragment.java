package com.valvaza.news.mctOnlineService.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.AlertDialog;
import com.valvaza.news.R;
import com.valvaza.news.mctOnlineService.widget.EaseChatInputMenu;
import com.valvaza.news.mctOnlineService.widget.MessageList;

/**
 * The help-desk conversation: title (with clearing and leaving a message), queue count, the message
 * list (pull down for older messages) and the input bar. Arguments are the chat intent's extras; "im_number" names the conversation.
 */
public class ChatFragment extends Fragment {

    Toolbar titleBar;
    TextView waitCountView;
    SwipeRefreshLayout swipeRefresh;
    MessageList messageList;
    MessageList.MessageAdapter messageAdapter;
    EaseChatInputMenu inputMenu;

    ChatManager chatManager;
    String conversationId;
    String customTitle;
    final int pageSize = 20;
    boolean loadingMore;
    boolean hasMoreMessages = true;
    Message longClickedMessage;
    MessageActionListener messageActionListener;

    private OnlineAgentInputListener agentInputListener;
    private OnlineVisitorWaitListener visitorWaitListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        Bundle args = getArguments();
        if (args != null) {
            conversationId = args.getString("im_number");
            customTitle = args.getString("title");
        }
        chatManager = ChatClient.getInstance().chatManager();

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new Toolbar(context);
        titleBar.setTitle(customTitle != null ? customTitle : conversationId);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        TextView clearView = new TextView(context);
        clearView.setText(R.string.delete);
        clearView.setGravity(Gravity.CENTER_VERTICAL);
        clearView.setMinHeight(6 * pad);
        clearView.setPadding(pad, 0, pad, 0);
        clearView.setOnClickListener(new OnlineEmptyHistoryListener(this));
        Toolbar.LayoutParams clearParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clearParams.setMarginEnd(pad);
        titleBar.addView(clearView, clearParams);
        TextView leaveMsgView = new TextView(context);
        leaveMsgView.setText(R.string.online_service_leave_msg);
        leaveMsgView.setGravity(Gravity.CENTER_VERTICAL);
        leaveMsgView.setMinHeight(6 * pad);
        leaveMsgView.setPadding(pad, 0, pad, 0);
        leaveMsgView.setOnClickListener(v -> startActivity(new Intent(context, LeaveMsgActivity.class)));
        titleBar.addView(leaveMsgView);
        root.addView(titleBar);
        waitCountView = new TextView(context);
        waitCountView.setVisibility(View.GONE);
        root.addView(waitCountView);
        swipeRefresh = new SwipeRefreshLayout(context);
        messageList = new MessageList(context);
        messageAdapter = messageList.getMessageAdapter();
        messageList.setItemClickListener(new OnlineMessageBubbleListener(this));
        messageList.setOnTouchListener(new OnlineInputTouchListener(this));
        swipeRefresh.addView(messageList);
        swipeRefresh.setOnRefreshListener(new OnlineRefreshListener(this));
        root.addView(swipeRefresh, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        inputMenu.setChatInputMenuListener(new OnlineInputMenuListener(this));
        root.addView(inputMenu);

        agentInputListener = new OnlineAgentInputListener(this);
        visitorWaitListener = new OnlineVisitorWaitListener(this);
        chatManager.addAgentInputListener(agentInputListener);
        chatManager.addVisitorWaitListener(visitorWaitListener);
        return root;
    }

    @Override
    public void onDestroyView() {
        chatManager.removeAgentInputListener(agentInputListener);
        chatManager.removeVisitorWaitListener(visitorWaitListener);
        super.onDestroyView();
    }

    void sendTextMessage(String content) {
        sendMessage(Message.createTxtSendMessage(content, conversationId));
    }

    void sendVoiceMessage(String filePath, int length) {
        sendMessage(Message.createVoiceSendMessage(filePath, length, conversationId));
    }

    void sendImageMessage(String imagePath) {
        sendMessage(Message.createImageSendMessage(imagePath, false, conversationId));
    }

    void sendCustomEmojiMessage(String url) {
        sendMessage(Message.createImageSendMessage(url, false, conversationId));
    }

    private void sendMessage(Message message) {
        chatManager.sendMessage(message);
        messageAdapter.add(message);
        messageAdapter.scrollToPosition(messageAdapter.getCount() - 1);
    }

    /**
     * Asks before the conversation is cleared.
     */
    void emptyHistory() {
        new AlertDialog(getActivity(), R.string.delete, R.string.delete_chock_history, null, new OnlineClearHistoryListener(this), true).show();
    }

    void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Lets a host react to taps on messages and avatars.
     */
    public interface MessageActionListener {
        boolean onMessageBubbleClick(Message message);

        void onMessageBubbleLongClick(Message message);

        void onAvatarClick(String username);
    }
}
