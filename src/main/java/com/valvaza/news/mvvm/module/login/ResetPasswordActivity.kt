package com.valvaza.news.mvvm.module.login

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.event.EventTracker as LiveEventBus
import com.valvaza.news.R
import com.valvaza.news.mctlogin.activity.LettersActivity
import com.valvaza.news.mctlogin.model.ContactModel
import com.valvaza.news.mctlogin.widget.VerifyCodeCountDown
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.PhoneNumberUtils
import com.valvaza.news.mctutils.SharedPrefUtils
import com.valvaza.news.mvvm.common.ui.AbstractValvazaActivity
import com.valvaza.news.mvvm.module.login.viewmodel.FindPwdViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Password reset in three steps, one group of the layout each: the phone number
 * (group_reset_phone), the SMS code (group_reset_code) and the new password
 * (group_reset_password). Back steps back one group, and closes the screen from the first.
 */
class ResetPasswordActivity : AbstractValvazaActivity<FindPwdViewModel>() {
    /** Offers area code 86 when a number looks like a Chinese mobile under another area code. */
    var areaCodeDialog: AlertDialog? = null
    /** Offers to copy the service phone number when no code arrives. */
    private var receiveCodeDialog: AlertDialog? = null
    lateinit var countDownTimer: VerifyCodeCountDown
    private var progressDialog: ProgressDialog? = null

    override val viewModel: FindPwdViewModel by viewModel()

    override val layoutRes: Int = R.layout.activity_reset_password

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ResetPasswordActivity::class.java))
        }

        /** The verification-code business type of a password reset. */
        fun smsRequestType() = 3
    }

    fun copyPhoneDialog(): AlertDialog? = receiveCodeDialog

    override fun initData() {
        viewModel.getVerifyCodeState().observe(this, ResetCodeObserver(this))
        viewModel.findPwdState.observe(this, ResetPasswordObserver(this))
    }

    override fun initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar))
        countDownTimer = VerifyCodeCountDown(findViewById(R.id.tv_reload_code))
        countDownTimer.setTexts(R.string.get_verify_code, R.string.re_get_verify_code)
        initAreaCodeDialog()
        initReceiveCodeDialog()
        val areaCode = SharedPrefUtils.getNoClearString(this, "user_area_code")
        findViewById<TextView>(R.id.tv_area_code).text = if (TextUtils.isEmpty(areaCode)) "855" else areaCode
        findViewById<EditText>(R.id.et_phone_num).setText(SharedPrefUtils.getNoClearString(this, "user_user_name"))
        findViewById<View>(R.id.ibtn_back).setOnClickListener(ResetPasswordBackListener(this))
        findViewById<View>(R.id.tv_area_code).setOnClickListener {
            startActivityForResult(Intent(this, LettersActivity::class.java), 100)
        }
        findViewById<EditText>(R.id.et_phone_num).addTextChangedListener(PhoneInputWatcher(this))
        findViewById<View>(R.id.ibtn_delete_phone).setOnClickListener(ClearPhoneListener(this))
        findViewById<View>(R.id.btn_find_finish).setOnClickListener(ResetSendCodeListener(this))
        findViewById<View>(R.id.tv_reload_code).setOnClickListener(ResetRequestCodeListener(this))
        findViewById<View>(R.id.tv_send_code_num).setOnClickListener(ShowResetPhoneGroupListener(this))
        findViewById<View>(R.id.tv_check_verify_code).setOnClickListener(ResetDialogShowListener(this))
        findViewById<EditText>(R.id.et_verify_code).addTextChangedListener(ResetVerifyCodeWatcher(this))
        findViewById<View>(R.id.ibtn_check).setOnClickListener(ShowResetPasswordGroupListener(this))
        findViewById<EditText>(R.id.et_new_password).addTextChangedListener(PasswordLengthWatcher(this))
        findViewById<View>(R.id.btn_reset_finish).setOnClickListener(ResetPasswordSubmitListener(this))
        showView(findViewById<Group>(R.id.group_reset_phone))
        AppUtils.getMainHandler().postDelayed(PhoneFocusRunnable(this), 300)
    }

    private fun initAreaCodeDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_alter_area_code, null)
        dialogView.findViewById<TextView>(R.id.btn_no).setOnClickListener(ResetPasswordDismissClick(this))
        dialogView.findViewById<TextView>(R.id.btn_yes).setOnClickListener(AreaCodeClick(this))
        areaCodeDialog = AlertDialog.Builder(this, R.style.TransparentDialog).setView(dialogView).create()
        areaCodeDialog?.setOnShowListener(SelectYesOnShowListener(dialogView))
    }

    private fun initReceiveCodeDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_alert_verify_code, null)
        dialogView.findViewById<TextView>(R.id.btn_wait).setOnClickListener(DialogDismissClick(this))
        dialogView.findViewById<TextView>(R.id.btn_copy_phone).setOnClickListener(ResetPasswordDismissListener(this))
        receiveCodeDialog = AlertDialog.Builder(this, R.style.TransparentDialog).setView(dialogView).create()
        receiveCodeDialog?.setOnShowListener(SelectCopyOnShowListener(dialogView))
    }

    /** Shows one step's group and hides the other two. */
    fun showView(view: View) {
        findViewById<Group>(R.id.group_reset_phone).visibility = View.GONE
        findViewById<Group>(R.id.group_reset_code).visibility = View.GONE
        findViewById<Group>(R.id.group_reset_password).visibility = View.GONE
        view.visibility = View.VISIBLE
    }

    /** The number must be valid for its area code before a code is sent. */
    fun canSendCode(): Boolean {
        val areaCode = findViewById<TextView>(R.id.tv_area_code).text.toString()
        val phone = findViewById<EditText>(R.id.et_phone_num).text.toString()
        if (!PhoneNumberUtils.isValidPhone(phone, areaCode == "86")) {
            AppUtils.showToastLong(AppUtils.getString(R.string.input_phone_number_format))
            return false
        }
        return true
    }

    fun showLoading() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, "", AppUtils.getString(R.string.loading))
        }
        progressDialog?.show()
    }

    fun hideLoading() {
        progressDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            (data.getSerializableExtra("contactModel") as? ContactModel)?.let {
                findViewById<TextView>(R.id.tv_area_code).text = it.code
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key steps back like the on-screen back button.
            findViewById<View>(R.id.ibtn_back).performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }

    override fun initEventSubscribe(bus: LiveEventBus) {
        // This screen subscribes to no LiveEventBus events
    }
}
