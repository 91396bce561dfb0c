/*
 * Sends a phone rebinding request and asks for the verification code it needs, each as a Retrofit
 * observable passed to the base presenter's subscribe. bindPhone AES-encrypts the password with
 * the key field before sending it. Replies go to StringResultObserver and VerifyResultObserver,
 * which both receive this presenter.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.AesUtil;
import com.valvaza.news.mctmine.view.TipView2;

/**
 * 修改手机号  Presenter
 */
public class BindPhonePresenter extends BasePresenter<TipView2> {
    String key="PLACEHOLDER_KEY_";
    public BindPhonePresenter(TipView2 view) {
        super(view);
    }

    //修改
    public void bindPhone(String mobile,String pwd,String zone,String vCode){
        // If encryptAes throws, the stack trace is printed and ccPwd stays null, so the request is
        // still sent with a null password argument.
        String ccPwd =null;
        try {
            ccPwd =AesUtil.encryptAes(pwd,key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe(RetrofitManager.getInstance().getMineApi().bindingPhone(mobile,ccPwd,zone,vCode),new StringResultObserver(this));
    }

    //获取修改手机号验证码
    public void sendVerifyCode(String mobile){
        subscribe(RetrofitManager.getInstance().getLoginApi().getVerifyCode(mobile, 4),new VerifyResultObserver(this));
    }
}
