/* Stand-in for CameraLibrary (com.cjt2325.cameralibrary), which no registry serves: only the members this app calls. */
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * The camera screen. This stand-in drives no camera: it is a black view that, once resumed,
 * reports the camera as unavailable through the ErrorListener. It never captures, so the
 * JCameraListener and the left-button ClickListener are kept but not called.
 */
public class JCameraView extends FrameLayout {

    public static final int BUTTON_STATE_BOTH = 0x103;

    private ErrorListener errorListener;

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setSaveVideoPath(String path) {
    }

    public void setFeatures(int state) {
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
    }

    public void setLeftClickListener(ClickListener clickListener) {
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void onResume() {
        post(new Runnable() {
            @Override
            public void run() {
                if (errorListener != null) {
                    errorListener.onError();
                }
            }
        });
    }

    public void onPause() {
    }
}
