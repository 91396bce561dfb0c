package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.UserInforBean;

/**
 * View contract for profile details: success passes a UserInforBean, failure only a message
 * string.
 */
public interface UserInfoView extends BaseView{

    /**
     * 显示个人详细信息
     * @param user 包含个人详细信息的实体类
     */
    void showUserInfo(UserInforBean user);

    /**
     * 显示用户详细信息——加载失败
     * @param msg 显示的加载失败的信息
     */
    void showUserInfoError(String msg);
}
