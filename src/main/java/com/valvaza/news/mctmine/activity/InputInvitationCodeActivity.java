/*
 * Lets a user enter an invitation code for a coin reward. InvitationCodePresenter first loads the
 * reward amount, and setStatusCount writes it into both reward texts and shows the content.
 * Confirm submits the code, and on success hideStatusLoading replaces the input form with the
 * success panel and relabels the button. Several StatusView callbacks do other work than their
 * names suggest: showStatusLoading shows the retry view, showStatusEmpty calls getProgressDialog
 * and refreshStatus calls hideLoading2.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valvaza.news.R;
import com.valvaza.news.event.BindPhoneEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mine.presenter.InvitationCodePresenter;
import com.valvaza.news.mctmine.view.StatusView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InputInvitationCodeActivity extends BaseActivity<InvitationCodePresenter> implements StatusView {
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.llInput)
    LinearLayout llInput;
    @BindView(R.id.rlSuccess)
    RelativeLayout rlSuccess;
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    @BindView(R.id.tvCoinHint)
    TextView tvCoinHint;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    public static void start(Context context) {
        context.startActivity(new Intent(context, InputInvitationCodeActivity.class));
    }

    @Override
    protected InvitationCodePresenter createPresenter() {
        return new InvitationCodePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_invitation_code;
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.llRoot);
    }

    @Override
    public void initData() {
        // The request starts before the state view switches to loading.
        this.presenter.loadInvitationCodeCoin();
        this.stateView.showLoading();
    }

    @Override
    public void initListener() {
        this.editText.addTextChangedListener(new InvitationCodeTextWatcher(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        // Confirm starts disabled; the text watcher added in initListener is what changes its
        // state from here.
        this.tvConfirm.setEnabled(false);
    }

    @OnClick({R.id.tvConfirm, R.id.ibBack})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.ibBack) {
            if (id != R.id.tvConfirm) {
                return;
            }
            // hideStatusLoading hides this form after a successful code.
            if (this.llInput.getVisibility() == View.VISIBLE) {
                AppUtils.hideKeyboard(this.editText);
                // a bound phone number is required before entering a code
                if (TextUtils.isEmpty(MemberInfo.getMobile())) {
                    // The popup offers a cancel label and an ok label, and each option listener
                    // receives the activity and the popup.
                    ReleaseExitPopup releaseExitPopup = new ReleaseExitPopup(this);
                    releaseExitPopup.setTexts(AppUtils.getString(R.string.bind_phone_dialog_text2), AppUtils.getString(R.string.delete_comment_cancel), AppUtils.getString(R.string.delete_comment_ok));
                    releaseExitPopup.setOnLeftOptionClickListener(new InvitationCodeLeftOptionListener(this, releaseExitPopup));
                    releaseExitPopup.setOnRightOptionClickListener(new InvitationCodeRightOptionListener(this, releaseExitPopup));
                    releaseExitPopup.show();
                    return;
                }
                // Logs the entered text with type 1 and a fixed page label, then posts the record
                // before submitting.
                BehaviourManager.getInstance().getBehaviour().initData(1, "我的/输入邀请码", this.editText.getText().toString());
                BehaviourManager.getInstance().getBehaviour().postBehaviour(this);
                this.presenter.inputInvitationCode(this.editText.getText().toString());
                return;
            }
            // Reached only after the form was hidden, so confirm now acts as a done button.
            finish();
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart, so BindPhoneEvent reaches this screen on the
        // main thread while it is started.
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingDingEvent(BindPhoneEvent event) {
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    public void refreshStatus() {
        hideLoading2();
    }

    @Override
    public void showStatusEmpty() {
        getProgressDialog();
    }

    @Override
    public void showStatusLoading() {
        // showRetry returns a view, and the submit click listener is attached to that view.
        this.stateView.showRetry().setOnClickListener(new InvitationCodeSubmitClickListener(this));
    }

    @Override
    public void hideStatusLoading() {
        // The form's visibility is the flag onClick checks to tell entry mode from the finished
        // state.
        this.llInput.setVisibility(View.GONE);
        this.rlSuccess.setVisibility(View.VISIBLE);
        this.tvConfirm.setText(R.string.complete);
    }

    @Override
    public void setStatusCount(int coin) {
        this.stateView.showContent();
        // Both texts format the same count into their resource, so a coin value of 50 puts 50 in
        // the hint and in the success text.
        this.tvCoinHint.setText(AppUtils.getStringWithArgs(R.string.input_invitation_code_hint, new Object[]{Integer.valueOf(coin)}));
        this.tvCoin.setText(AppUtils.getStringWithArgs(R.string.input_invitation_code_success_text3, new Object[]{Integer.valueOf(coin)}));
    }
}
