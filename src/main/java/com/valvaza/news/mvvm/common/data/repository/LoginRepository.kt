/*
 * Wraps each login-related call of LoginApiService in an RxJava Single that subscribes on the io
 * scheduler and delivers its result on the main thread, using the SchedulersProvider handed to
 * BaseRepository. The methods share only the service and the scheduler provider, so they can be
 * called in any order, and the caller must subscribe to each returned Single.
 */
package com.valvaza.news.mvvm.common.data.repository

import app.rx.base.BaseRepository
import app.rx.scheduler.SchedulersProvider
import com.valvaza.news.mctlogin.model.LoginResultBean
import com.valvaza.news.mctlogin.model.VerifyCodeBean
import com.valvaza.news.mctmine.model.NoviceInfoBean
import com.valvaza.news.mvvm.common.data.network.api.LoginApiService
import com.valvaza.news.mvvm.common.data.network.param.ParamSmsLogin
import com.valvaza.news.mvvm.common.data.network.param.ParamThreeLogin
import io.reactivex.Single

/**
 * 登录领域仓库
 */
class LoginRepository(
    val loginApiService: LoginApiService,
    schedulersProvider: SchedulersProvider
) : BaseRepository(schedulersProvider) {

    fun getVerifyCode(phoneNum: String, type: Int): Single<VerifyCodeBean> {
        return loginApiService.getVerifyCode(phoneNum, type)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    fun smsLogin(areaCode: String, verifyCode: String, mobile: String): Single<LoginResultBean> {
        // Packs the three SMS login values into one ParamSmsLogin, in the same order as this
        // method's parameters.
        val param = ParamSmsLogin(areaCode, verifyCode, mobile)
        return loginApiService.smsLogin(param)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }


    fun userFindPwd(areaCode: String, verifyCode: String, pwd: String, mobile: String): Single<String> {
        // The service takes the values in a different order from this method: mobile first, then
        // verifyCode and pwd, with areaCode last.
        return loginApiService.userFindPwd(mobile, verifyCode, pwd, areaCode)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    fun pwdLogin(areaCode: String, pwd: String, mobile: String): Single<LoginResultBean> {
        // As in userFindPwd, mobile goes first and areaCode last.
        return loginApiService.pwdLogin(mobile, pwd, areaCode)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    fun threeLogin(userId: String, name: String, headImg: String, gender: Int, memberType: Int): Single<LoginResultBean> {
        // Only five caller values reach ParamThreeLogin, and the fourth, sixth and seventh slots
        // are empty strings.
        val param = ParamThreeLogin(userId, name, headImg, "", gender, "", "", memberType)
        return loginApiService.threePartyLogin(param)
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    fun getNoviceInfo(): Single<NoviceInfoBean> {
        return loginApiService.getNoviceInfo()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

}
