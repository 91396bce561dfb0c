/*
 * Backs the login screen with third-party, SMS-code and password login, verification-code sending,
 * and a novice-info lookup. Each login or code flow sets its LiveData to LOADING, calls
 * LoginRepository, and subscribes a matching observer that writes FINISH with the result, or
 * FAILED, to that same LiveData. The view model is the DisposableOwner of every subscription. Only
 * password login encrypts its input.
 */
package com.valvaza.news.mvvm.module.login.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.arch.state.LoadState
import app.arch.state.Resource
import app.arch.viewmodel.BaseViewModel
import com.socks.library.KLog
import com.valvaza.news.mctlogin.model.LoginResultBean
import com.valvaza.news.mctlogin.model.VerifyCodeBean
import com.valvaza.news.mctmine.model.NoviceInfoBean
import com.valvaza.news.mctutils.AesUtil
import com.valvaza.news.mvvm.common.data.repository.LoginRepository

/**
 * description : 登录页ViewModel
 */
class LoginViewModel(private val loginRepository: LoginRepository) : BaseViewModel() {

    /**
     * Key handed to AesUtil.encryptAes by encryptPassword.
     */
    private var aesKey = "YOUR_16_CHAR_KEY"

    val threeLoginState = MutableLiveData<Resource<LoginResultBean,LoadState>>()
    /**
     * Holds the bean itself rather than a Resource. It changes only on success, because
     * NoviceInfoObserver's onError does nothing.
     */
    val noviceInfoState = MutableLiveData<NoviceInfoBean>()
    private val verifyCodeState = MutableLiveData<Resource<VerifyCodeBean, LoadState>>()
    /**
     * The getter exposes the private LiveData as mutable so LoginVerifyCodeObserver can write
     * FINISH or FAILED to it.
     */
    fun getVerifyCodeState(): MutableLiveData<Resource<VerifyCodeBean, LoadState>> = verifyCodeState
    val smsLoginState = MutableLiveData<Resource<LoginResultBean,LoadState>>()
    val pwdLoginState = MutableLiveData<Resource<LoginResultBean,LoadState>>()

    /**
     * 是否为新手用户
     *
     */
    fun fetchNoviceInfo(){
        loginRepository
            .getNoviceInfo()
            .subscribe(NoviceInfoObserver(this, this))
    }

    /**
     * 三方登录
     */
    fun thirdPartyLogin(userId :String, name :String, headImg :String, thirdType :Int, via :Int){
        threeLoginState.value = Resource.of(LoadState.LOADING)
        loginRepository
            .threeLogin(userId, name, headImg, thirdType, via)
            .subscribe(ThreeLoginObserver(this,this))
    }

    /**
     * 验证码 登录
     *
     * @param areaCode 地区码
     * @param verifyCode 验证码
     * @param mobile 手机号
     */
    fun smsLogin(areaCode: String, verifyCode: String, mobile: String){
        smsLoginState.value = Resource.of(LoadState.LOADING)
        loginRepository
            .smsLogin(areaCode, verifyCode, mobile)
            .subscribe(SmsLoginObserver(this, this))
    }

    /**
     * AES密码加密
     */
    fun encryptPassword(pwd: String) : String{
        // A failure is logged and yields an empty string, which pwdLogin then submits as the
        // password.
        return try {
            AesUtil.encryptAes(pwd, aesKey)
        }catch (e: Exception){
            KLog.e(e)
            ""
        }
    }

    /**
     * 密码登录
     *
     * @param areaCode 地区码
     * @param pwd 密码，提交前经AES加密
     * @param mobile 手机号
     */
    fun pwdLogin(areaCode: String, pwd: String, mobile: String){
        pwdLoginState.value = Resource.of(LoadState.LOADING)
        loginRepository
            .pwdLogin(areaCode, encryptPassword(pwd), mobile)
            .subscribe(PwdLoginObserver(this, this))
    }

    /**
     * 发送验证码
     * @param areaCode 地区码
     * @param phoneNum 手机号
     * @param type 当前验证码使用的业务
     */
    fun sendVerifyCode(areaCode: String, phoneNum: String, type: Int) {
        verifyCodeState.value = Resource.of(LoadState.LOADING)
        // Area code and number go as one space-joined string here, while smsLogin and pwdLogin
        // pass them as separate arguments.
        loginRepository
            .getVerifyCode("$areaCode $phoneNum", type)
            .subscribe(LoginVerifyCodeObserver(this, this))
    }

    companion object{
        //错误显示
        internal fun showError(viewModel: LoginViewModel, message: String) = viewModel.postMessage(message)

    }

    override fun handleArguments(bundle: Bundle?) {
    }
}
