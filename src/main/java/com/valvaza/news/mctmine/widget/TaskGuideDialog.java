package com.valvaza.news.mctmine.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctlife.entity.LifeBannerEntity;

/**
 * Pop-up guide showing a task banner's picture. Tapping the picture opens the banner's target
 * (TaskGuideClickListener); the close icon or the space around dismisses it. source tells who
 * showed it: 1 the home screen, 2 the mine page.
 */
public class TaskGuideDialog extends Dialog {
    @BindView(R.id.iv_img) ImageView ivGuide;
    final Activity activity;
    final Context context;
    final LifeBannerEntity guideBean;
    final int source;

    public TaskGuideDialog(Activity activity, LifeBannerEntity guideBean, Bitmap bitmap, int source) {
        super(activity, R.style.BackgroundTransparentDialog);
        this.activity = activity;
        this.context = activity;
        this.guideBean = guideBean;
        this.source = source;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_task_guide, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        ivGuide.setImageBitmap(bitmap);
        ivGuide.setOnClickListener(new TaskGuideClickListener(this));
    }

    public void showGuide() {
        if (!activity.isFinishing()) {
            show();
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_dialog_container})
    public void onClick(View view) {
        dismiss();
    }
}
