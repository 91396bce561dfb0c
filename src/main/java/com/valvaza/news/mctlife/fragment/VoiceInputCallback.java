package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctbase.widget.VoiceInputDialog;

import org.json.JSONObject;

/**
 * Sends recognised speech text to the page's getSoundText function.
 */
class VoiceInputCallback implements VoiceInputDialog.VoiceResultListener {
    final LifeFragment fragment;

    VoiceInputCallback(LifeFragment lifeFragment) {
        this.fragment = lifeFragment;
    }

    @Override // com.valvaza.news.mctbase.widget.VoiceInputDialog.VoiceResultListener
    public void onVoiceResult(String text) {
        // The recognised text is passed as a quoted, escaped JavaScript string literal
        this.fragment.webView.loadUrl(String.format("javascript:getSoundText(%s)", JSONObject.quote(text)));
    }
}
