/*
 * Click handler that closes the chat activity it was built with whenever its view is tapped,
 * whichever view fired.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;

class ChatBackClickListener  implements View.OnClickListener {
    final ChatActivity activity;

    ChatBackClickListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
