package com.valvaza.news.mctcomment.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valvaza.news.R;

/**
 * The replier's nickname at the head of a reply: blue, not underlined. A tap on it is taken by
 * the span, so it does not open the reply.
 */
public class NickNameSpan extends ClickableSpan {

    private final int color;

    public NickNameSpan(Context context, String nickName) {
        this.color = ContextCompat.getColor(context, R.color.common_text_blue);
    }

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
