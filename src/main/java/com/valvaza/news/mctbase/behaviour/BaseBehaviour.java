package com.valvaza.news.mctbase.behaviour;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.socks.library.KLog;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.wbtech.ums.UmsAgent;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A user behaviour sent to the analytics collector: its getters are serialized to JSON and posted
 * under getServiceName().
 */
public abstract class BaseBehaviour {
    /**
     * Entry time of the last posted article read, used by the read behaviours to drop duplicates.
     */
    public static String lastArticleReadEntryDatetime = "";
    /**
     * Service names that are uploaded at once instead of being queued.
     */
    public static List<String> PostNowServiNameList = new ArrayList<>(Arrays.asList("app_wake", "app_logout", "app_log"));

    @JSONField(serialize = false)
    public abstract String getServiceName();

    public void postBehaviour(Context context) {
        try {
            String json = JSON.toJSONString(this);
            UmsAgent.onEvent(context, getServiceName(), json, "", PostNowServiNameList.contains(getServiceName()));
        } catch (Exception e) {
            KLog.e(e.toString());
        }
    }

    @JSONField(serialize = false)
    public String getDateTime() {
        return DateUtils.getNowGmt7String();
    }

    /**
     * The address of the last location the app resolved, or "" when none is stored.
     */
    @JSONField(serialize = false)
    public String getMapAddress() {
        String json = SharedPrefUtils.getUserString(AppUtils.getAppContext(), "previous_location_json");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            return new JSONObject(json).optString("address");
        } catch (Exception e) {
            return "";
        }
    }
}
