/*
 * Runs the application form for a self-media account and shows whether an earlier application was
 * rejected or accepted. initData loads the option arrays and asks ApplyPresenter to check the
 * status, and the presenter answers through the ItemActionView callbacks. showStatusPanel then
 * picks the form, success or failure panel and records the code in the static applyStatus.
 * refreshSubmitState decides whether submit is enabled, and submitApplication reads view tags as
 * selected indices and hands everything, with the id photo file, to uploadCoverAndSave. A sticky
 * LoginEvent, subscribed from onStart, either closes the page for existing members or re-checks
 * the status.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctmine.view.ItemActionView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.OptionDialogUtils;
import com.valvaza.news.mctutils.ThemeUtils;
import com.valvaza.news.mctutils.WindowResizeHelper;
import com.valvaza.news.mine.presenter.ApplyPresenter;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请自媒体账号页面
 */
public class ApplyWeMediaActivity extends BaseActivity<ApplyPresenter> implements ItemActionView {

    @BindView(R.id.btn_submit_apply) Button mBtnSubmitApply;
    @BindView(R.id.cb_agree_protocol) CheckBox mCbAgreeProtocol;
    @BindView(R.id.et_contact) TextView mEtContact;
    @BindView(R.id.et_media_desc) EditText mEtMediaDesc;
    @BindView(R.id.et_media_name) EditText mEtMediaName;
    @BindView(R.id.et_real_name) TextView mEtRealName;
    @BindView(R.id.ib_delete_photo) ImageButton mIbDeletePhoto;
    @BindView(R.id.iv_id_photo) ImageView mIvIdPhoto;
    @BindView(R.id.ll_apply_fail_content) LinearLayout mLlApplyFailContent;
    @BindView(R.id.ll_apply_success_content) LinearLayout mLlApplySuccessContent;
    @BindView(R.id.ll_apply_content) LinearLayout mLlayoutContent;
    @BindView(R.id.rg_sex) RadioGroup mRgSex;
    @BindView(R.id.rl_add_id_photo) RelativeLayout mRlAddIdPhoto;
    @BindView(R.id.rlayout_updating) RelativeLayout mRlayoutUpdating;
    @BindView(R.id.scrl_apply_info_content) ScrollView mScrlApplyInfoContent;
    @BindView(R.id.tv_apply_education) TextView mTvApplyEducation;
    @BindView(R.id.tv_fail_reapply) TextView mTvFailReapply;
    @BindView(R.id.tv_id_type) TextView mTvIdType;
    @BindView(R.id.tv_input_desc) TextView mTvInputDesc;
    @BindView(R.id.tv_media_protocol) TextView mTvMediaProtocol;
    @BindView(R.id.tv_success_reapply) TextView mTvSuccessReapply;

