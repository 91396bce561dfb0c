/*
 * Gson type token for BaseBean<String>, used to parse error replies whose result is a string.
 */
package com.valvaza.news.mctapi;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctbase.BaseBean;

class BaseBeanStringType extends TypeToken<BaseBean<String>> {
    final ResponseBodyConverter owner;

    BaseBeanStringType(ResponseBodyConverter owner) {
        this.owner = owner;
    }
}
