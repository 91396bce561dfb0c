/*
 * Shows a single system message read from the intent extras key_title, key_content and key_time.
 * The back button closes the screen. When the title is empty, the content moves into the title
 * view and the body stays blank.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AppUtils;

public class SystemMsgDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.llayout_content)
    LinearLayout llyaoutContent;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private String title;
    private String content;
    private String time;


    @Override
    public void initView() {
        // initView is overridden without calling super and only sets the status bar colour.
        setStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    @Override
    public void initData() {
        tvTopTitle.setText(R.string.system_msg_detail);
        // Loading and content states are switched within this one call, because all the data comes
        // from the intent with no request.
        stateView.showLoading();
        title = getIntent().getStringExtra("key_title");
        content = getIntent().getStringExtra("key_content");
        time = getIntent().getStringExtra("key_time");
        // An empty title promotes the content to the heading. With title "" and content
        // "Maintenance tonight", the heading shows "Maintenance tonight" and the body is empty.
        if (title.equals("")) {
            tvTitle.setText(content);
            tvContent.setText("");
        } else {
            tvTitle.setText(title);
            tvContent.setText(content);
        }

        tvTime.setText(time);
        stateView.showContent();
    }

    protected int getLayoutId() {
        return R.layout.activity_notice_detail;
    }

    protected BasePresenter createPresenter() {
        // No presenter is used; nothing is fetched.
        return null;

    }


    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public View getStateViewTarget() {
        // The loading state covers only the content container.
        return llyaoutContent;
    }


}
