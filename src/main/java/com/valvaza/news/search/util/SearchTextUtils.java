/*
 * Static text helpers for search: number formatting, whitespace trimming, parsing two suggestion
 * response formats, random sampling, keyword line filtering and keyword colouring. The only state
 * they share is one precompiled pattern.
 */
package com.valvaza.news.search.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.socks.library.KLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SearchTextUtils {
    /**
     * Captures from the first "[" after "s": to the last "]" on the same line, since .* is greedy
     * and does not cross line breaks; {"q":"a","s":["ab","ac"]} yields ["ab","ac"].
     */
    private static final Pattern jsonListPattern = Pattern.compile("\"s\":(\\[.*\\])");

    /**
     * 过滤无用的0
     */
    public static String formatDecimal(BigDecimal valueBigDecimal) {
        String valueStr = valueBigDecimal.toPlainString();
        try {
            // Only the first fractional digit decides the format: 2.50 gives "2.5", 3.05 gives
            // "3", and 12 has no point and stays "12".
            if (valueStr.indexOf(".") > 0) {
                if (valueStr.charAt((valueStr.indexOf(".") + 1)) == '0') {
                    valueStr = String.format("%.0f", valueBigDecimal.doubleValue());
                } else {
                    valueStr = String.format("%.1f", valueBigDecimal.doubleValue());
                }
            }
        } catch (Exception ex) {
        }
        return valueStr;
    }

    public static String trimSpaces(String source) {
        // Removes leading spaces and newlines plus every newline elsewhere, keeping inner spaces,
        // so "  a b" followed by a newline and "c" becomes "a bc". Null or empty input gives "".
        return !TextUtils.isEmpty(source) ? source.replaceAll("^( |\\n)*|\n", "") : "";
    }

    /**
     * Extract suggestion item strings.
     *
     * @param json Json content containing suggestion items.
     * @return A Java list of items.
     */
    public static List<String> extractSuggestions(String json) {
        List<String> suggestionList = null;
        Matcher matcher = jsonListPattern.matcher(json);
        // No match leaves the result null rather than an empty list.
        if (matcher.find()) {
            String jsonList = matcher.group(1);
            suggestionList = JSON.parseArray(jsonList, String.class);
        }
        return suggestionList;
    }

    public static boolean containsChinese(String text) {
        // True as soon as one character in U+4E00 to U+9FA5 appears.
        Pattern pattern = Pattern.compile("[\u4E00-\u9FA5]");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    public static List<String> pickRandomThree(List<String> baiduTips) {
        List<String> result = new ArrayList<>();
        if (baiduTips == null || baiduTips.isEmpty()) {
            return result;
        }
        // Short lists are returned as the same instance, not a copy.
        if (baiduTips.size() <= 3) {
            return baiduTips;
        }
        Random rand = new Random();
        // Makes at most size random draws and skips repeats, so fewer than three may come back:
        // four items drawn four times might hit only two distinct ones.
        for (int i = 0; i < baiduTips.size(); i++) {
            int pos = rand.nextInt(baiduTips.size());
            if (!result.contains(baiduTips.get(pos))) {
                result.add(baiduTips.get(pos));
            }
            if (result.size() >= 3) {
                break;
            }
        }
        return result;
    }

    public static List<String> parseSuggestionList(String result) {
        // Expects a top-level array whose element 1 is a list of arrays; each row's first string
        // is kept with <b> and </b> removed, so ["q",[["<b>ab</b>c",0]]] gives ["abc"].
        JSONArray jsonArray = JSON.parseArray(result);
        JSONArray arr = jsonArray.getJSONArray(1);
        List<String> list = null;
        if (arr.size() > 0) {
            list = new ArrayList<>();
            for (int i = 0; i < arr.size(); i++) {
                JSONArray array = arr.getJSONArray(i);
                String key = array.getString(0);
                key = key.replace("<b>", "");
                key = key.replace("</b>", "");
                list.add(key);
            }
        }
        return list;
    }

    /**
     * Returns the distinct lines holding keyWord, matched literally and case-insensitively, each
     * followed by three spaces. A null array gives "". A null keyWord logs and adds nothing.
     */
    public static String filterByRegex(String[] textLines, String keyWord) {
        StringBuilder builder = new StringBuilder();
        String line;

        // 将数组中的重复数据移除并更新原有数组
        if (textLines != null && textLines.length > 0) {
            textLines = removeDuplicates(textLines);
        }

        // removeDuplicates never returns null, so only a null argument reaches this return.
        if (textLines == null) {
            return "";
        }

        for (String sourceStrArray : textLines) {
            try {
                // Failures are caught per line, so a null line or null keyword is logged and the
                // loop goes on.
                Pattern pattern = Pattern.compile(Pattern.quote(keyWord), Pattern.CASE_INSENSITIVE);
                line = sourceStrArray;
                Matcher matcher = pattern.matcher(line);
                if (matcher.find()) {//包含关键字的行
                    // 使用空格分隔
                    builder.append(line);
                    builder.append("   ");
                }
            } catch (Exception e) {
                KLog.e(e);
            }

        }

        return builder.toString();
    }

    public static SpannableString highlightMatches(int redColor, String text, String keyword) {
        SpannableString ss = new SpannableString(text);
        try {
            // keyword is matched literally, so characters such as . or ( are not pattern
            // operators.
            Pattern p = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(ss);
            // Each match gets a new span; "Apple apple" with "app" gets spans 0–3 and 6–9.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                ss.setSpan(new ForegroundColorSpan(redColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {

        }
        return ss;
    }

    public static String[] removeDuplicates(String[] textLines) {
        // Keeps the first occurrence of each value in its original order, comparing with equals.
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < textLines.length; i++) {
            if (!list.contains(textLines[i])) {
                list.add(textLines[i]);
            }
        }
        // Empty input returns a one-element array holding null, because toArray fills and returns
        // the given array when the list fits.
        return list.toArray(new String[1]);
    }
}
