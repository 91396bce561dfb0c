/*
 * Gson type token for BaseBean<String>, used when an error reply carries an empty string result.
 */
package com.valvaza.news.mctapi;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctbase.BaseBean;

class BaseBeanEmptyStringType extends TypeToken<BaseBean<String>> {
    final ResponseBodyConverter owner;

    BaseBeanEmptyStringType(ResponseBodyConverter owner) {
        this.owner = owner;
    }
}
