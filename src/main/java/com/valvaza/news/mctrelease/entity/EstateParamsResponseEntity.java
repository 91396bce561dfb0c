package com.valvaza.news.mctrelease.entity;

/**
 * Estate option: a sale method, an estate type or an estate style, by id.
 */
public class EstateParamsResponseEntity {

    private long id;
    private String saleMethod;
    private String typeName;
    private String styleName;

    public long getId() {
        return id;
    }

    public String getSaleMethod() {
        return saleMethod;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getStyleName() {
        return styleName;
    }

}