    String[] educationOptions;
    String[] idTypeOptions;
    /**
     * Read directly by onActivityResult for request 1, so it must point at the written photo
     * before that request returns.
     */
    File idPhotoFile;
    /**
     * Stays true only while the check reports no earlier application. setActionType or a non-zero
     * setActionPosition clears it, which switches confirmLeave to the re-apply text and listeners.
     */
    boolean isFirstApply = true;
    // Pending picks of the education dialog (savedSexIndex) and the id-type dialog (savedEducationIndex); -1 is none.
    int savedSexIndex = -1;
    int savedEducationIndex = -1;
    // 申请状态 0:未申请  -1:申请未通过  1:申请已通过
    public static int applyStatus;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_we_media;
    }

    @Override
    public void showActionMenu() {
        // Made non-cancelable so a back press or an outside tap does not dismiss the dialog while
        // the request runs.
        showProgressDialog(R.string.apply_loading);
        progressDialog.setCancelable(false);
    }

    @Override
    public void hideActionMenu() {
        hideLoading2();
    }

    @Override
    public void resetActionState() {
        stateView.showRetry().setOnClickListener(new ApplyWeMediaCheckClickListener(this));
    }

    @Override
    public void setActionType(int type) {
        isFirstApply = false;
        hideLoading2();
        showStatusPanel(type);
    }

    /**
     * Result of the status check: hides the updating layout and shows the content with the panel
     * for the code. Position 0 keeps the first-apply wording.
     */
    @Override
    public void setActionPosition(int position) {
        mRlayoutUpdating.setVisibility(View.GONE);
        mLlayoutContent.setVisibility(View.VISIBLE);
        if (position != 0) {
            isFirstApply = false;
        }

        showStatusPanel(position);
        stateView.showContent();
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.ll_apply_content);
    }

    /**
     * 控制申请结果展示页面的展示状态
     * @param status 要展示的页面码
     */
    public void showStatusPanel(int status) {
        // All three panels are hidden first, so exactly one remains for 0, 1 or -1. Any other code
        // leaves them all hidden but is still stored.
        applyStatus = status;
        mLlApplyFailContent.setVisibility(View.GONE);
        mLlApplySuccessContent.setVisibility(View.GONE);
        mScrlApplyInfoContent.setVisibility(View.GONE);

        if (status == 0) {
            mScrlApplyInfoContent.setVisibility(View.VISIBLE);
        }

        if (status == 1) {
            mLlApplySuccessContent.setVisibility(View.VISIBLE);
        }

        if (status == -1) {
            mLlApplyFailContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showActionEmpty() {
        hideLoading2();
    }

    @Override
    public void showActionCount(int count) {
        showProgressDialog(count);
        progressDialog.setCancelable(false);
    }

    @Override
    public void onActionSuccess() {
        // After a successful submit, the form is swapped for the updating layout.
        stateView.showContent();
        mRlayoutUpdating.setVisibility(View.VISIBLE);
        mLlayoutContent.setVisibility(View.GONE);
    }

    @Override
    public void onActionFailure() {
        stateView.showLoading();
    }

    @Override
    public void initData() {
        super.initData();
        educationOptions = getResources().getStringArray(R.array.education_list);
        idTypeOptions = getResources().getStringArray(R.array.id_type_title);
        presenter.checkApply();
    }

    @Override
    public void initListener() {
        super.initListener();
        mIbDeletePhoto.setOnClickListener(new ApplyWeMediaDeletePhotoListener(this));
        mRlAddIdPhoto.setOnClickListener(new ApplyWeMediaImageClickListener(this));
        mTvIdType.setOnClickListener(new ApplyWeMediaIdTypeClickListener(this));
        mTvMediaProtocol.setOnClickListener(new ApplyWeMediaProtocolClickListener(this));
        findViewById(R.id.ib_back).setOnClickListener(new ApplyWeMediaBackClickListener(this));
        mEtRealName.addTextChangedListener(new ApplyWeMediaTextWatcher2(this));
        mTvApplyEducation.setOnClickListener(new ApplyWeMediaEducationClickListener(this));
        mRgSex.setOnCheckedChangeListener(new ApplyWeMediaSexCheckedListener(this));
        mBtnSubmitApply.setOnClickListener(new ApplyWeMediaSubmitClickListener(this));
        mEtMediaName.addTextChangedListener(new ApplyWeMediaTextWatcher(this));
        mCbAgreeProtocol.setOnCheckedChangeListener(new ApplyWeMediaCheckListener(this));
        mTvFailReapply.setOnClickListener(new ApplyWeMediaClickListener(this));
        mTvSuccessReapply.setOnClickListener(new ApplyWeMediaClickListener2(this));
    }

    @Override
    public void initView() {
        super.initView();
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));

        WindowResizeHelper.attach(this);
        ThemeUtils.applyNightBackground(this, findViewById(R.id.apply_media_container));

        final String htmlText = getString(R.string.apply_desc);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTvInputDesc.setText(Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            //noinspection deprecation
            mTvInputDesc.setText(Html.fromHtml(htmlText));
        }
    }

    // 根据申请表中的信息来更新申请按钮的状态
    final void refreshSubmitState() {
        // Submit is enabled only when the real name and media name are filled, the sex tag is
        // above 0, the id-type tag is 0 or more, the photo file exists and the protocol box is
        // checked. Tags are parsed with Integer.valueOf, so they must hold decimal text, and a
        // missing tag throws.
        if (!TextUtils.isEmpty(mEtRealName.getText()) && Integer.valueOf(mRgSex.getTag().toString()) > 0
                && Integer.valueOf(mTvIdType.getTag().toString()) >= 0 && idPhotoFile != null
                && idPhotoFile.exists() && !TextUtils.isEmpty(mEtMediaName.getText())
                && mCbAgreeProtocol.isChecked()) {
            mBtnSubmitApply.setEnabled(true);
        } else {
            mBtnSubmitApply.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned intent is not read: the photo comes from idPhotoFile, so nothing happens if
        // that file was not written. Any failure while showing it is toasted and logged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                if (idPhotoFile == null || !idPhotoFile.exists()) {
                    return;
                }
                mIvIdPhoto.setImageURI(Uri.fromFile(idPhotoFile));
                mIbDeletePhoto.setVisibility(View.VISIBLE);
                refreshSubmitState();
            } catch (Exception e) {
                AppUtils.showToastStringRes(R.string.exception);
                KLog.e(e);
            }
        }
    }

    // 确认取消申请的提示
    final void confirmLeave() {
        // First-time and re-apply leaves use different message text and different listener pairs.
        if (isFirstApply) {
            OptionDialogUtils.showReleaseExitPopup(this, R.string.confirm_cancel_apply,
                    R.string.cancel_apply, R.string.continue_apply,
                    new ApplyWeMediaLeftClickListener(this), new ApplyWeMediaRightNoopListener(this));
        } else {
            OptionDialogUtils.showReleaseExitPopup(this, R.string.cancel_reapply,
                    R.string.cancel_apply, R.string.continue_apply,
                    new ApplyWeMediaLeftListener(this), new ApplyWeMediaRightListener(this));
        }
    }

    // 确认提交申请单
    final void confirmSubmit() {
        OptionDialogUtils.showReleaseExitPopup(this, R.string.update_apply,
                R.string.cancel_submit, R.string.confirm_submit,
                new ApplyWeMediaDialogListener(this), new ApplyWeMediaRightClickListener(this));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Keyboard hiding runs before normal dispatch, and the event is still passed on so the
        // touched view receives it.
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[] {mTvSuccessReapply});
        return super.dispatchTouchEvent(ev);
    }

    @Override protected ApplyPresenter createPresenter() {
        return new ApplyPresenter(this);
    }

    /**** 从申请表中读取信息提交保存 ****/
    final void submitApplication() {
        // Sex is sent as its tag value, while education and document type are sent as tag index
        // plus one. For example, the first id type (tag 0) is sent as 1.
        final String name = mEtRealName.getText().toString();
        final String weiXin = mEtMediaName.getText().toString();
        final int sex = Integer.valueOf(mRgSex.getTag().toString());
        final int educationIndex = Integer.valueOf(mTvApplyEducation.getTag().toString());
        final int education = educationIndex + 1;
        final String phone = mEtContact.getText().toString();
        final String wechatNo = mEtMediaDesc.getText().toString();
        final int docType = Integer.valueOf(mTvIdType.getTag().toString()) + 1;
        presenter.uploadCoverAndSave(name, weiXin, sex, "", education, phone, wechatNo, docType, idPhotoFile);
    }

    // 用户是否已经填写了表单内容
    final boolean hasEnteredData() {
        // Counts as entered when any text field has text, the sex tag exceeds 1 or the education
        // tag exceeds 0. The id type, photo and protocol box are not considered.
        return !TextUtils.isEmpty(mEtRealName.getText())
                || Integer.valueOf(mRgSex.getTag().toString()) > 1
                || Integer.valueOf(mTvApplyEducation.getTag().toString()) > 0
                || !TextUtils.isEmpty(mEtMediaName.getText())
                || !TextUtils.isEmpty(mEtMediaDesc.getText())
                || !TextUtils.isEmpty(mEtContact.getText());
    }

    @Override
    public void onBackPressed() {
        // Only the form panel (status 0) with entered data asks for confirmation; result panels
        // and an empty form close at once.
        if (applyStatus == 0 && hasEnteredData()) {
            confirmLeave();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The id photo directory is removed on every destroy, so a captured photo does not outlive
        // the page.
        FileUtils.deleteFileOrDir(FileUtils.getIdPhotoDir());
        unregisterEventBus(this);
        super.onDestroy();
    }

    /**
     * Sticky, so an event posted before registration is delivered when onStart registers. POSTING
     * runs the handler on the thread that posts the event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onLoginEvent(LoginEvent event) {
        if (event.getUser().isIs_media_member()) {
            AppUtils.showToastStringRes(R.string.already_we_media);
            finish();
        } else {
            presenter.checkApply();
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onStart() {
        super.onStart();
        registerEventBus(this);
    }

}
