package com.valvaza.news.mctmine.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;

/**
 * View contract for requesting a verification code. The view supplies the ProgressDialog and hides
 * it through hideLoading2; hints and errors arrive as message strings.
 */
public interface VerifyCodeView extends BaseView{

    /**
     * 显示验证码——提示
     * @param msg 验证码提示
     */
    void showCodeHint(String msg);

    /**
     * 显示验证码
     * @param code 验证码实体
     */
    void showVerifyCode(VerifyCodeBean code);

    /**
     * 创建获取验证码——提示框
     * @return
     */
    ProgressDialog getProgressDialog();

    /**
     * 隐藏获取验证码——提示框
     */
    void hideLoading2();

    /**
     * 显示获取验证码——提示框
     * @param msg
     */
    void showCodeError(String msg);
}
