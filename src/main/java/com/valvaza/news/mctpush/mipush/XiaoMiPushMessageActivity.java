/*
 * Routes a Xiaomi notification tap: it reads the push fields that XiaoMiMessageReceiver placed in
 * the Intent extras, passes them to ActivityNavigator.navigate when the application is in the
 * background, and otherwise sends them on to MainActivity through PushUtil.initIntentData, then
 * finishes itself.
 */
package com.valvaza.news.mctpush.mipush;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctutils.ActivityNavigator;

public class XiaoMiPushMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Absent extras fall back to defaults: 0 for the numeric fields and 2 for open_method;
        // string extras come back null.
        int nativeRedirect = intent.getIntExtra("native_redirect", 0);
        String url = intent.getStringExtra("link");
        int pageType = intent.getIntExtra("page_type", 0);
        int openMethod = intent.getIntExtra("open_method", 2);
        int newsType = intent.getIntExtra("news_type", 0);
        long newsId = intent.getLongExtra("news_id", 0);
        String pushId = intent.getStringExtra("title");
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("description");
        String thumb = intent.getStringExtra("thumb");
        // Only the background route receives openMethod, because initIntentData takes no
        // open_method argument.
        if (ValvazaApplication.Companion.getInstance().isBackground()) {
            //app 处于后台
            ActivityNavigator.navigate(XiaoMiPushMessageActivity.this, nativeRedirect, url, pageType, openMethod, newsType, newsId, pushId, title, content, thumb, false);
        } else {
            //app 处于前台
            Intent mainIntent = PushUtil.initIntentData(nativeRedirect, url, pageType, newsType, newsId, thumb, title, content);
            mainIntent.setClass(this, MainActivity.class);
            startActivity(mainIntent);
        }
        finish();
    }
}
