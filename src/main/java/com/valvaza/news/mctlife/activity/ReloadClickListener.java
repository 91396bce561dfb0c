/*
 * Click handler for the retry view raised by the timeout handler. It reloads the web view and
 * skips the call if the field has already been cleared.
 */
package com.valvaza.news.mctlife.activity;

import android.view.View;
import android.webkit.WebView;

class ReloadClickListener implements View.OnClickListener {
    final LifeItemHandler outer;

    ReloadClickListener(LifeItemHandler lifeItemHandler) {
        this.outer = lifeItemHandler;
    }

    @Override
    public void onClick(View view) {
        WebView webviewLife = this.outer.activity.mWebViewLifeContent;
        if (webviewLife != null) {
            webviewLife.reload();
        }
    }
}
