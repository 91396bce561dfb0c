/*
 * Shows an amount passed through start in the money extra. The back button closes the screen, and
 * the other button opens the task center and then closes this screen.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;

public class NoviceResultActivity extends BaseActivity {

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvTip1)
    TextView tvTip1;

    /**
     * Entry point that puts the amount in the money extra that initView later reads.
     */
    public static void start(Context context, String money) {
        Intent intent = new Intent(context, NoviceResultActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; the screen only shows its extra and handles two buttons.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_novice_result;
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        String money = getIntent().getStringExtra("money");
        tvMoney.setText(money);
        // For language type 2 the tip text is set to 14, which setTextSize reads as scaled pixels.
        if (LanguageUtils.getLanguageType() == 2) {
            tvTip1.setTextSize(14);
        }
    }

    @OnClick({R.id.ib_back, R.id.ivBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.ivBtn:
                Intent intent = new Intent(this, TaskCenterActivity.class);
                startActivity(intent);
                // Finishing after starting the task center means going back from there does not
                // return to this screen.
                finish();
                break;
        }
    }
}
