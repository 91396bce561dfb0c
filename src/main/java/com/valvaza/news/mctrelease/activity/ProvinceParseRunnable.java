/*
 * Reads "lng" and "lat" strings from a JSON object and opens SearchDetailAddressActivity with a
 * province that keeps the activity's current id and name but carries those coordinates.
 */
package com.valvaza.news.mctrelease.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;

class ProvinceParseRunnable implements Runnable {

    final String json;
    final ReleaseLocationActivity.JsBridge owner;

    ProvinceParseRunnable(ReleaseLocationActivity.JsBridge owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        JSONObject jsonObj = JSON.parseObject(json);
        String lng = jsonObj.getString("lng");
        String lat = jsonObj.getString("lat");
        // A fresh entity is built, so the activity's stored provinceEntity keeps its own
        // coordinates.
        ProvinceEntity entity = new ProvinceEntity(owner.activity.provinceEntity.getId(), owner.activity.provinceEntity.getName(), lng, lat);
        SearchDetailAddressActivity.start(owner.activity.context, entity);
    }
}
