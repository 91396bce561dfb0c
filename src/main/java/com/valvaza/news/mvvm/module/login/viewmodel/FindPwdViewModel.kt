/*
 * Backs the forgot-password screen. sendVerifyCode and findPassword each set their LiveData to
 * LOADING, call LoginRepository, and subscribe an observer that later writes FINISH or FAILED back
 * to that same LiveData. The view model itself is the DisposableOwner of each subscription, and
 * the password is AES-encrypted here before it reaches the repository.
 */
package com.valvaza.news.mvvm.module.login.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.arch.state.LoadState
import app.arch.state.Resource
import app.arch.viewmodel.BaseViewModel
import com.socks.library.KLog
import com.valvaza.news.mctlogin.model.VerifyCodeBean
import com.valvaza.news.mctutils.AesUtil
import com.valvaza.news.mvvm.common.data.repository.LoginRepository

/**
 *
 * description : 忘记密码ViewModel
 */
class FindPwdViewModel(private val loginRepository: LoginRepository) : BaseViewModel() {

    /**
     * Key passed to AesUtil.encryptAes by encryptPassword.
     */
    private var aesKey = "YOUR_16_CHAR_KEY"

    private val verifyCodeState = MutableLiveData<Resource<VerifyCodeBean, LoadState>>()
    val findPwdState = MutableLiveData<Resource<String, LoadState>>()

    fun getVerifyCodeState(): MutableLiveData<Resource<VerifyCodeBean, LoadState>> = verifyCodeState

    /**
     * 发送验证码
     * @param areaCode 地区码
     * @param phoneNum 手机号
     * @param type 当前验证码使用的业务
     */
    fun sendVerifyCode(areaCode: String, phoneNum: String, type: Int) {
        verifyCodeState.value = Resource.of(LoadState.LOADING)
        // Area code and number are joined with a single space, e.g. "44" and "7700900123" become
        // "44 7700900123".
        loginRepository
            .getVerifyCode("$areaCode $phoneNum", type)
            .subscribe(VerifyCodeObserver(this, this))
    }

    /**
     * AES密码加密
     */
    fun encryptPassword(pwd: String): String {
        // Any exception is logged and turned into an empty string, and findPassword passes that
        // value to the repository.
        return try {
            AesUtil.encryptAes(pwd, aesKey)
        } catch (e: Exception) {
            KLog.e(e)
            ""
        }
    }

    /**
     * 设置新密码
     * @param areaCode 地区码
     * @param verifyCode 验证码
     * @param pwd 密码
     * @param phoneNum 电话号码
     */
    fun findPassword(areaCode: String, verifyCode: String, pwd: String, phoneNum: String) {
        findPwdState.value = Resource.of(LoadState.LOADING)
        loginRepository
            .userFindPwd(areaCode, verifyCode, encryptPassword(pwd), phoneNum)
            .subscribe(FindPwdObserver(this, this))
    }

    /**
     * Called by FindPwdObserver and VerifyCodeObserver; it forwards the text to postMessage,
     * inherited from BaseViewModel.
     */
    companion object{
        //错误显示
        internal fun showError(viewModel: FindPwdViewModel, message: String) = viewModel.postMessage(message)
    }
    override fun handleArguments(bundle: Bundle?) {}
}
