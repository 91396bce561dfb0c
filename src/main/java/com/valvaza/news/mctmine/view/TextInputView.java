/*
 * Text input screen contract on top of BaseView: clear the input, or show a hint or error message.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;

public interface TextInputView extends BaseView{

    /**
     * 显示提交的文字——清空
     */
    void showInputEmpty();

    /**
     * 显示提交的文字——提示
     */
    void showInputHint(String msg);

    /**
     * 显示提交的文字——异常
     */
    void showInputError(String msg);
}
