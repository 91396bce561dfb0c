package com.valvaza.news.mctmine.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.CategoryUserTag;
import com.valvaza.news.mctmine.model.HeadImgBean;
import com.valvaza.news.mctmine.model.MemberInformation;

import java.util.List;

/**
 * View contract for editing the profile. Avatar updates carry both the HeadImgBean and a separate
 * URL string; name and bio arrive as plain strings. createProgressDialog and showProfileField take
 * an int type whose values are not defined in this interface.
 */
public interface UserProfileView extends BaseView {

    /**
     * 显示页面主界面属性——带头像
     * @param profile 主界面显示的内容，包括头像、名字等
     * @param url 头像地址
     */
    void showProfileAvatar(HeadImgBean profile,String url);

    /**
     * 显示页面主界面属性——仅名字
     * @param profile 主界面显示的内容，包括头像、名字等
     */
    void showProfileName(String profile);

    /**
     * 显示页面主界面属性——仅个性签名
     * @param profile 主界面显示的内容，包括头像、名字等
     */
    void showProfileBio(String profile);

    /**
     * 显示页面主界面——带背景图片
     * @param bean 个人资料
     */
    void showMemberInfo(MemberInformation bean);

    /**
     * 显示用户的标签
     * @param tagListBeans 标签列表
     */
    void showProfileTags(List<CategoryUserTag.TagListBean> tagListBeans);
    /**
     * 显示用户名错误
     * @param msg 显示的错误提示
     */
    void showProfileError(String msg);
    /**
     * 隐藏编辑个人资料——加载中
     */
    void hideLoading2();
    /**
     * 创建编辑个人资料——提示框
     * @param type
     * @return
     */
    ProgressDialog createProgressDialog(int type);
    /**
     * 显示编辑个人资料——资料已保存
     */
    void showProfileSaved();
    /**
     * 显示个人资料更改的某个字段——name
     * @param type
     * @param editName
     */
    void showProfileField(int type, String editName);
}
