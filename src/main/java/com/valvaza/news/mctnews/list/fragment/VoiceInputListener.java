/*
 * Sends recognized voice text to the H5 page through its getSoundText function, escaped so that it
 * fits inside a single-quoted JavaScript string.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctbase.widget.VoiceInputDialog;

class VoiceInputListener implements VoiceInputDialog.VoiceResultListener {
    private final H5AdFragment fragment;

    VoiceInputListener(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVoiceResult(String voiceText) {
        // 转义后再放入 JS 单引号字符串
        String escapedText = voiceText == null ? null : voiceText.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are doubled before quotes are escaped, so it's becomes it\'s and the added
        // backslash is not doubled again. A null result is formatted by %s as the word null.
        fragment.mWebViewLifeContent.loadUrl(String.format("javascript:getSoundText('%s')", escapedText));
    }
}
