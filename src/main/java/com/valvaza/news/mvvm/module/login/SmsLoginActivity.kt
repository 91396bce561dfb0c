/*
 * Runs the phone login screen, which has three view groups: phone entry, SMS code entry and
 * password login, plus buttons for several third-party sign-ins. showView switches between the
 * groups. Separate listener, watcher and observer objects hold the activity and drive the flow.
 * LoginViewModel LiveData is observed in initData, and a successful login reaches loginSuccess.
 * loginSuccess saves the member info, posts a sticky LoginEvent, may open a task page and then
 * finishes. initView must run before any login completes, because it reads the intent extras
 * (fromTag, isForNoviceTask) that loginSuccess relies on, and it creates the Facebook, Twitter and
 * countdown helpers used by onActivityResult and onDestroy.
 */
package com.valvaza.news.mvvm.module.login

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import app.event.EventTracker as LiveEventBus
import app.util.setVisible
import com.facebook.CallbackManager
import com.socks.library.KLog
import com.tencent.tauth.Tencent
import com.valvaza.news.R
import com.valvaza.news.mctTask.activity.TaskCenterActivity
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctbase.entity.SystemConfig
import com.valvaza.news.event.LineLoginEvent
import com.valvaza.news.event5.LoginEvent
import com.valvaza.news.event.LoginStateEvent
import com.valvaza.news.mctlogin.activity.LettersActivity
import com.valvaza.news.mctlogin.model.ContactModel
import com.valvaza.news.mctlogin.model.LoginResultBean
import com.valvaza.news.mctlogin.widget.VerifyCodeCountDown
import com.valvaza.news.mctmine.activity.NoviceResultActivity
import com.valvaza.news.mctmine.model.NoviceInfoBean
import com.valvaza.news.mctnews.utils.PushIdReporter
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.MemberInfo
import com.valvaza.news.mctutils.PhoneNumberUtils
import com.valvaza.news.mctutils.SharedPrefUtils
import com.valvaza.news.mvvm.common.ui.AbstractValvazaActivity
import com.valvaza.news.mvvm.module.login.viewmodel.LoginViewModel
import com.valvaza.news.thirdparty.TwitterHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.regex.Pattern

class SmsLoginActivity : AbstractValvazaActivity<LoginViewModel>(), View.OnClickListener {
    /**
     * Bound to tv_reload_code in initView with the get and re-get code texts. It is lateinit, so
     * touching it before initView throws, and onDestroy cancels it.
     */
    lateinit var smsLoginCountDownButtonHelper: VerifyCodeCountDown
    /**
     * Read from the "key_from_tag" extra in initView. When it is non-empty, loginSuccess uses the
     * LoginEvent constructor that carries it.
     */
    internal var fromTag: String? = null
    /**
     * Set only through handleNoviceInfo. While it is null, a first login for a novice task opens
     * TaskCenterActivity instead of NoviceResultActivity.
     */
    private var mNoviceInfoBean: NoviceInfoBean? = null
    /**
     * Taken from the "for_novice_task" extra, which startForNoviceTask sets. It must be true,
     * together with SystemConfig.TASK_NOVICE_ACTIVED, before loginSuccess opens any task page.
     */
    private var isForNoviceTask = false
    /**
     * Built once by initAreaCodeAlertDialog during initView and then reused. It stays null until
     * initView runs.
     */
    var areaCodeAlertDialog: AlertDialog? = null
    /**
     * Built once by initReceiveCodeAlterDialog during initView and then reused.
     */
    var receiveCodeAlertDialog: AlertDialog? = null
    /**
     * Created in initView, and onActivityResult hands every result to it before checking request
     * codes.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var mTwitterHelper: TwitterHelper
    /**
     * Created on the first showLoading call and reused. hideLoading nulls it only after dismissing
     * a dialog that is showing.
     */
    protected var mProgressDialog: ProgressDialog? = null

