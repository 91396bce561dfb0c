/*
 * Shows a dialog with a coin count that dismisses itself 3000 ms after it is constructed, or when
 * the root layout is tapped. The layout is inflated and bound with ButterKnife before it becomes
 * the content view, so setCoins works as soon as the constructor returns.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

/**
 * [阅读新闻任务成功提示，自动消失]
 */
public class ReadNewsSuccessDialog extends Dialog {
    @BindView(R.id.tvCoins)
    TextView tvCoins;

    protected Context context;

    public ReadNewsSuccessDialog(@NonNull Context context) {
        super(context, R.style.NoBgDialog);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_read_news_success, null);

        ButterKnife.bind(this, view);
        setContentView(view);
        // The delay starts at construction, not at show, so a dialog shown late stays visible for
        // less than 3000 ms.
        scheduleAutoDismiss();
    }

    /**
     * 自动消失
     */
    protected void scheduleAutoDismiss (){
        try{
            AppUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        // Any exception from the delayed dismiss is logged instead of being
                        // thrown.
                        dismiss();
                    }catch (Exception e){
                        KLog.e(e);
                    }
                }
            }, 3000);
        }catch (Exception e){
            KLog.e(e);
        }
    }


    public void showCentered(){
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        show();
    }

    @OnClick({R.id.rlRoot, R.id.tvDesc})
    public void onClick(View view) {
        // tvDesc is bound to this handler too, but only a tap on rlRoot dismisses.
        if (view.getId() == R.id.rlRoot){
            try{
                dismiss();
            }catch (Exception e){
                KLog.e(e);
            }
        }
    }

    public void setCoins(int coins){
        // The count is shown as a plain decimal string, e.g. 50 becomes "50".
        tvCoins.setText(String.valueOf(coins));
    }
}
