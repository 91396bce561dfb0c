/*
 * Sends recognised voice text to the page by calling getSoundText in the web view with the result
 * as a single-quoted string.
 */
package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctbase.widget.VoiceInputDialog;

class VoiceInputListener implements VoiceInputDialog.VoiceResultListener {
    final LifeItemActivity activity;

    VoiceInputListener(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override
    public void onVoiceResult(String result) {
        // Escape the text so it stays inside the JavaScript string literal
        String text = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'");
        // A null result is formatted as the text null, giving getSoundText('null').
        this.activity.mWebViewLifeContent.loadUrl(String.format("javascript:getSoundText('%s')", text));
    }
}