    override val viewModel: LoginViewModel by viewModel()
    // The layout's views, looked up once on first use.
    private val tv_reload_code by lazy { findViewById<TextView>(R.id.tv_reload_code) }
    private val ibtn_back by lazy { findViewById<View>(R.id.ibtn_back) }
    private val no_password_login_desc by lazy { findViewById<TextView>(R.id.no_password_login_desc) }
    private val password_login_desc by lazy { findViewById<TextView>(R.id.password_login_desc) }
    private val ll_password_area_code by lazy { findViewById<View>(R.id.ll_password_area_code) }
    private val ll_phone_area_code by lazy { findViewById<View>(R.id.ll_phone_area_code) }
    private val tv_area_code by lazy { findViewById<TextView>(R.id.tv_area_code) }
    private val tv_password_area_code by lazy { findViewById<TextView>(R.id.tv_password_area_code) }
    private val et_phone_num by lazy { findViewById<EditText>(R.id.et_phone_num) }
    private val ibtn_delete_phone by lazy { findViewById<ImageButton>(R.id.ibtn_delete_phone) }
    private val et_password_phone_num by lazy { findViewById<EditText>(R.id.et_password_phone_num) }
    private val ibtn_password_delete_phone by lazy { findViewById<ImageButton>(R.id.ibtn_password_delete_phone) }
    private val tv_password_login by lazy { findViewById<View>(R.id.tv_password_login) }
    private val ibtn_login by lazy { findViewById<Button>(R.id.ibtn_login) }
    private val group_phone_num by lazy { findViewById<Group>(R.id.group_phone_num) }
    private val tv_send_code_num by lazy { findViewById<TextView>(R.id.tv_send_code_num) }
    private val tv_check_verify_code by lazy { findViewById<View>(R.id.tv_check_verify_code) }
    private val et_verify_code by lazy { findViewById<EditText>(R.id.et_verify_code) }
    private val ibtn_check by lazy { findViewById<Button>(R.id.ibtn_check) }
    private val et_phone_password by lazy { findViewById<EditText>(R.id.et_phone_password) }
    private val ibtn_password_delete_password by lazy { findViewById<ImageButton>(R.id.ibtn_password_delete_password) }
    private val iv_password_show by lazy { findViewById<View>(R.id.iv_password_show) }
    private val ibtn_password_login by lazy { findViewById<Button>(R.id.ibtn_password_login) }
    private val tv_forget_password by lazy { findViewById<View>(R.id.tv_forget_password) }
    private val ibtn_facebook by lazy { findViewById<View>(R.id.ibtn_facebook) }
    private val ibtn_wechat by lazy { findViewById<View>(R.id.ibtn_wechat) }
    private val ibtn_line by lazy { findViewById<View>(R.id.ibtn_line) }
    private val ibtn_twitter by lazy { findViewById<View>(R.id.ibtn_twitter) }
    private val ibtn_qq by lazy { findViewById<View>(R.id.ibtn_qq) }
    private val group_verify_code by lazy { findViewById<Group>(R.id.group_verify_code) }
    private val group_pwd by lazy { findViewById<Group>(R.id.group_pwd) }
    private val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }

    /**
     * Completes a login: it persists the result, reports the push id and copies comment extras
     * into the bean. It then posts one sticky LoginEvent, optionally opens a task page and closes
     * the screen through finish.
     */
    private fun loginSuccess(bean: LoginResultBean) {
        MemberInfo.saveLoginInfo(bean)
        PushIdReporter.reportPushId(this)
        // The default -1 means no comment is pending, so only a positive type (set by the
        // commentType overload of start) copies id and commentContent into the bean.
        val commentType = intent.getIntExtra("commentType", -1)
        if (commentType > 0) {
            val id = intent.getStringExtra("id")
            val commentContentExtra = intent.getStringExtra("commentContent")
            bean.commentType = commentType
            bean.id = id
            bean.commentContent = commentContentExtra
        }
        when {
            // There are three cases: fromTag with a js method name, fromTag alone, or neither. A
            // sticky post keeps the event on the bus, so a subscriber that registers after this
            // screen closes still receives it.
            !TextUtils.isEmpty(fromTag) -> {
                if (TextUtils.isEmpty(intent.getStringExtra("key_from_tag_js"))) {
                    EventBus.getDefault().postSticky(LoginEvent(bean, fromTag))
                } else {
                    val loginEvent = LoginEvent(bean, fromTag).apply {
                        setFromTagJs(intent.getStringExtra("key_from_tag_js"))
                    }
                    EventBus.getDefault().postSticky(loginEvent)
                }
            }
            else -> EventBus.getDefault().postSticky(LoginEvent(bean))
        }
        // 判断是否需要跳转新手任务页面
        if (SystemConfig.TASK_NOVICE_ACTIVED && isForNoviceTask) {
            // 判断用户是否为新人
            if (bean.isIs_first_login) {
                // Example: with isCoin 1 and coin 50, the text is "50" followed by the coin
                // string. With any other isCoin and amount 0.5, the text is "$0.5", because the
                // first $ is literal in the template.
                mNoviceInfoBean?.let {
                    val noviceAmount = when (it.isCoin) {
                        1 -> "${it.coin}${AppUtils.getString(R.string.coin)}"
                        else -> "$${it.amount}"
                    }
                    NoviceResultActivity.start(this, noviceAmount)
                } ?: TaskCenterActivity.start(this)
            } else {
                TaskCenterActivity.start(this)
            }
        }
        // finish is overridden, so this also runs checkIsNeedClosePreviousPage before the activity
        // closes.
        finish()
    }

    /**
     * Sets result code 30 only when the starter passed is_need_close_previous as true, as
     * startForResult can. Because finish calls it, every finish call applies the result.
     */
    private fun checkIsNeedClosePreviousPage() {
        if (intent != null && intent.getBooleanExtra("is_need_close_previous", false)) {
            setResult(30)
        }
    }

    /**
     * Inflates the area-code dialog, wires its no and yes buttons to the dismiss and reset
     * listeners, and applies the transparent style. The show listener gets the inflated view so it
     * can act on it each time the dialog appears.
     */
    private fun initAreaCodeAlertDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_alter_area_code, null)
        val cancel = dialogView.findViewById<TextView>(R.id.btn_no)
        cancel.setOnClickListener(
                DismissDialogClickListener(this)
        )
        val yes = dialogView.findViewById<TextView>(R.id.btn_yes)
        yes.setOnClickListener(
                ResetAreaCodeClickListener(this)
        )
        val builder = AlertDialog.Builder(this, R.style.TransparentDialog)
        builder.setView(dialogView)
        areaCodeAlertDialog = builder.create()
        areaCodeAlertDialog?.setOnShowListener(SelectYesOnShowListener(dialogView))
    }

    /**
     * Builds the receive-code dialog the same way. The wait button dismisses it, and the
     * copy-phone button goes to ServiceCallClickListener.
     */
    private fun initReceiveCodeAlterDialog() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.layout_alert_verify_code, null)
        val cancel = dialogView.findViewById<TextView>(R.id.btn_wait)
        cancel.setOnClickListener(
                DismissOtherDialogClickListener(this)
        )
        val yes = dialogView.findViewById<TextView>(R.id.btn_copy_phone)
        yes.setOnClickListener(ServiceCallClickListener(this))
        val builder = AlertDialog.Builder(this, R.style.TransparentDialog)
        builder.setView(dialogView)
        receiveCodeAlertDialog = builder.create()
        receiveCodeAlertDialog?.setOnShowListener(SelectCopyOnShowListener(dialogView))
    }

    /**
     * ProgressDialog.show both creates and displays the dialog, after which its content is
     * replaced by the custom progress layout. The trailing show() matters when a dialog already
     * exists and is being redisplayed.
     */
    fun showLoading() {
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(
                    this,
                    "",
                    AppUtils.getString(R.string.loading)
            )
            // Cancelable, so the back key can dismiss the spinner. mProgressDialog still holds the
            // dialog afterwards, and the next showLoading shows it again.
            mProgressDialog?.setCancelable(true)
            val customDialog = View.inflate(
                    this, R.layout.view_progress_bar_dialog, null
            )
            (customDialog.findViewById<View>(R.id.message) as TextView).text = AppUtils.getString(R.string.loading)
            mProgressDialog?.setContentView(customDialog)
        }
        mProgressDialog?.show()
    }

    companion object {
        /**
         * Gives code outside the class a route to the private loginSuccess.
         */
        fun handleLoginResult(activity: SmsLoginActivity, bean: LoginResultBean) = activity.loginSuccess(bean)

        /**
         * Stores the novice info that loginSuccess reads later. If login finishes before this is
         * called, the fallback to TaskCenterActivity applies.
         */
        fun handleNoviceInfo(activity: SmsLoginActivity, bean: NoviceInfoBean) {
            activity.mNoviceInfoBean = bean
        }

        /**
         * Opens the screen with comment extras. Only a commentType above 0 makes loginSuccess copy
         * them into the bean.
         */
        fun start(context: Context, commentType: Int, id: String, commentContent: String, fromTag: String) {
            val intent = Intent(context, SmsLoginActivity::class.java).apply {
                putExtra("commentType", commentType)
                putExtra("id", id)
                putExtra("commentContent", commentContent)
                putExtra("key_from_tag", fromTag)
            }
            context.startActivity(intent)
        }

        /**
         * Sets for_novice_task, which initView reads into isForNoviceTask.
         */
        fun startForNoviceTask(context: Context) {
            val intent = Intent(context, SmsLoginActivity::class.java).apply {
                putExtra("for_novice_task", true)
            }
            context.startActivity(intent)
        }

        /**
         * NEW_TASK lets this be called from a non-activity context. CLEAR_TOP closes activities
         * above an existing instance of this screen.
         */
        fun startClearTop(context: Context) {
            val intent = Intent(context, SmsLoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }

        fun start(context: Context) {
            val intent = Intent(context, SmsLoginActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Both extras are needed so that loginSuccess attaches the js method name to the
         * LoginEvent. Without key_from_tag the js name is ignored.
         */
        fun startFromJs(context: Context, fromTag: String, jsMethodName: String) {
            val intent = Intent(context, SmsLoginActivity::class.java).apply {
                putExtra("key_from_tag", fromTag)
                putExtra("key_from_tag_js", jsMethodName)
            }
            context.startActivity(intent)
        }

        /**
         * Starts with request code 3. The caller receives result 30 when isNeedClosePrevious is
         * true and this screen finishes.
         */
        fun startForResult(activity: Activity, isNeedClosePrevious: Boolean) {
            val intent = Intent(activity, SmsLoginActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("is_need_close_previous", isNeedClosePrevious)
            }
            activity.startActivityForResult(intent, 3)
        }
    }

    /**
     * Setting the result before super.finish matters, because a result set after finishing would
     * not reach the caller.
     */
    override fun finish() {
        checkIsNeedClosePreviousPage()
        super.finish()
    }

    override val layoutRes: Int = R.layout.activity_sms_login

    override var registerEventBus: Boolean = true

    /**
     * Requests novice info first, then observes five LiveData streams tied to this activity's
     * lifecycle. Updates stop when the activity is destroyed.
     */
    override fun initData() {
        viewModel.fetchNoviceInfo()
        viewModel.pwdLoginState.observe(this, LoginResultObserver(this))
        viewModel.smsLoginState.observe(this, SmsLoginResultObserver(this))
        viewModel.getVerifyCodeState().observe(this, VerifyCodeObserver(this))
        viewModel.noviceInfoState.observe(this, NoviceInfoObserver(this))
        viewModel.threeLoginState.observe(this, ThirdPartyLoginObserver(this))
    }

    /**
     * The Facebook callback manager and the Twitter helper are created here before any click
     * handler can use them. fromTag and the novice flag are also read here, before any login can
     * finish.
     */
    override fun initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar))
        callbackManager = CallbackManager.Factory.create()
        mTwitterHelper = TwitterHelper(this)
        smsLoginCountDownButtonHelper = VerifyCodeCountDown(tv_reload_code)
        smsLoginCountDownButtonHelper.setTexts(R.string.get_verify_code, R.string.re_get_verify_code)
        fromTag = intent.getStringExtra("key_from_tag")

        // 判断是否是处理新手任务
        isForNoviceTask = intent.getBooleanExtra("for_novice_task", false)

        ibtn_back.setOnClickListener(
                LoginStepClick(this)
        )
        // One SpannableString is built and set on both agreement texts.
        val formatDesc = formatDesc(this)
        no_password_login_desc.apply {
            text = formatDesc
        }
        password_login_desc.apply {
            text = formatDesc
        }
        initAreaCodeAlertDialog()
        initReceiveCodeAlterDialog()
        ll_password_area_code.setOnClickListener(this)
        ll_phone_area_code.setOnClickListener(this)
        // Both values come from storage that survives clears. When no area code is stored, both
        // area-code labels default to 855.
        val areaCode = SharedPrefUtils.getNoClearString(this, "user_area_code")
        val userName = SharedPrefUtils.getNoClearString(this, "user_user_name")
        if (TextUtils.isEmpty(areaCode)) {
            tv_area_code.text = "855"
            tv_password_area_code.text = "855"
        } else {
            tv_area_code.text = areaCode
            tv_password_area_code.text = areaCode
        }
        // A stored user name prefills the phone fields in both the SMS and password groups and
        // reveals their delete buttons.
        if (!TextUtils.isEmpty(userName)) {
            // 手机验证码登录
            et_phone_num.setText(userName)
            ibtn_delete_phone.visibility = View.VISIBLE
            // 密码登录
            et_password_phone_num.setText(userName)
            ibtn_password_delete_phone.visibility = View.VISIBLE
        }
        et_phone_num.addTextChangedListener(
                PhoneTextWatcher(this)
        )
        ibtn_delete_phone.setOnClickListener(
                ClearPhoneClick(this)
        )
        tv_password_login.setOnClickListener(
                PasswordGroupClick(this)
        )
        ibtn_login.setOnClickListener(
                SmsSendCodeListener(this)
        )
        // The screen opens on the phone-number group. showView focuses the field and sets the
        // login button's enabled state.
        showView(group_phone_num)
        tv_reload_code.setOnClickListener(
                SmsRequestCodeListener(this)
        )
        tv_send_code_num.setOnClickListener(
                SmsShowPhoneGroupListener(this)
        )
        tv_check_verify_code.setOnClickListener(
                SmsDialogShowListener(this)
        )
        et_verify_code.addTextChangedListener(
                SmsVerifyCodeWatcher(this)
        )
        ibtn_check.setOnClickListener(
                SubmitSmsLoginClickListener(this)
        )
        et_password_phone_num.addTextChangedListener(
                PasswordLoginTextWatcher(this)
        )
        et_phone_password.addTextChangedListener(
                PasswordFieldTextWatcher(this)
        )
        ibtn_password_delete_phone.setOnClickListener(
                ClearPhoneClickListener(this)
        )
        ibtn_password_delete_password.setOnClickListener(
                ClearPasswordClickListener(this)
        )
        // The password starts masked, and the show button's listener toggles this transformation.
        et_phone_password.transformationMethod = PasswordTransformationMethod.getInstance()
        iv_password_show.setOnClickListener(
                TogglePasswordVisibilityListener(this)
        )
        ibtn_password_login.setOnClickListener(
                PasswordLoginClickListener(this)
        )
        tv_forget_password.setOnClickListener(
                ResetPasswordClickListener
        )
        ibtn_facebook.setOnClickListener(
                FacebookLoginClick(this)
        )
        ibtn_wechat.setOnClickListener(
                WeChatLoginClick(this)
        )
        ibtn_line.setOnClickListener(
                LineLoginClick(this)
        )
        ibtn_twitter.setOnClickListener(
                TwitterLoginClick(this)
        )
        ibtn_qq.setOnClickListener(
                QqLoginClick(this)
        )
        // Resets the behaviour record before any login attempt on this screen. onLineLoginEvent
        // later writes login_org into it.
        BehaviourManager.getInstance().reset()
        // Shows the keyboard 300 ms after setup rather than at once.
        AppUtils.getMainHandler().postDelayed(
                ShowKeyboardRunnable(this),
                300
        )
    }

    /**
     * Facebook always sees the result first. Request 100 is the area-code picker, request 11101
     * goes to the Tencent SDK with a QqAuthListener, and any other code goes to the Twitter
     * helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //facebook回调
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The safe cast means a missing extra, or one of a different type, leaves both
                // area-code labels unchanged.
                val contactModel = data.getSerializableExtra("contactModel") as? ContactModel
                contactModel?.let {
                    tv_area_code.text = it.code
                    tv_password_area_code.text = it.code
                }
            }
        } else if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QqAuthListener())
        } else {
            mTwitterHelper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Both area-code rows open LettersActivity with request code 100, and onActivityResult applies
     * the chosen code to both labels.
     */
    override fun onClick(view: View?) {
        if (view == null) return
        when (view.id) {
            R.id.ll_password_area_code, R.id.ll_phone_area_code -> {
                startActivityForResult(Intent(view.context, LettersActivity::class.java), 100)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the verify-code countdown so it does not keep updating tv_reload_code after the
        // activity is destroyed.
        smsLoginCountDownButtonHelper.cancel()
    }

    /**
     * Routes the hardware back key through ibtn_back's click listener, so both back paths behave
     * the same. Returning true consumes the key, so the default back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ibtn_back.performClick()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Priority 9 with POSTING lets this handler run before lower-priority subscribers on the
     * poster's thread. cancelEventDelivery is only allowed in POSTING mode, and it stops
     * lower-priority subscribers from seeing the event.
     */
    @Subscribe(priority = 9, threadMode = ThreadMode.POSTING)
    fun onLineLoginEvent(lineLoginEvent: LineLoginEvent) {
        EventBus.getDefault().cancelEventDelivery(lineLoginEvent)
        val behaviour = BehaviourManager.getInstance().loginBehaviour
        // The login source is set before thirdPartyLogin so the behaviour record for this attempt
        // carries it.
        behaviour.login_org = 4
        // Passes the Line user id, name and avatar to the view model. The result arrives through
        // the threeLoginState observer registered in initData.
        viewModel.thirdPartyLogin(lineLoginEvent.userId, lineLoginEvent.name,
                lineLoginEvent.headImg, 0, 9)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses so it does not stay up over the next
        // screen.
        AppUtils.hideKeyboard(et_phone_num)
    }

    /**
     * Reloads the stored user name into both phone fields with the cursor at the end, and the
     * stored area code into both labels. A stored empty area code leaves the labels empty rather
     * than 855.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRetrievePasswordEvent(event: LoginStateEvent) {
        et_phone_num.setText(SharedPrefUtils.getNoClearString(this, "user_user_name"))
        et_password_phone_num.setText(SharedPrefUtils.getNoClearString(this, "user_user_name"))
        et_phone_num.setSelection(SharedPrefUtils.getNoClearString(this, "user_user_name").length)
        et_password_phone_num.setSelection(SharedPrefUtils.getNoClearString(this, "user_user_name").length)
        tv_area_code.text = SharedPrefUtils.getNoClearString(this, "user_area_code")
        tv_password_area_code.text = SharedPrefUtils.getNoClearString(this, "user_area_code")
    }

    override fun showMessage(msg: String) {
        AppUtils.showToastLong(msg)
    }

    /**
     * Hides all three groups, then shows the given one and sets focus, cursor, button states and
     * title for it. Passing a view that is not one of the three groups only makes that view
     * visible.
     */
    fun showView(view: View) {
        group_phone_num.visibility = View.GONE
        group_verify_code.visibility = View.GONE
        group_pwd.visibility = View.GONE
        view.visibility = View.VISIBLE
        when (view.id) {
            R.id.group_phone_num -> {
                et_phone_num.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    et_phone_num.requestFocus()
                    et_phone_num.setSelection(et_phone_num.text.length)
                }

                ibtn_login.apply {
                    isEnabled = et_phone_num.text.isNotEmpty()
                }
                ibtn_delete_phone.setVisible(et_phone_num.text.isNotEmpty())
                tv_title.setText(R.string.phone_number_login)
            }
            R.id.group_verify_code -> {
                et_verify_code.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    et_verify_code.requestFocus()
                    et_verify_code.setSelection(et_verify_code.text.length)
                }
                // Example: a 3-character code leaves the check button disabled, and 4 or more
                // characters enable it.
                ibtn_check.isEnabled = et_verify_code.text.length >= 4
                tv_title.setText(R.string.phone_number_login)
            }
            R.id.group_pwd -> {
                et_password_phone_num.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    et_password_phone_num.requestFocus()
                    et_password_phone_num.setSelection(et_password_phone_num.text.length)
                }
                // Example: phone "012345678" with password "abc12" (5 characters) stays disabled.
                // "abc123" enables the button.
                ibtn_password_login.isEnabled =
                        et_password_phone_num.text.isNotEmpty() && et_phone_password.text.length >= 6
                ibtn_password_delete_phone.setVisible(et_password_phone_num.text.isNotEmpty())
                tv_title.setText(R.string.password_login)
                ibtn_password_delete_password.setVisible(et_phone_password.text.isNotEmpty())
            }
        }
    }

    /**
     * Reads the area code from tv_area_code, so it checks the SMS group's number. A toast is shown
     * on each rejection and true is returned only when both checks pass.
     */
    fun validatePhone(): Boolean {
        val areaCode = tv_area_code.text.toString()
        val phone = et_phone_num.text.toString()
        // Area code "86" switches the validator's boolean flag on, and every other area code uses
        // false.
        if (!PhoneNumberUtils.isValidPhone(phone, areaCode == "86")) {
            AppUtils.showToastLong(AppUtils.getString(R.string.input_phone_number_format))
            return false
        }
        // For area code 855, a number that passes the one-argument isValidPhone check is rejected
        // with the area-error toast.
        if (areaCode == "855") {
            if (PhoneNumberUtils.isValidPhone(phone)) {
                AppUtils.showToastResource(R.string.login_phone_area_error)
                return false
            }
        }
        return true
    }

    /**
     * Finds the first case-insensitive match of the service and privacy phrases inside the
     * agreement text and attaches a clickable span to each. The phrases are compiled as regular
     * expressions, and a phrase with no match gets no span.
     */
    private fun formatDesc(context: Context): SpannableString {
        val desc = AppUtils.getString(R.string.login_agree_desc)
        val serviceStr = AppUtils.getString(R.string.login_agree_desc_service_agree)
        val privateStr = AppUtils.getString(R.string.login_agree_desc_private_agree)
        val result = SpannableString(desc)
        val serviceMatcher = Pattern.compile(serviceStr, Pattern.CASE_INSENSITIVE).matcher(desc)
        val privateMatcher = Pattern.compile(privateStr, Pattern.CASE_INSENSITIVE).matcher(desc)
        if (serviceMatcher.find()) {
            val start = serviceMatcher.start()
            val end = serviceMatcher.end()
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the span's start join the span and
            // text inserted at its end stay outside it.
            result.setSpan(ServiceAgreementSpan(
                    context,
                    ContextCompat.getColor(context, R.color.privacy_high_light),
                    ContextCompat.getColor(context, R.color.privacy_high_light),
                    ContextCompat.getColor(context, R.color.transparent),
                    ContextCompat.getColor(context, R.color.transparent)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (privateMatcher.find()) {
            val start = privateMatcher.start()
            val end = privateMatcher.end()
            result.setSpan(
                    PrivacyAgreementSpan(
                            context,
                            ContextCompat.getColor(context, R.color.privacy_high_light),
                            ContextCompat.getColor(context, R.color.privacy_high_light),
                            ContextCompat.getColor(context, R.color.transparent),
                            ContextCompat.getColor(context, R.color.transparent)
                    ), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return result
    }

    /**
     * Dismisses the dialog and drops the reference only when it is showing. A dialog that exists
     * but is hidden is kept for reuse, and any exception is logged rather than thrown.
     */
    fun hideLoading() {
        try {
            val progressDialog = mProgressDialog ?: return
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
                mProgressDialog = null
            }
        } catch (e: Exception) {
            KLog.e(e)
        }
    }

    override fun initEventSubscribe(bus: LiveEventBus) {
        // This screen subscribes to no LiveEventBus events
    }
}
