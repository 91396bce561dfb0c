/*
 * Builds request signatures by sorting parameters by key into a query string and joining it with
 * the path, a key from TaUtils, the caller's uuid value and a server-time window. The result is
 * hashed with KeyUtils.md5 and upper-cased. signJson feeds it a JSON body parsed into a map, and
 * RetrofitManager.sign feeds it body or query parameters.
 */
package com.valvaza.news.mctapi;

import android.text.TextUtils;

import com.socks.library.KLog;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctutils.JsonUtils;
import com.valvaza.news.mctutils.TaUtils;
import com.valvaza.news.mctutils.KeyUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UrlSigner {

    public static String signJson(String url, String requestBody, String key) {
        Map<String, Object> params = JsonUtils.fromJsonClass(requestBody, Map.class);
        String sign = signUrl(url, params,key);
        return sign;
    }

    public static String signUrl(String url, Map<String, Object> params,String key) {
        StringBuilder sign = new StringBuilder();
        sign.append(url);
        // The query follows the path with no separator, e.g. "/home/login" and {a=1} give
        // "/home/logina=1".
        sign.append(buildQuery(params, false, false));
        sign.append("&key=");
        sign.append(TaUtils.getKey());
        sign.append("&uuid=");
        sign.append(key);
        sign.append("&timeStamp=");
        // Integer division makes the value change only once per 15000 units of server time, so
        // 30000 through 44999 all give 2.
        sign.append(ApiConfig.currentServerTime() / (15*1000));
        // The unhashed string is logged only in non-release builds.
        if(!ValvazaApplication.Companion.getInstance().isRelease()) {
            KLog.v("getUrlValidateToken" , sign.toString());
        }
        return KeyUtils.md5(sign.toString()).toUpperCase();
    }


    public static final List<String> sensitivePaths = Arrays.asList(
            "/shop/order/create_order",
            "/shop/order/prepay",
            "/shop/order/balance_pay_valid",
            "/shop/wallet/cashPwd/SMS_code",
            "/shop/wallet/withdraw/apply",
            "/campaign/red_packet/grab_red_packet",
            "/mission/box/open",
            "/mission/info_read",
            "/mission/comment_like",
            "/mission/dynamics_like",
            "/mission/sign_in",
            "/mission/complete_turntable_mission",
            "/home/login",
            "/home/third_party_login",
            "/home/register",
            "/user/bind_mobile",
            "/home/get_verify_code"
    );


    /**
     * Sorts entries by key and joins them as key=value pairs with '&'; signUrl calls it with no
     * encoding and no lower-casing. Null values become empty and empty keys are skipped, so {b=2,
     * a=null} gives "a=&b=2". Any exception, such as a null map or a null key during sorting,
     * yields an empty string.
     */
    private static String buildQuery(Map<String, Object> params, boolean encode, boolean lower_case_key) {
        try {
            List<Map.Entry<String, Object>> entries = new ArrayList<>(params.entrySet());
            Collections.sort(entries, new EntryKeyComparator());

            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, Object> entry : entries) {
                if (!TextUtils.isEmpty(entry.getKey())) {
                    String param = entry.getKey();
                    String value = entry.getValue() != null ? entry.getValue().toString() : "";
                    if (encode) value = URLEncoder.encode(value, "utf-8");
                    if (lower_case_key) {
                        query.append(param.toLowerCase() + "=" + value);
                    } else {
                        query.append(param + "=" + value);
                    }
                    query.append("&");
                }
            }
            String out = query.toString();
            if (!out.isEmpty()) {
                // Drops the '&' appended after the last pair.
                out = out.substring(0, out.length() - 1);
            }
            return out;
        } catch (Exception e) {
            return "";
        }
    }
}
