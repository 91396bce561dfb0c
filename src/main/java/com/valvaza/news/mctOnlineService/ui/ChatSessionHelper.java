package com.valvaza.news.mctOnlineService.ui;

import com.valvaza.news.kefu.provider.HelpDeskManager;

/**
 * Starts each chat visit on the help-desk account of the current language.
 */
final class ChatSessionHelper {

    private ChatSessionHelper() {
    }

    static void resetSession() {
        HelpDeskManager.resetChatClient();
    }
}
