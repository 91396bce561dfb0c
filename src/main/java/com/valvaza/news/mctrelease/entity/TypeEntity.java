package com.valvaza.news.mctrelease.entity;

import java.io.Serializable;

/**
 * Content type of a release category; groupId is the type id sent with the release.
 */
public class TypeEntity implements Serializable {

    private String groupId;
    private String tagName;

    public String getGroupId() {
        return groupId;
    }

    public String getTagName() {
        return tagName;
    }

}
