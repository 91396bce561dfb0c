/*
 * Screen for leaving a message: it binds a back button, four text fields and a commit button from
 * its layout, then wires listeners in initListener. The name, email and content fields each get
 * their own LeaveMsgContentWatcher, the back button a LeaveMsgBackClickListener and the commit
 * button a LeaveMsgClickListener, and each helper receives this activity. isFormValid is
 * package-visible, so same-package helpers like these can reach it.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctutils.AppUtils;

/**
 * 留言页面
 */
public class LeaveMsgActivity extends BaseActivity {


    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.edit_name_content)
    EditText mEditNameContent;
    @BindView(R.id.edit_phone_content)
    EditText mEditPhoneContent;
    @BindView(R.id.edit_email_content)
    EditText mEditEmailContent;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_leave_msg_commit)
    TextView mTvLeaveMsgCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_msg;
    }

    /**
     * No presenter is used on this screen, so null is handed to the base class.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Right-swipe closing is turned off for this page.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        //初始化状态栏颜色
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    }

    @Override
    public void initListener() {
        super.initListener();
        // A separate watcher instance is created for each field, so no watcher state is shared
        // between fields.
        mIvBack.setOnClickListener(new LeaveMsgBackClickListener(this));
        mEditNameContent.addTextChangedListener(new LeaveMsgContentWatcher(this));
        mEditEmailContent.addTextChangedListener(new LeaveMsgContentWatcher(this));
        mEditContent.addTextChangedListener(new LeaveMsgContentWatcher(this));
        mTvLeaveMsgCommit.setOnClickListener(new LeaveMsgClickListener(this));
    }

    /**
     * True only when name, email and content each hold at least one non-whitespace character; the
     * phone field is not checked. Example: a name of three spaces trims to an empty string and
     * makes the result false.
     */
    final boolean isFormValid(){
       return (
               !mEditNameContent.getText().toString().trim().equals("")
               &&
               !mEditEmailContent.getText().toString().trim().equals("")
               &&
                       !mEditContent.getText().toString().trim().equals("")
       );
    }


}
