/*
 * Video helpers: a per-type one-hour freshness check backed by a timestamp in user preferences,
 * and compact play-count labels. formatPlayCount picks thresholds and units by language type. It
 * hands the scaled number to formatDecimal, which first cuts it down to two decimals and then
 * rounds half up to the wanted scale.
 */
package com.valvaza.news.video.util;

import android.content.Context;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class VideoUtils {



    public static boolean isVideoTimeExpired(Context context, int type){
        // The key is suffixed with the type, so each type keeps its own timestamp; for example,
        // type 2 uses lastVideoVisibleTime2.
        long lastTime = SharedPrefUtils.getUserLong(context, "lastVideoVisibleTime" + type);
        // A stored value of zero or less counts as not expired.
        if (lastTime > 0) {
            long time = System.currentTimeMillis() - lastTime;
            // One hour is 3,600,000 milliseconds. The test is strict, so exactly one hour elapsed
            // is still not expired.
            int expire = 60 * 60 * 1000;
            return time > expire;
        } else return false;
    }

    public static void recordVideoVisibleTime(Context context, int type){
        SharedPrefUtils.saveUserLong(context, "lastVideoVisibleTime" + type, System.currentTimeMillis());
    }

    /**
     * 格式化播放数
     */
    public static String formatPlayCount(int count, Integer type) {
        String result;
        // Language type 1 groups counts by ten thousand with a localized unit; other languages use
        // K and M.
        if (LanguageUtils.getLanguageType() == 1){
            String qianwan = AppUtils.getString(R.string.video_play_count_unit);
            if (count < 10000) {
                result = "" + count;
            } else if (count < 100000) {
                // For example, 12345 becomes 1.2345, is truncated to 1.23 and rounded to 1.2, then
                // the unit is added. 99999 rounds up to 10 plus the unit.
                result = formatDecimal((double) count / 10000, 1) + qianwan;
            } else {
                // 万
                result = formatDecimal((double) count / 10000, 0) + qianwan;
            }
        } else {
            // Below 1000 the raw count is shown. 2500 gives 2.5K, and 9999 is truncated to 9.99
            // and rounded to 10K.
            if (count < 1000) {
                result = "" + count;
            } else if (count < 10000) {
                // 千
                result = formatDecimal((double) count / 1000, 1) + "K";
            } else if (count < 1000000) {
                // 万
                if (count >= 999500){
                    // Counts from 999500 up would round to 1000K, so they are shown as 1M instead.
                    // By contrast, 999499 becomes 999.499, is truncated to 999.49 and shows as
                    // 999K.
                    result = "1M";
                } else result = formatDecimal((double) count / 1000, 0) + "K";
            } else {
                // 大于百万
                result = formatDecimal((double) count / 1000000, 0)+ "M";
            }
        }
        return result;
    }

    //截取两位小数，再按 scale 四舍五入
    private static String formatDecimal(double num, int scale) {
        // Stays 0 if parsing fails, so the label then reads 0.
        double value = 0;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2); //最大保留小数位
        // Without grouping separators, the formatted text has no commas that Double.valueOf would
        // reject.
        df.setGroupingSize(0);          //不分组
        // Truncates beyond two decimals before any rounding, e.g. 1.2389 becomes 1.23.
        df.setRoundingMode(RoundingMode.FLOOR); //舍掉小数直接截取小数位数
        // US symbols with a '.' separator keep the output parseable by Double.valueOf whatever the
        // device locale is.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(symbols);
        try {
            value = Double.valueOf(df.format(num));
        } catch (Exception e){
            KLog.e(e);
        }
        // Locale.CHINA formats with a '.' decimal point, so BigDecimal can parse the string.
        BigDecimal newNum = new BigDecimal(String.format(Locale.CHINA,"%.2f",value));
        // toPlainString after stripTrailingZeros keeps 10 as "10" rather than "1E+1". At scale 0,
        // 1.50 rounds half up to 2, so 1,500,000 shows as 2M.
        return newNum.setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
    }
}
