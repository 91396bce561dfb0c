/*
 * Gson type token that captures BaseBean<JSONObject>, so getType() keeps the generic argument that
 * a plain class literal would erase.
 */
package com.valvaza.news.mctapi;

import com.google.gson.reflect.TypeToken;
import com.valvaza.news.mctbase.BaseBean;

import org.json.JSONObject;

class BaseBeanJsonObjectType extends TypeToken<BaseBean<JSONObject>> {
    final ResponseBodyConverter owner;

    BaseBeanJsonObjectType(ResponseBodyConverter owner) {
        this.owner = owner;
    }
}
