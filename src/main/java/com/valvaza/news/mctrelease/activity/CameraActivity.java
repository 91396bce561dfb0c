package com.valvaza.news.mctrelease.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.cjt2325.cameralibrary.JCameraView;
import com.valvaza.news.mctutils.FileUtils;

/**
 * Full-screen camera. BUTTON_STATE picks photo, video or both; the result comes back as 101
 * (photo path), 102 (video url and cover path) or 103 (camera failure), and back closes it
 * without a result.
 */
public class CameraActivity extends AppCompatActivity {

    private JCameraView jCameraView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        jCameraView = new JCameraView(this, null);
        setContentView(jCameraView);
        jCameraView.setSaveVideoPath(FileUtils.getCameraDir());
        jCameraView.setFeatures(getIntent().getIntExtra("BUTTON_STATE", JCameraView.BUTTON_STATE_BOTH));
        jCameraView.setErrorLisenter(new CameraErrorListener(this));
        jCameraView.setJCameraLisenter(new CameraResultListener(this));
        jCameraView.setLeftClickListener(new CameraClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
