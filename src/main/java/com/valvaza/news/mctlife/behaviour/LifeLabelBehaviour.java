/*
 * Posts a labelled event to UmsAgent. If keyValue parses as a JSON object, its pairs are merged
 * into this object's fastjson serialization and the merged JSON is sent. Otherwise keyValue is
 * sent as given. Labels listed in BaseBehaviour.PostNowServiNameList are sent with the upload-now
 * flag set to true.
 */
package com.valvaza.news.mctlife.behaviour;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.socks.library.KLog;
import com.valvaza.news.mctbase.behaviour.BaseBehaviour;
import com.wbtech.ums.UmsAgent;

import java.util.Iterator;

import org.json.JSONObject;

public class LifeLabelBehaviour extends BaseBehaviour {

    public void postLifeLabelBehaviour(Context context, String label, String keyValue) {
        JSONObject keyValueJson = null;
        try {
            keyValueJson = new JSONObject(keyValue);
        } catch (Exception e) {
            KLog.e(e);
        }
        // Text that fails to parse as a JSON object is still posted, unchanged, rather than
        // dropped.
        if (keyValueJson == null) {
            if (BaseBehaviour.PostNowServiNameList.contains(label)) {//立即上传
                UmsAgent.onEvent(context, label, keyValue, "",true);
            } else {
                UmsAgent.onEvent(context, label, keyValue, "", false);
            }
        } else {
            try {
                // This object's own serialization supplies the base fields. Keys from keyValue are
                // put on top, so a key with the same name replaces the base value.
                com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) JSON.toJSON(this);
                Iterator<String> stringIterator = keyValueJson.keys();
                while (stringIterator.hasNext()) {
                    String currentKey = stringIterator.next();
                    jsonObject.put(currentKey, keyValueJson.get(currentKey));
                }
                if (BaseBehaviour.PostNowServiNameList.contains(label)) {//立即上传
                    UmsAgent.onEvent(context, label, jsonObject.toJSONString(), "",true);
                } else {
                    UmsAgent.onEvent(context, label, jsonObject.toJSONString(), "", false);
                }
            } catch (Exception e) {
                KLog.e(e);
            }
        }
    }

    /**
     * Returns null and is excluded from serialization by serialize = false, so the merged payload
     * carries no service name key.
     */
    @Override
    @JSONField(serialize = false)
    public String getServiceName() {
        return null;
    }
}
