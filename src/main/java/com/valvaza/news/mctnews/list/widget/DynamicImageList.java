/*
 * Single-element string list holding a dynamic's thumbnail, with the source bean kept beside it.
 */
package com.valvaza.news.mctnews.list.widget;

import com.valvaza.news.mctmine.model.UserDynamicBean;

import java.util.ArrayList;

/**
 * 以动态缩略图为唯一元素的图片列表
 */
class DynamicImageList extends ArrayList<String> {

    final UserDynamicBean.DynamicListBean bean;

    DynamicImageList(UserDynamicBean.DynamicListBean bean) {
        this.bean = bean;
        add(bean.getThumb());
    }
}
