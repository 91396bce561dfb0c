package com.valvaza.news.mctmine.model;

/**
 * Reply of user/update_head_img: the stored name of the uploaded avatar.
 */
public class HeadImgBean {
    private String file_name;

    public String getFile_name() {
        return file_name;
    }
}
