/*
 * Opened by a tap on an OPPO push notification. It logs a click event, then starts
 * WelcomeActivity2 when no extras arrived. Otherwise it parses the string extras into the fields
 * below, reports the push id if present, and routes by app state as the other push activities do:
 * through ActivityNavigator when in the background, or to MainActivity when in the foreground. It
 * finishes itself on both paths.
 */
package com.valvaza.news.mctpush.oppoPush;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctnews.detail.activity.WelcomeActivity2;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctutils.ActivityNavigator;

public class OPPOPushMessageActivity extends AppCompatActivity {

    /**
     * Defaults that stay in place when an extra is missing or empty; openMethod starts at 1 here.
     */
    private int nativeRedirect = 0;
    private String url = "";
    private int pageType = 0;
    private int newsType = 0;
    private long newsId = 0;
    private int openMethod = 1;
    private String thumb = "";
    private String title = "";
    private String content = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        BehaviourTracker.onEvent(this, "btn_push_message");
        // With no extras there is nothing to route, so the welcome screen is started instead.
        if (intent.getExtras() == null) {

            Intent intentOne = new Intent();
            intentOne.setClass(OPPOPushMessageActivity.this, WelcomeActivity2.class);
            startActivity(intentOne);
            finish();
        } else {
            Bundle msg = intent.getExtras();
            // OPPO extras are read as strings, so each numeric field is parsed only when non-null
            // and non-empty; a non-numeric string throws NumberFormatException.
            if (msg.getString("native_redirect") != null && !msg.getString("native_redirect").equals("")) {
                nativeRedirect = Integer.valueOf(msg.getString("native_redirect"));
            }
            // Unlike the numeric fields, link, thumb and description overwrite their defaults even
            // when absent, which leaves them null.
            url = msg.getString("link");
            if (msg.getString("page_type") != null && !msg.getString("page_type").equals("")) {
                pageType = Integer.valueOf(msg.getString("page_type"));
            }
            if (msg.getString("news_type") != null && !msg.getString("news_type").equals("")) {
                newsType = Integer.valueOf(msg.getString("news_type"));
            }
            if (msg.getString("news_id") != null && !msg.getString("news_id").equals("")) {
                newsId = Long.valueOf(msg.getString("news_id"));
            }
            if (msg.getString("open_method") != null && !msg.getString("open_method").equals("")) {
                openMethod = Integer.valueOf(msg.getString("open_method"));
            }
            thumb = msg.getString("thumb");
            content = msg.getString("description");
            String pushId = "";
            // Touch reporting and the behaviour post run only for a non-empty id.
            if (msg.getString("id") != null && !msg.getString("id").equals("")) {
                pushId = msg.getString("id");
                PushUtil.doTouchPush(pushId, ApiConfig.uuid);
                BehaviourManager.getInstance().getBehaviour().initData(6, "推送", pushId);
                BehaviourManager.getInstance().getBehaviour().postBehaviour(this);
            }

            if (ValvazaApplication.Companion.getInstance().isBackground()) {
                //app 处于后台
                ActivityNavigator.navigate(OPPOPushMessageActivity.this, nativeRedirect, url, pageType, openMethod, newsType, newsId, title, title, content, thumb, false);
            } else {
                //app 处于前台
                Intent mainIntent = PushUtil.initIntentData(nativeRedirect, url, pageType, newsType, newsId, thumb, title, content);
                mainIntent.setClass(this, MainActivity.class);
                startActivity(mainIntent);
            }
            finish();
        }
    }
}
