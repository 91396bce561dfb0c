package com.valvaza.news.mctbase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.valvaza.news.R;
import com.valvaza.news.mctTranslate.widget.RecordButton;
import com.valvaza.news.mctutils.VoiceRecorder;

import java.lang.ref.WeakReference;

/**
 * A bottom dialog for voice input: while the record button is held the voice is recorded, then it
 * is turned into text, which is appended to the target field (setEditText) and handed to the
 * result listener.
 */
public class VoiceInputDialog extends Dialog {

    public interface VoiceResultListener {
        void onVoiceResult(String text);
    }

    final WeakReference<Context> contextRef;
    final RecordButton mBtnRecord;
    private final ImageView mIvVoiceLoading;
    final VoiceRecorder recognizer;
    AnimationDrawable loadingAnimation;
    EditText targetEditText;
    VoiceResultListener resultListener;

    public VoiceInputDialog(Context context) {
        super(context, R.style.dialog);
        contextRef = new WeakReference<>(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_voice_input, null);
        mBtnRecord = contentView.findViewById(R.id.btn_record_translate);
        mIvVoiceLoading = contentView.findViewById(R.id.iv_voice_loading);
        if (mIvVoiceLoading.getBackground() instanceof AnimationDrawable) {
            loadingAnimation = (AnimationDrawable) mIvVoiceLoading.getBackground();
        }
        setContentView(contentView);
        recognizer = new VoiceRecorder(context);
        recognizer.setOnRecordTranslateListener(new VoiceTranslateCallback(this));
        mBtnRecord.setCaptureLisenter(new VoiceRecordButtonListener(this));
        setOnDismissListener(new VoiceDialogDismissListener(this));
    }

    public void setResultListener(VoiceResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setEditText(EditText editText) {
        this.targetEditText = editText;
    }

    public void showAtBottom() {
        Window win = getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        win.setAttributes(params);
        Context context = contextRef.get();
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            show();
        }
    }

    /**
     * Shows the loading animation in place of the record button while the text is worked out.
     */
    void startLoading() {
        mBtnRecord.setVisibility(View.GONE);
        mIvVoiceLoading.setVisibility(View.VISIBLE);
        if (loadingAnimation != null) {
            loadingAnimation.start();
        }
    }

    void stopLoading() {
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        mIvVoiceLoading.setVisibility(View.GONE);
        mBtnRecord.setVisibility(View.VISIBLE);
    }
}
