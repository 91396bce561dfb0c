package com.valvaza.news.mctbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

/**
 * An input field with a microphone at its end, where voice input is offered: a tap on it asks the
 * listener to start voice input into this field.
 */
public class VoiceEditText extends AppCompatEditText {

    public interface VoiceInputListener {
        void onVoiceInput(EditText editText);
    }

    private VoiceInputListener voiceInputListener;

    public VoiceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (AppUtils.isVoiceInputEnabled()) {
            Drawable voice = ContextCompat.getDrawable(context, R.drawable.ic_edit_voice);
            setCompoundDrawablesWithIntrinsicBounds(null, null, voice, null);
        }
    }

    public void setOnVoiceInputListener(VoiceInputListener listener) {
        this.voiceInputListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable voice = getCompoundDrawables()[2];
        if (event.getAction() == MotionEvent.ACTION_UP && voice != null && voiceInputListener != null
                && event.getX() >= getWidth() - getPaddingRight() - voice.getBounds().width()) {
            voiceInputListener.onVoiceInput(this);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
