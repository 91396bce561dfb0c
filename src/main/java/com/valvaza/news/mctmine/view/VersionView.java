package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.VersionBean;

/**
 * View contract for version info: a VersionBean on success, otherwise a message string.
 */
public interface VersionView extends BaseView{

    /**
     * 显示版本信息
     * @param version 包含版本信息的实体类
     */
    void showVersion(VersionBean version);

    /**
     * 显示版本信息——异常
     * @param msg 信息为空的提示文字
     */
    void showVersionError(String msg);
}
