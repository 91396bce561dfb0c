/*
 * Parses a nearby-place JSON string into NearLocationMapParam, opens EditLocationActivity with
 * that place, then finishes the location activity.
 */
package com.valvaza.news.mctrelease.activity;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.mctlife.entity.NearLocationMapParam;

class NearLocationParseRunnable implements Runnable {

    final String json;
    final ReleaseLocationActivity.JsBridge owner;

    NearLocationParseRunnable(ReleaseLocationActivity.JsBridge owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        NearLocationMapParam param = JSON.parseObject(json, NearLocationMapParam.class);
        // The address is vicinity followed directly by name; the coordinate string is latitude,
        // underscore, longitude, e.g. 31.2 and 121.4 give "31.2_121.4".
        EditLocationActivity.startWithLocation(owner.activity.context, param.getVicinity() + param.getName(), param.getLat() + "_" + param.getLng());
        owner.activity.finish();
    }
}
